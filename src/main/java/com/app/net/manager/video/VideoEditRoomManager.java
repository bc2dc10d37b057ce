/*
 * Edits a video room through ApiVideo.editRoom within the BaseAbstractManager flow. getAbsReq
 * builds the request with the edit-room service, setData fills in the room id and the uid, and
 * doRequest enqueues the call. The returned JSON string is parsed into the same VideoCreatRoomBean
 * type that room creation uses, and reported with code 90021 or 90022.
 */
package com.app.net.manager.video;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.video.VideoReq;
import com.app.net.res.ResultObject;
import com.app.net.res.video.VideoCreatRoomBean;
import com.app.utiles.other.Json;

import retrofit2.Call;
import retrofit2.Response;

public class VideoEditRoomManager extends BaseAbstractManager<ApiVideo, VideoReq, ResultObject<String>> {

    public static final int VIDEOEDITROOMMANAGER_SUCC = 90021;
    public static final int VIDEOEDITROOMMANAGER_FAIL = 90022;

    public VideoEditRoomManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected VideoReq getAbsReq() {
        // A fresh request is built on each call, which discards any values set earlier through
        // setData.
        req = new VideoReq();
        req.service = "nethos.holyvision.editRoom.room";
        return req;
    }

    @Override
    protected Class<ApiVideo> getAbsClass() {
        return ApiVideo.class;
    }

    @Override
    protected Call<ResultObject<String>> getCall(ApiVideo api) {
        return api.editRoom(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                // The string payload is JSON that is parsed into VideoCreatRoomBean, the same bean
                // used for a created room.
                return  Json.json2Obj(response.body().getObj(),VideoCreatRoomBean.class);
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(VIDEOEDITROOMMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(VIDEOEDITROOMMANAGER_FAIL);
            }
        });
    }

    //设置数据
    public void setData(String classId, String uid){
        // The parameter order here is classId then uid, which differs from
        // VideoEnterManager.setData.
        req.classId = classId;
        req.uid = uid;
    }
}
