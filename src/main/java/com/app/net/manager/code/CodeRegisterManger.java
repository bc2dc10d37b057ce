/*
 * Requests an image captcha. setDataImage fills a lazily created request with a device id and
 * booking hospital and doctor ids, and request posts it through imageCode, passing on the
 * CodeRegisterResult with what 600 or 601. request sends whatever req holds, so setDataImage must
 * run first.
 */
package com.app.net.manager.code;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.CodeRegisterReq;
import com.app.net.res.ResultObject;
import com.app.net.res.code.CodeRegisterResult;

import retrofit2.Response;

public class CodeRegisterManger extends BaseManager {
    public static final int CODE_WHAT_SUCCEED = 600;
    public static final int CODE_WHAT_FAILED = 601;
    private CodeRegisterReq req;

    public CodeRegisterManger(RequestBack back) {
        super(back);
    }

    /**
     * This sends nothing on its own, and repeated calls overwrite the same request object.
     */
    public void setDataImage(String deviceId, Integer bookHosId, Integer bookDocId) {
        if (req == null) {
            req = new CodeRegisterReq();
        }
        req.compatId = deviceId;
        req.bookHosId = bookHosId;
        // The doctor id is stored in the bookNumId field.
        req.bookNumId = bookDocId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiCode.class).imageCode(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<CodeRegisterResult>>(req) {
            @Override
            public Object getObject(Response<ResultObject<CodeRegisterResult>> response) {
                // Only the obj payload of the ResultObject is passed on.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(CODE_WHAT_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CODE_WHAT_FAILED);
            }
        });
    }
}
