/*
 * Cancels or completes a consultation through ApiConsult.consultCancel, reusing one request object
 * across calls. setData picks a cancel service from the consultation's type and setDataComplete
 * picks the completion service; whichever ran last decides what request sends. The reply body is
 * passed on as CANCEL_WHAT_SUCCCEED, or failure as CANCEL_WHAT_FAILED.
 */
package com.app.net.manager.consult;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultCancelReq;
import com.app.net.res.BaseResult;
import com.app.net.res.consult.ConsultInfo;

import retrofit2.Response;

public class ConsultCancelManager extends BaseManager {
    public static final int CANCEL_WHAT_SUCCCEED = 502;
    public static final int CANCEL_WHAT_FAILED = 5003;
    private ConsultCancelReq req;

    public ConsultCancelManager(RequestBack back) {
        super(back);
    }

    public void setDataComplete(String consultId) {
        if (req == null) {
            req = new ConsultCancelReq();
        }
        req.service = "nethos.consult.info.complete.v2";
        req.consultId = consultId;
    }

    public void setData(ConsultInfo consultInfo) {
        if (req == null) {
            req = new ConsultCancelReq();
        }
        // consultInfo must not be null. VIDEO and DOCVIDEO map to the same service. An unlisted
        // type leaves service unchanged, either the new request's default or the value from an
        // earlier call.
        String consultType = consultInfo.consultType;
        if ("PIC".equals(consultType)) {
            req.service = "nethos.consult.info.pic.cancel";
        }
        if ("DOCPIC".equals(consultType)) {
            req.service = "nethos.consult.info.docpic.cancel";
        }
        if ("VIDEO".equals(consultType)) {
            req.service = "nethos.consult.info.video.cancel";
        }
        if ("DOCVIDEO".equals(consultType)) {
            req.service = "nethos.consult.info.video.cancel";
        }
        if ("TEAMPIC".equals(consultType)) {
            req.service = "nethos.consult.info.cancel";
        }
        if ("PERSONAL_TIME_PIC".equals(consultType)){
            req.service = "nethos.consult.info.personal.cancel";
        }
        req.consultId = consultInfo.consultId;
    }

    /**
     * 开始请求
     */
    public void request() {
        // Needs one of the setters first, since req stays null until one of them runs.
        NetSource.getRetrofit().create(ApiConsult.class)
                .consultCancel(getHeadMap(req), req)
                .enqueue(new DataManagerListener<BaseResult>(req) {
                    @Override
                    public Object getObject(Response<BaseResult> response) {
                        return response.body();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(CANCEL_WHAT_SUCCCEED);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(CANCEL_WHAT_FAILED);
                    }
                });
    }

}
