/*
 * Creates a video meeting room through ApiVideo.createRoom within the BaseAbstractManager flow.
 * getAbsReq builds the request with the meeting-create service, setData adds the uid to it, and
 * doRequest enqueues the call. The JSON string returned is parsed into a VideoCreatRoomBean and
 * reported with code 90013 or 90014.
 */
package com.app.net.manager.video;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.video.VideoReq;
import com.app.net.res.ResultObject;
import com.app.net.res.video.VideoCreatRoomBean;
import com.app.utiles.other.DLog;
import com.app.utiles.other.Json;

import retrofit2.Call;
import retrofit2.Response;

public class VideoCreateManager extends BaseAbstractManager<ApiVideo, VideoReq, ResultObject<String>> {

    public static final int VIDEOCREATEMANAGER_SUCC = 90013;
    public static final int VIDEOCREATEMANAGER_FAIL = 90014;

    public VideoCreateManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected VideoReq getAbsReq() {
        // Each call builds a new request, so a uid set earlier through setData is lost if this
        // runs again afterwards.
        req = new VideoReq();
        req.service = "nethos.holyvision.meeting.create";
        return req;
    }

    @Override
    protected Class<ApiVideo> getAbsClass() {
        return ApiVideo.class;
    }

    @Override
    protected Call<ResultObject<String>> getCall(ApiVideo api) {
        return api.createRoom(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                // The payload is a JSON string that is parsed into VideoCreatRoomBean; the raw
                // text is also logged under the tag "Linfo".
                Object obj = Json.json2Obj(response.body().getObj(), VideoCreatRoomBean.class);
                DLog.e("Linfo","create : " + response.body().getObj());
                return obj;
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(VIDEOCREATEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(VIDEOCREATEMANAGER_FAIL);
            }
        });
    }

    //设置数据
    public void setData(String uid){
        // Writes into the request built by getAbsReq, so that request must already exist when this
        // is called.
        req.uid = uid;
    }
}
