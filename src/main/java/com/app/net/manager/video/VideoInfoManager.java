/*
 * Loads the video information for a consultation through ApiVideo.getVideoInfo within the
 * BaseAbstractManager flow. getAbsReq sets the v2 service, setData supplies the consultation id,
 * and doRequest enqueues the call. The typed VideoInfoVo payload is passed on with code 90023 or
 * 90024.
 */
package com.app.net.manager.video;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.video.VideoReq;
import com.app.net.res.ResultObject;
import com.app.net.res.video.VideoInfoVo;

import retrofit2.Call;
import retrofit2.Response;

public class VideoInfoManager extends BaseAbstractManager<ApiVideo, VideoReq, ResultObject<VideoInfoVo>> {

    public static final int VIDEOINFOMANAGER_SUCC = 90023;
    public static final int VIDEOINFOMANAGER_FAIL = 90024;

    public VideoInfoManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected VideoReq getAbsReq() {
        req = new VideoReq();
        // This service name adds a v2 suffix to the one that VideoAccountManager.setReq sends.
        req.service = "nethos.consult.info.intovideo.v2";
        return req;
    }

    @Override
    protected Class<ApiVideo> getAbsClass() {
        return ApiVideo.class;
    }

    @Override
    protected Call<ResultObject<VideoInfoVo>> getCall(ApiVideo api) {
        return api.getVideoInfo(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<VideoInfoVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<VideoInfoVo>> response) {
                // The response is already typed as VideoInfoVo, so no JSON parsing is needed here.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(VIDEOINFOMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(VIDEOINFOMANAGER_FAIL);
            }
        });
    }

    //设置数据
    public void setData(String consultId) {
        // Fills in the request built by getAbsReq; a later call to getAbsReq would replace that
        // request and drop this id.
        req.consultId = consultId;
    }
}
