/*
 * Asks the server to pay for a doctor-service order. getOrderId writes the order id and callback
 * URL into the request and sends it at once through docServePay. The listener passes on the string
 * object from the response and reports fixed success and fail codes.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocServePayReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class DocServePayManager extends BaseManager {

    public static final int DOC_SERVE_SUCCESS = 34781;
    public static final int DOC_SERVE_FAIL = 46977;

    /**
     * Created when the manager is, and reused for every order. It is public, so other code may
     * replace it.
     */
    public DocServePayReq req = new DocServePayReq();

    public DocServePayManager(RequestBack callback) {
        super(callback);
    }


    /**
     * Despite its name, this method returns nothing. It fills in req, recreating it only if it has
     * been set to null, and sends immediately.
     */
    public void getOrderId(String orderId, String callbackUrl){
        if (req == null) {
            req = new DocServePayReq();
        }
        req.orderId  = orderId;
        req.callbackUrl = callbackUrl;

        request();
    };
    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .docServePay(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<String>>(req) {

                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {
                        return response.body().getObj();
                    }

                    // Returns DOC_SERVE_SUCCESS whatever resultCode comes back.
                    @Override
                    public int onDealSucceed(int resultCode) {
                        return DOC_SERVE_SUCCESS;
                    }

                    @Override
                    public int onDealFailed(int resultCode) {
                        return DOC_SERVE_FAIL;
                    }
                });
    }
}
