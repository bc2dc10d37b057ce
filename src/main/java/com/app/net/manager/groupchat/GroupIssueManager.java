/*
 * Sends the audit issue request for a group. getAbsReq makes a GroupChatReq with service
 * smarthos.group.member.audit.issue, setData links the group to a questionnaire id, and doRequest
 * enqueues GroupChatApi.issueGroup. The single GroupInfo object from the response body is handed
 * to the listener. Success is reported as 90115 and failure as 90116.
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
 * @ClassName: GroupIssueManager
 * @Description: 群发布条件
 */
public class GroupIssueManager extends BaseAbstractManager<GroupChatApi, GroupChatReq, ResultObject<GroupInfo>> {

    public GroupIssueManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected GroupChatReq getAbsReq() {
        req = new GroupChatReq();
        req.service = "smarthos.group.member.audit.issue";
        return req;
    }

    @Override
    protected Class<GroupChatApi> getAbsClass() {
        return GroupChatApi.class;
    }

    /**
     * Both ids go into the req from getAbsReq. Call this before doRequest so they are in the body
     * that gets sent.
     */
    public void setData(String groupId, String submitQuestionnaireId) {
        req.groupId = groupId;
        req.submitQuestionnaireId = submitQuestionnaireId;
    }

    @Override
    protected Call<ResultObject<GroupInfo>> getCall(GroupChatApi disposalApi) {
        // Headers are built from the same req that forms the body.
        return disposalApi.issueGroup(this.getHeadMap(req), req);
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
                // The fixed constant replaces the incoming code.
                return super.onDealSucceed(GROUPISSUEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(GROUPISSUEMANAGER_FAIL);
            }
        });
    }

    public static final int GROUPISSUEMANAGER_SUCC = 90115; //接口返回成功码
    public static final int GROUPISSUEMANAGER_FAIL = 90116; //接口返回失败码
}
