/*
 * Sends the create-group request. getAbsReq starts a GroupChatReq with service
 * smarthos.group.create, setData adds the name and avatar, and doRequest enqueues the
 * GroupChatApi.createGroupChat call that getCall builds. The created group comes back as the
 * response body's single object. Success or failure reaches the RequestBack side as 90101 or
 * 90102.
 */
package com.app.net.manager.groupchat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.groupchat.GroupChatReq;
import com.app.net.res.ResultObject;
import com.app.net.res.groupchat.GroupInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @ClassName: GroupChatCreateManager
 * @Description: 群聊创建
 */
public class GroupChatCreateManager extends BaseAbstractManager<GroupChatApi, GroupChatReq, ResultObject<GroupInfo>> {

    public GroupChatCreateManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected GroupChatReq getAbsReq() {
        req = new GroupChatReq();
        req.service = "smarthos.group.create";
        return req;
    }

    @Override
    protected Class<GroupChatApi> getAbsClass() {
        return GroupChatApi.class;
    }


    /**
     * Needs the req from getAbsReq and must run before doRequest, since the body sent is the req
     * object as it stands at that moment. Values are assigned as given, null included.
     */
    public void setData(String groupName, String groupAvatar) {
        req.groupName = groupName;
        req.groupAvatar = groupAvatar;
    }

    @Override
    protected Call<ResultObject<GroupInfo>> getCall(GroupChatApi disposalApi) {
        // Headers come from getHeadMap(req), and the same req object is sent as the request body.
        return disposalApi.createGroupChat(this.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<GroupInfo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<GroupInfo>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int resulteCode) {
                // Replaces resulteCode with this manager's constant, so callers see 90101 rather
                // than the code passed in.
                return super.onDealSucceed(GROUPCHATCREATEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(GROUPCHATCREATEMANAGER_FAIL);
            }
        });
    }

    public static final int GROUPCHATCREATEMANAGER_SUCC = 90101; //接口返回成功码
    public static final int GROUPCHATCREATEMANAGER_FAIL = 90102; //接口返回失败码
}
