/*
 * Fetches the doctors of one group. setData writes the id onto the shared req, then doRequest
 * posts it through getConsultDocList and passes the whole ConsultDocListBean on, reporting 90201
 * on success and 90202 on failure.
 */
package com.app.net.manager.question;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.question.QuestionReq;
import com.app.net.res.doc.ConsultDocListBean;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultDocListManager extends BaseAbstractManager<ApiQuestion, QuestionReq, ConsultDocListBean> {
    public ConsultDocListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected QuestionReq getAbsReq() {
        req = new QuestionReq();
        // The service name is fixed when the request is built; only id is filled in later, by
        // setData.
        req.service = "smarthos.group.info.doc.list";
        return req;
    }

    @Override
    protected Class<ApiQuestion> getAbsClass() {
        return ApiQuestion.class;
    }

    @Override
    protected Call<ConsultDocListBean> getCall(ApiQuestion mApi) {
        return mApi.getConsultDocList(getHeadMap((req)), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ConsultDocListBean>(req) {

            @Override
            public Object getObject(Response<ConsultDocListBean> response) {
                // The whole body is returned because ConsultDocListBean is not wrapped in
                // ResultObject, so there is no getList or getObj to pick from.
                return response.body();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is replaced by this class's constant, so callers can tell this
                // reply apart from other managers' replies.
                return super.onDealSucceed(CONSULTDOCLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTDOCLISTMANAGER_FAIL);
            }
        });
    }

    public static final int CONSULTDOCLISTMANAGER_FAIL = 90202;
    public static final int CONSULTDOCLISTMANAGER_SUCC = 90201;

    /**
     * @param id 社群id
     */
    public void setData(String id) {
        // Only stores the id into req.id; nothing is sent until doRequest is called.
        req.id = id;
    }

}
