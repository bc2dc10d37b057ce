/*
 * Sends either a rename or a dissolve request for a group, both through the same
 * GroupChatApi.updateGroup call. getAbsReq only creates the GroupChatReq. The service is chosen
 * later by updateGroup (smarthos.group.modify) or by defunctGroup (smarthos.group.dissolution), so
 * one of them has to run before doRequest. The response's single GroupInfo object is passed on.
 * Both kinds of request report 90105 or 90106, so the code alone does not show which one was sent.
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
 * @ClassName: GroupChatUpdateManager
 * @Description: 群聊修改
 */
public class GroupChatUpdateManager extends BaseAbstractManager<GroupChatApi, GroupChatReq, ResultObject<GroupInfo>> {

    public GroupChatUpdateManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected GroupChatReq getAbsReq() {
        // No service is set here, which lets one manager serve both operations.
        req = new GroupChatReq();
        return req;
    }

    /**
     * Sets the service, the id and the new name together on the existing req.
     */
    public void updateGroup(String id, String name) {
        req.service = "smarthos.group.modify";
        req.id = id;
        req.groupName = name;
    }

    /**
     * Writes only the service and the id.
     */
    public void defunctGroup(String id) {
        req.service = "smarthos.group.dissolution";
        req.id = id;
    }

    @Override
    protected Class<GroupChatApi> getAbsClass() {
        return GroupChatApi.class;
    }

    @Override
    protected Call<ResultObject<GroupInfo>> getCall(GroupChatApi disposalApi) {
        return disposalApi.updateGroup(this.getHeadMap(req), req);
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
                // Both operations land on this same success code.
                return super.onDealSucceed(GROUPCHATUPDATEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(GROUPCHATUPDATEMANAGER_FAIL);
            }
        });
    }

    public static final int GROUPCHATUPDATEMANAGER_SUCC = 90105; //接口返回成功码
    public static final int GROUPCHATUPDATEMANAGER_FAIL = 90106; //接口返回失败码
}
