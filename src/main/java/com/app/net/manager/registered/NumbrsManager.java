/*
 * Fetches the list of bookable numbers for a schedule, either from the regular booking service or
 * from the school-hospital service. The constructor creates one request. setData or setSchoolData
 * then picks the service name and fills its fields, and request(tag) enqueues the call. When the
 * reply arrives, changeList copies the school service's own field values into the common numNo and
 * time fields, so callers read the same fields whichever service answered.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.NumberReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookNum;
import com.app.utiles.other.EmptyUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取医生排班信息列表
 */
public class NumbrsManager extends BaseManager {
    /**
     * Service name of the school-hospital variant. changeList compares req.service against it to
     * decide whether to remap the fields of each entry.
     */
    public String SHCOOL_URL = "zheer.yygh.ApiSchoolHosService.xyyNumList";
    public static final int NUMBER_WHAT_SUCCEED = 0xffc2;
    public static final int NUMBER_WHAT_FAILED = 0xd4b3;
    private NumberReq req;

    public NumbrsManager(RequestBack recek) {
        super(recek);
        req = new NumberReq();
    }

    public void setData(String bookSchemeId) {
        req.service = "nethos.book.num.list";
        req.bookSchemeId = bookSchemeId;
    }

    public void setSchoolData(String ampm, String deptid, String date, String docid) {
        req.service = SHCOOL_URL;
        req.ampm = ampm;
        req.deptid = deptid;
        req.date = date;
        req.docid = docid;
    }

    public void request(String tag) {
        Call<ResultObject<BookNum>> cal = NetSource.getRetrofit()
                .create(ApiRegistered.class).docNumber(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<ResultObject<BookNum>>(req, tag) {
            @Override
            public Object getObject(Response<ResultObject<BookNum>> response) {
                List<BookNum> numberS = response.body().getList();
                return changeList(numberS);
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(NUMBER_WHAT_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(NUMBER_WHAT_FAILED);
            }
        });
    }

    /**
     * Returns the list unchanged when it is empty, or when the regular service was used.
     */
    private Object changeList(List<BookNum> numberS) {
        if (EmptyUtils.isListEmpty(numberS)) return numberS;
        if (SHCOOL_URL.equals(req.service)) {
            for (BookNum number : numberS) {
                number.numNo = number.aKEINDEX;
                number.time = number.sTARTTIME;
            }
        }
        return numberS;
    }
}
