/*
 * Posts a personal service id with a fixed check service name through ApiPriDocServe.checkServe
 * and reports the unwrapped result to the RequestBack under PRI_DOC_SERVE_CHECK_SUCC or
 * PRI_DOC_SERVE_CHECK_FAIL. getAbsReq builds an empty PriDocAddReq, checkData fills it, and
 * doRequest enqueues the call that getCall builds from that same req.
 */
package com.app.net.manager.pridoc;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.pridoc.PriDocAddReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

/*
* 咨询人检查个人服务是否可用
* */
public class PriDocServeCheckManager extends BaseAbstractManager<ApiPriDocServe, PriDocAddReq, ResultObject> {
    public PriDocServeCheckManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int PRI_DOC_SERVE_CHECK_SUCC = 903217;
    public static final int PRI_DOC_SERVE_CHECK_FAIL = 903218;

    @Override
    protected PriDocAddReq getAbsReq() {
        req = new PriDocAddReq();
        return req;
    }

    /**
     * getAbsReq leaves the service unset, so this call supplies both the service name and the id;
     * a null req throws NullPointerException.
     */
    public void checkData(String pridocserveid){
        req.service = "nethos.consult.info.check.personal.serve";
        req.personalServeId = pridocserveid;
    }

    @Override
    protected Class<ApiPriDocServe> getAbsClass() {
        return ApiPriDocServe.class;
    }

    @Override
    protected Call<ResultObject> getCall(ApiPriDocServe apiPriDocServe) {
        return apiPriDocServe.checkServe(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new DataManagerListener<ResultObject>(req) {
            @Override
            public Object getObject(Response<ResultObject> response) {
                // Only the obj part of the body is passed on; the ResultObject here carries no
                // type argument, so the listener receives a plain Object.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(PRI_DOC_SERVE_CHECK_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(PRI_DOC_SERVE_CHECK_FAIL);
            }
        });
    }
}
