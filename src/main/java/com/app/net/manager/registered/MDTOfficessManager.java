/*
 * Requests the MDT office data for a hospital and department through the registration API. Callers
 * fill a lazily created request with setData and setMdtDeptList, in either order, and then call
 * request, which enqueues the call asynchronously. The reply body's single object is handed back
 * to the RequestBack together with this class's own success or failure code.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.MDTDeptReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.GroupPracticeBean;
import com.app.net.res.registered.MDTOfficessBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MDTOfficessManager extends BaseManager {
    /**
     * Whichever setter runs first creates this object, so both setters add to the same request,
     * and request sends it as it stands.
     */
    private MDTDeptReq req;
    public static final int MDT_OFFICE_WHAT_SUCCEED = 0xffc2;
    public static final int MDT_OFFICE_WHAT_FAILED = 0xd4b3;

    public MDTOfficessManager(RequestBack recek) {
        super(recek);
    }

    public void setData(String bookHosId, String bookDeptId) {
        if (req == null) {
            req = new MDTDeptReq();
        }
        req.bookHosId = bookHosId;
        req.bookDeptId = bookDeptId;
    }

    public void setMdtDeptList(List<GroupPracticeBean> mdtDeptList) {
        if (req == null) {
            req = new MDTDeptReq();
        }
        req.mdtDeptList = mdtDeptList;
    }

    public void request() {
        Call<ResultObject<MDTOfficessBean>> cal = NetSource.getRetrofit()
                .create(ApiRegistered.class).getMdtoffices(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<ResultObject<MDTOfficessBean>>(req) {
            @Override
            public Object getObject(Response<ResultObject<MDTOfficessBean>> response) {
                MDTOfficessBean offices = response.body().getObj();
                return offices;
            }

            @Override
            public int onDealSucceed(int what) {
                // Replaces the incoming code with MDT_OFFICE_WHAT_SUCCEED before delegating to the
                // parent handler; onDealFailed does the same with the failure code.
                return super.onDealSucceed(MDT_OFFICE_WHAT_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(MDT_OFFICE_WHAT_FAILED);
            }
        });
    }

}
