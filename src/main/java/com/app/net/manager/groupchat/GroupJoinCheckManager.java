/*
 * Sends the join check for one group. getAbsReq makes a GroupChatReq with service
 * smarthos.group.member.chack.submit, setData supplies the group id, and doRequest enqueues
 * GroupChatApi.checkJoinGroup. The result is a Boolean taken from the body's single object and
 * passed on as an Object. Success is signalled by 90113 and failure by 90114.
 */
package com.app.net.manager.groupchat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.groupchat.GroupChatReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @ClassName: GroupJoinCheckManager
 * @Description: 加入群判断
 */
public class GroupJoinCheckManager extends BaseAbstractManager<GroupChatApi, GroupChatReq, ResultObject<Boolean>> {

    public GroupJoinCheckManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected GroupChatReq getAbsReq() {
        req = new GroupChatReq();
        req.service = "smarthos.group.member.chack.submit";
        return req;
    }

    @Override
    protected Class<GroupChatApi> getAbsClass() {
        return GroupChatApi.class;
    }

    /**
     * The group id is the only field written. It needs req from getAbsReq and must come before
     * doRequest.
     */
    public void setData(String groupId) {
        req.groupId = groupId;
    }

    @Override
    protected Call<ResultObject<Boolean>> getCall(GroupChatApi disposalApi) {
        return disposalApi.checkJoinGroup(this.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Boolean>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Boolean>> response) {
                // Callers receive the Boolean as a plain Object and must cast it back.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int resulteCode) {
                // Replaces resulteCode with 90113.
                return super.onDealSucceed(GROUPJOINCHECKMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(GROUPJOINCHECKMANAGER_FAIL);
            }
        });
    }

    public static final int GROUPJOINCHECKMANAGER_SUCC = 90113; //接口返回成功码
    public static final int GROUPJOINCHECKMANAGER_FAIL = 90114; //接口返回失败码
}
