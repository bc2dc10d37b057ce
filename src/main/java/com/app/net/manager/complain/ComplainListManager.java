/*
 * Loads pages of feedback records. It extends the pager base and sets the service
 * nethos.system.feedback.page on a ComplainReq, then posts that request through
 * ApiComplain.complainList. It delivers the reply's list field rather than obj. The paginator from
 * each reply is passed to setPaginatorAdd before the list is returned, so the page state held in
 * the base class is updated from every response this listener reads.
 */
package com.app.net.manager.complain;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.complain.ComplainReq;
import com.app.net.res.ResultObject;
import com.app.net.res.complain.SysFeedback;

import retrofit2.Call;
import retrofit2.Response;

public class ComplainListManager extends BaseAbstractPagerManager<ApiComplain,ComplainReq,ResultObject<SysFeedback>>{

    public static final int COMPLAINLISTMANAGER_SUCC =  90071;
    public static final int COMPLAINLISTMANAGER_FAIL = 90072;

    public ComplainListManager(RequestBack back) {
        super(back);
    }

    @Override
    protected ComplainReq getAbsPagerReq() {
        ComplainReq req = new ComplainReq();
        req.service = "nethos.system.feedback.page";
        this.req = req;
        return req;
    }

    @Override
    protected Class<ApiComplain> getAbsClass() {
        return ApiComplain.class;
    }

    @Override
    protected Call<ResultObject<SysFeedback>> getCall(ApiComplain iPublic) {
        return iPublic.complainList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<SysFeedback>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysFeedback>> response) {
                // This call is unconditional and runs before the list is returned, so the
                // paginator is recorded even when the list in the reply is empty.
                setPaginatorAdd(response.body().getPaginator());
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int msgWhat) {
                return super.onDealSucceed(COMPLAINLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int msgWhat) {
                return super.onDealFailed(COMPLAINLISTMANAGER_FAIL);
            }
        });
    }
}
