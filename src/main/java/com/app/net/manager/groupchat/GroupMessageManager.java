/*
 * Loads group messages page by page. getAbsPagerReq builds a GroupChatReq with service
 * smarthos.group.info.message.list. setData picks the group, fixes msgLevel to SYS and calls
 * setPagerRest, and doRequest enqueues GroupChatApi.getGroupMessageList. Each response updates the
 * pager through setPage before its list is handed on, and the outcome is reported as 90025 or
 * 90026. Unlike the other managers, this one extends BaseAbstractPagerManager and overrides
 * getAbsPagerReq instead of getAbsReq.
 */
package com.app.net.manager.groupchat;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.groupchat.GroupChatReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultMessageVo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @ClassName: GroupMessageManager
 * @Description: 群信息-查看消息
 */
public class GroupMessageManager extends BaseAbstractPagerManager<GroupChatApi,GroupChatReq, ResultObject<ConsultMessageVo>> {

    public GroupMessageManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected GroupChatReq getAbsPagerReq() {
        req = new GroupChatReq();
        req.service = "smarthos.group.info.message.list";
        return req;
    }

    @Override
    protected Class<GroupChatApi> getAbsClass() {
        return GroupChatApi.class;
    }

    @Override
    protected Call<ResultObject<ConsultMessageVo>> getCall(GroupChatApi disposalApi) {
        return disposalApi.getGroupMessageList(this.getHeadMap(req), req);
    }

    /**
     * msgLevel is always SYS from this setter. setPagerRest is called after the group is set, each
     * time a group is chosen.
     */
    public void setData(String groupId) {
        req.groupId = groupId;
        req.msgLevel = "SYS";
        setPagerRest();
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<ConsultMessageVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<ConsultMessageVo>> response) {
                // setPage runs before the list is returned, so this response's page info is stored
                // on the manager before getObject returns the list.
                GroupMessageManager.this.setPage(response.body().page);//设置分页
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int resulteCode) {
                // The fixed constant 90025 replaces the incoming code.
                return super.onDealSucceed(GROUPMESSAGEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(GROUPMESSAGEMANAGER_FAIL);
            }
        });
    }

    public static final int GROUPMESSAGEMANAGER_SUCC = 90025; //接口返回成功码
    public static final int GROUPMESSAGEMANAGER_FAIL = 90026; //接口返回失败码
}
