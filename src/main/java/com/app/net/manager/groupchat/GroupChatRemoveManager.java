/*
 * Removes a member from a group. getAbsReq builds a GroupChatReq with service
 * smarthos.group.member.remove, setData names the group and the member, and doRequest enqueues
 * GroupChatApi.removeGroup through getCall. The listener passes on the response's single
 * GroupMemberAuditVo object. The outcome is reported as 90125 on success or 90126 on failure.
 */
package com.app.net.manager.groupchat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.groupchat.GroupChatReq;
import com.app.net.res.ResultObject;
import com.app.net.res.groupchat.GroupMemberAuditVo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @ClassName: GroupChatRemoveManager
 * @Description: 移除群成员
 */
public class GroupChatRemoveManager extends BaseAbstractManager<GroupChatApi, GroupChatReq, ResultObject<GroupMemberAuditVo>> {

    public GroupChatRemoveManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected GroupChatReq getAbsReq() {
        req = new GroupChatReq();
        req.service = "smarthos.group.member.remove";
        return req;
    }

    @Override
    protected Class<GroupChatApi> getAbsClass() {
        return GroupChatApi.class;
    }

    /**
     * Each call replaces memberIdList with a new list holding exactly one id, so through this
     * setter each request removes one member. A null id still gives a one-element list that
     * contains null. Call it before doRequest.
     */
    public void setData(String groupId, String id) {
        req.groupId = groupId;
        req.memberIdList = new ArrayList<String>(){{
            add(id);
        }};
    }


    @Override
    protected Call<ResultObject<GroupMemberAuditVo>> getCall(GroupChatApi disposalApi) {
        return disposalApi.removeGroup(this.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<GroupMemberAuditVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<GroupMemberAuditVo>> response) {
                // Only the single object is read from the body.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int resulteCode) {
                // The fixed code replaces whatever code arrives.
                return super.onDealSucceed(GROUPCHATREMOVEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(GROUPCHATREMOVEMANAGER_FAIL);
            }
        });
    }

    public static final int GROUPCHATREMOVEMANAGER_SUCC = 90125; //接口返回成功码
    public static final int GROUPCHATREMOVEMANAGER_FAIL = 90126; //接口返回失败码
}
