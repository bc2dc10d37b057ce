/*
 * Requests the list of groups. getAbsReq prepares a GroupChatReq with service
 * smarthos.group.info.list, and doRequest enqueues the GroupChatApi.getGroupList call. There is no
 * setter here, so the service string is the only field this class writes. Unlike the card and
 * create managers, getObject hands on the body's list rather than its single object. Success and
 * failure arrive as 90103 and 90104.
 */
package com.app.net.manager.groupchat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.groupchat.GroupChatReq;
import com.app.net.res.ResultObject;
import com.app.net.res.groupchat.GroupInfoVo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @ClassName: GroupChatListManager
 * @Description: 查询群信息列表
 */
public class GroupChatListManager extends BaseAbstractManager<GroupChatApi,GroupChatReq, ResultObject<GroupInfoVo>> {

    public GroupChatListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected GroupChatReq getAbsReq() {
        req = new GroupChatReq();
        req.service = "smarthos.group.info.list";
        return req;
    }

    @Override
    protected Class<GroupChatApi> getAbsClass() {
        return GroupChatApi.class;
    }

    @Override
    protected Call<ResultObject<GroupInfoVo>> getCall(GroupChatApi disposalApi) {
        return disposalApi.getGroupList(this.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<GroupInfoVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<GroupInfoVo>> response) {
                // Uses getList, not getObj, so the caller receives the body's list of results.
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int resulteCode) {
                // The fixed constant replaces whatever code arrives, so each outcome is tied to
                // this manager.
                return super.onDealSucceed(GROUPCHATLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(GROUPCHATLISTMANAGER_FAIL);
            }
        });
    }

    public static final int GROUPCHATLISTMANAGER_SUCC = 90103; //接口返回成功码
    public static final int GROUPCHATLISTMANAGER_FAIL = 90104; //接口返回失败码
}
