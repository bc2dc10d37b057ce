/*
 * Pages through a patient's medical history. setData sets the patient, and setDataRest and
 * setDataNext move the page number. doReq sends a copy of the current patient and page through
 * ApiHealth.caseHistory. The result is that page's list, with the paging flags passed alongside
 * through setOther.
 */
package com.app.net.manager.health;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.health.CaseHistoryReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.health.SysMedicalHistroy;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CaseHistoryManager extends BaseManager {

    public CaseHistoryManager(RequestBack callBack) {
        super(callBack);
    }

    public CaseHistoryReq req;

    public void setData(String patId) {
        if (req == null) {
            req = new CaseHistoryReq();
        }
        req.patId = patId;
    }

    /**
     * Both page helpers assume setData has already created req.
     */
    public void setDataRest() {
        req.pageNo = 1;
    }

    public void setDataNext() {
        // For example, a caller on page 1 calls this and then doReq to fetch page 2.
        req.pageNo = req.pageNo + 1;
    }

    public void doReq() {
        // A fresh request goes out each time, so later page changes don't alter the object held by
        // a call in flight.
        CaseHistoryReq req2 = new CaseHistoryReq();
        req2.patId = req.patId;
        req2.pageNo = req.pageNo;
        request(req2);
    }

    private void request(final CaseHistoryReq req) {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiHealth api = retrofit.create(ApiHealth.class);

        Call<ResultObject<SysMedicalHistroy>> call = api.caseHistory(getHeadMap(req), req);
        DataManagerListener lis = new DataManagerListener<ResultObject<SysMedicalHistroy>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysMedicalHistroy>> response) {
                ResultObject<SysMedicalHistroy> ob = response.body();
                List<SysMedicalHistroy> list = ob.getList();
                Paginator paginator = ob.getPaginator();
                // Encodes the flags as first-hasNext. For example, the first of several pages
                // gives "true-true" and a single page gives "true-false".
                super.setOther(paginator.isFirstPage() + "-" + paginator.isHasNextPage());
                return list;
            }
        };
        call.enqueue(lis);
    }
}
