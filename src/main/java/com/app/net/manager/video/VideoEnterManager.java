/*
 * Enters a video room through ApiVideo.enterRoom within the BaseAbstractManager flow. getAbsReq
 * builds the request with the enter-room service, setData adds the uid, room id and nickname, and
 * doRequest enqueues the call. The returned JSON string is parsed into a VideoEnterRoomBean,
 * logged, and reported with code 90017 or 90018.
 */
package com.app.net.manager.video;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.video.VideoReq;
import com.app.net.res.ResultObject;
import com.app.net.res.video.VideoEnterRoomBean;
import com.app.utiles.other.DLog;
import com.app.utiles.other.Json;

import retrofit2.Call;
import retrofit2.Response;

public class VideoEnterManager extends BaseAbstractManager<ApiVideo, VideoReq, ResultObject<String>> {

    public static final int VIDEOENTERMANAGER_SUCC = 90017;
    public static final int VIDEOENTERMANAGER_FAIL = 90018;

    public VideoEnterManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected VideoReq getAbsReq() {
        // A fresh request is built on each call, so setData has to run after this method to have
        // any effect.
        req = new VideoReq();
        req.service = "nethos.holyvision.enter.room";
        return req;
    }

    @Override
    protected Class<ApiVideo> getAbsClass() {
        return ApiVideo.class;
    }

    @Override
    protected Call<ResultObject<String>> getCall(ApiVideo api) {
        return api.enterRoom(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                // The payload is a JSON string parsed into VideoEnterRoomBean; the raw text is
                // also logged under the tag "Linfo".
                Object obj = Json.json2Obj(response.body().getObj(),VideoEnterRoomBean.class);
                DLog.e("Linfo",response.body().getObj());
                return obj;
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(VIDEOENTERMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(VIDEOENTERMANAGER_FAIL);
            }
        });
    }

    //设置数据
    public void setData(String uid, String classId, String nickName){
        // The parameters arrive as uid, classId, nickName, an order that differs from
        // VideoEditRoomManager.setData, which takes classId first.
        req.classId = classId;
        req.nickName = nickName;
        req.uid = uid;
    }
}
