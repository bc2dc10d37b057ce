/*
 * Requests a link for viewing images after payment. setData builds a PayImageReq on first use and
 * fills in accessionNumber, compatId and a fixed return URL, and request sends it to
 * ApiEndoscope.payImage. The reply's payload is a plain String taken from getObj(), reported with
 * a fixed success or fail code.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.PayImageReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 获取影像查看链接
 */
public class PayImageManager extends BaseManager {

    /**
     * This value is sent as returnUrl on every request, so all calls share the same return target.
     */
    public static final String PAYSUCCESS_TAG = "https://return.example/";

    public static final int PAT_IMAGE_SUCCESS = 77844;
    public static final int PAT_IMAGE_FAIL = 33644;

    private PayImageReq req;

    public PayImageManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String accessionNumber, String compatId) {
        // The request object is created here on first use, so request must follow at least one
        // setData call.
        if (req == null)
            req = new PayImageReq();

        req.accessionNumber = accessionNumber;
        req.compatId = compatId;
        req.returnUrl = PAYSUCCESS_TAG;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).payImage(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<String>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {
                        // The result is the String payload itself, not a wrapped object.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        return PAT_IMAGE_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        return PAT_IMAGE_SUCCESS;
                    }
                });
    }

}
