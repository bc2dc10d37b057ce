/*
 * Adds a user to a video room by plugging ApiVideo.addUser into BaseAbstractManager. getAbsReq
 * builds the request with the add-user service, while getAbsClass and getCall choose the API
 * interface and method. doRequest enqueues the call and passes the string payload on with code
 * 90015 or 90016.
 */
package com.app.net.manager.video;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.video.VideoReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class VideoAddUserManager extends BaseAbstractManager<ApiVideo, VideoReq, ResultObject<String>> {

    public static final int VIDEOADDUSERMANAGER_SUCC = 90015;
    public static final int VIDEOADDUSERMANAGER_FAIL = 90016;

    public VideoAddUserManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected VideoReq getAbsReq() {
        // Each call builds a fresh request and stores it in the inherited req field, which getCall
        // and doRequest then read.
        req = new VideoReq();
        req.service = "nethos.holyvision.add.user";
        return req;
    }

    @Override
    protected Class<ApiVideo> getAbsClass() {
        return ApiVideo.class;
    }

    @Override
    protected Call<ResultObject<String>> getCall(ApiVideo api) {
        // The headers are derived from the same req that forms the body.
        return api.addUser(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                // The string payload is passed on as it is, without parsing.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(VIDEOADDUSERMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(VIDEOADDUSERMANAGER_FAIL);
            }
        });
    }
}
