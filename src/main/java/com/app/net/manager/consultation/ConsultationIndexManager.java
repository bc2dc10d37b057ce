/*
 * Requests the consultation index model through ApiConsultation and reports the outcome with its
 * own result codes. The base class gets the request from getAbsReq, the interface from getAbsClass
 * and the call from getCall. doRequest enqueues a listener that unwraps the payload. getCall
 * depends on getAbsReq having stored a request in req first.
 */
package com.app.net.manager.consultation;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.BaseReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consultation.ModuleIndexModel;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultationIndexManager extends BaseAbstractManager<ApiConsultation, BaseReq, ResultObject<ModuleIndexModel>> {

    /**
     * These codes replace whatever what value reaches the listener's success and failure handlers.
     */
    public static final int CONSULTATIONINDEXMANAGER_SUCC = 90033;
    public static final int CONSULTATIONINDEXMANAGER_FAIL = 90034;


    public ConsultationIndexManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected BaseReq getAbsReq() {
        // A new request is created on each call, so nothing set on an earlier request carries
        // over.
        req = new BaseReq();
        req.service = "smarthos.index.consultation.get";
        return req;
    }

    @Override
    protected Class<ApiConsultation> getAbsClass() {
        return ApiConsultation.class;
    }

    @Override
    protected Call<ResultObject<ModuleIndexModel>> getCall(ApiConsultation apiConsultation) {
        // Headers are derived from the same req that is sent as the body.
        return apiConsultation.consultationIndex(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<ModuleIndexModel>>(req) {
            @Override
            public Object getObject(Response<ResultObject<ModuleIndexModel>> response) {
                // The listener hands on the ModuleIndexModel inside the ResultObject, not the
                // wrapper.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // The base success handling runs with this manager's code rather than the
                // passed-in what.
                return super.onDealSucceed(CONSULTATIONINDEXMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                // The base failure handling runs with this manager's failure code, whatever what
                // arrives.
                return super.onDealFailed(CONSULTATIONINDEXMANAGER_FAIL);
            }
        });


    }


}
