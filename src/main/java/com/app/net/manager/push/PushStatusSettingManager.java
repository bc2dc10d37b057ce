/*
 * Reads or writes the push switch for hospital news or consultation messages. getCourt and
 * getOnline set the list service, module type and notice type on the shared req and send at once.
 * setCourt and setOnline switch to the write service and set the new status, but do not send, so
 * doRequest must follow them. Every reply goes through getPushOpenSet and is reduced to one
 * ServePushSettings: the body's object if present, otherwise the first list item, otherwise a
 * default with push on.
 */
package com.app.net.manager.push;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.push.PushReq;
import com.app.net.res.ResultObject;
import com.app.net.res.push.ServePushSettings;
import com.app.utiles.other.EmptyUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PushStatusSettingManager extends BaseAbstractManager<ApiPush, PushReq, ResultObject<ServePushSettings>> {
    public PushStatusSettingManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected PushReq getAbsReq() {
        // Unlike the other managers, no service is set here, so one of the four get/set methods
        // must run before doRequest.
        req = new PushReq();
        return req;
    }

    @Override
    protected Class<ApiPush> getAbsClass() {
        return ApiPush.class;
    }

    @Override
    protected Call<ResultObject<ServePushSettings>> getCall(ApiPush mApi) {
        return mApi.getPushOpenSet(getHeadMap((req)), req);
    }

    @Override
    public void doRequest() {
        // The current noticeType is given to the listener along with req. Reads pass the module
        // name, while writes made after setCourt or setOnline pass an empty string.
        enqueue(new BaseManager.DataManagerListener<ResultObject<ServePushSettings>>(req, req.noticeType) {

            @Override
            public Object getObject(Response<ResultObject<ServePushSettings>> response) {
                // The result is chosen in three steps: the object form wins, then the list form,
                // then a default. For example, a reply with a null object and a list of two
                // settings yields the first of the two.
                ServePushSettings settings=null;
                settings = response.body().getObj();
                if (settings != null) {
                    return settings;
                } else {
                    List<ServePushSettings> serviceConfList = response.body().getList();
                    if (EmptyUtils.isListEmpty(serviceConfList)) {
                        // No stored setting: push is on by default
                        settings = new ServePushSettings();
                        settings.pushStatus = true;
                    } else {
                        settings = serviceConfList.get(0);
                    }
                    return settings;
                }
            }

            @Override
            public int onDealSucceed(int what) {
                // The what passed in is replaced, so both reads and writes report with the 90301
                // and 90302 codes.
                return super.onDealSucceed(PUSHSTATUSSETTINGMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(PUSHSTATUSSETTINGMANAGER_FAIL);
            }
        });
    }

    public static final int PUSHSTATUSSETTINGMANAGER_FAIL = 90302;
    public static final int PUSHSTATUSSETTINGMANAGER_SUCC = 90301;

    /**
     * Reads the hospital news setting. doRequest is called right after the fields are set, so the
     * request goes out with these values.
     */
    public void getCourt() {
        req.service = "smarthos.system.push.serve.settings.list";
        req.moduleType = "HOSPITAL_NEWS_PUSH";
        req.noticeType = "HOSPITAL_NEWS_PUSH";
        doRequest();
    }

    public void getOnline() {
        req.service = "smarthos.system.push.serve.settings.list";
        req.moduleType = "CONSULT_INFO";
        req.noticeType = "CONSULT_INFO";
        doRequest();
    }

    /**
     * Write counterpart of getCourt. It clears noticeType and sets the status but does not send;
     * the caller must call doRequest next.
     */
    public void setCourt(boolean pushStatus) {
        req.service = "smarthos.system.push.serve.settings";
        req.moduleType = "HOSPITAL_NEWS_PUSH";
        req.noticeType = "";
        req.pushStatus = pushStatus;
    }

    /**
     * Same as setCourt but for the CONSULT_INFO module. It also only prepares req and leaves the
     * sending to doRequest.
     */
    public void setOnline(boolean pushStatus) {
        req.service = "smarthos.system.push.serve.settings";
        req.moduleType = "CONSULT_INFO";
        req.noticeType = "";
        req.pushStatus = pushStatus;
    }
}
