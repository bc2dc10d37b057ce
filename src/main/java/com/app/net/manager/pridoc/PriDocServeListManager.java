/*
 * Posts a doctor id with a list service name through ApiPriDocServe and reports the list from the
 * response to the RequestBack under PRI_DOC_SERVE_LIST_SUCC or PRI_DOC_SERVE_LIST_FAIL. getAbsReq
 * builds an empty PriDocAddReq, listData fills it, and doRequest enqueues the call getCall makes
 * from the same req, so listData must run between them.
 */
package com.app.net.manager.pridoc;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.pridoc.PriDocAddReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pridoc.ServeBaseInfoBean;

import retrofit2.Call;
import retrofit2.Response;

/*
* 个人服务包列表查询，返回列表
* */
public class PriDocServeListManager extends BaseAbstractManager<ApiPriDocServe, PriDocAddReq, ResultObject<ServeBaseInfoBean>> {
    public PriDocServeListManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int PRI_DOC_SERVE_LIST_SUCC = 902217;
    public static final int PRI_DOC_SERVE_LIST_FAIL = 902218;

    @Override
    protected PriDocAddReq getAbsReq() {
        req = new PriDocAddReq();
        return req;
    }

    /**
     * Both fields go into the req created by getAbsReq; calling again overwrites them, and a null
     * req throws NullPointerException.
     */
    public void listData(String docid){
        req.service = "nethos.personal.serve.list";
        req.docId = docid;
    }

    @Override
    protected Class<ApiPriDocServe> getAbsClass() {
        return ApiPriDocServe.class;
    }

    @Override
    protected Call<ResultObject<ServeBaseInfoBean>> getCall(ApiPriDocServe apiPriDocServe) {
        return apiPriDocServe.serveAdd(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new DataManagerListener<ResultObject<ServeBaseInfoBean>>(req) {
            @Override
            public Object getObject(Response<ResultObject<ServeBaseInfoBean>> response) {
                // getList is read instead of getObj, so listeners receive the list part of the
                // ResultObject rather than a single ServeBaseInfoBean.
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(PRI_DOC_SERVE_LIST_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(PRI_DOC_SERVE_LIST_FAIL);
            }
        });
    }
}
