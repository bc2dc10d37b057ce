/*
 * Requests the document list model for consultation through ApiConsultation and reports the
 * outcome with this manager's own result codes. getAbsReq supplies the request, getAbsClass the
 * interface class and getCall the prepared call. doRequest then enqueues a listener that unwraps
 * the ResultObject and swaps in this manager's codes. getCall reads the req field that getAbsReq
 * fills, so getAbsReq has to run before the call is built.
 */
package com.app.net.manager.consultation;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.BaseReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consultation.ModuleDocModel;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultationDocListManager extends BaseAbstractManager<ApiConsultation, BaseReq, ResultObject<ModuleDocModel>> {

    /**
     * Success and failure codes sit next to each other, differing by one, and are handed on in
     * place of the incoming what.
     */
    public static final int CONSULTATIONDOCLISTMANAGER_SUCC = 90251;
    public static final int CONSULTATIONDOCLISTMANAGER_FAIL = 90252;


    public ConsultationDocListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected BaseReq getAbsReq() {
        // A fresh request is built on every call and stored in the inherited req field, which
        // getCall and doRequest then read.
        req = new BaseReq();
        req.service = "nethos.prescription.pat.index";
        return req;
    }

    @Override
    protected Class<ApiConsultation> getAbsClass() {
        return ApiConsultation.class;
    }

    @Override
    protected Call<ResultObject<ModuleDocModel>> getCall(ApiConsultation apiConsultation) {
        // The same req object supplies both the header map and the body.
        return apiConsultation.consultationDocList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        // The listener is given the same req the call was built from.
        enqueue(new BaseManager.DataManagerListener<ResultObject<ModuleDocModel>>(req) {
            @Override
            public Object getObject(Response<ResultObject<ModuleDocModel>> response) {
                // Only the wrapped ModuleDocModel payload is handed on, not the ResultObject
                // around it.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored, so the base handling always receives this
                // manager's success code.
                return super.onDealSucceed(CONSULTATIONDOCLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                // The base failure handling likewise always receives this manager's failure code.
                return super.onDealFailed(CONSULTATIONDOCLISTMANAGER_FAIL);
            }
        });


    }


}
