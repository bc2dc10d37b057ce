/*
 * Builds and sends the group card request. getAbsReq creates the GroupChatReq with service
 * smarthos.group.card.v2, setData fills in the id, and doRequest enqueues the call that getCall
 * builds from GroupChatApi.groupCard, with headers from getHeadMap. The single result object is
 * taken from the response body. Success is reported with this class's own code 90107 and failure
 * with 90108, whatever code arrives.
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
 * @ClassName: GroupChatCardManager
 * @Description: 查询群信息卡片
 */
public class GroupChatCardManager extends BaseAbstractManager<GroupChatApi,GroupChatReq, ResultObject<GroupInfoVo>> {

    public GroupChatCardManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected GroupChatReq getAbsReq() {
        req = new GroupChatReq();
        req.service = "smarthos.group.card.v2";
        return req;
    }

    /**
     * Writes into the req that getAbsReq created, so req must already exist. Call it before
     * doRequest so the id is in the body that gets sent.
     */
    public void setData(String id) {
        req.id= id;
    }

    @Override
    protected Class<GroupChatApi> getAbsClass() {
        return GroupChatApi.class;
    }

    @Override
    protected Call<ResultObject<GroupInfoVo>> getCall(GroupChatApi disposalApi) {
        // Every GroupChatApi method posts to the same path, so the service string set in getAbsReq
        // is what tells this request apart from the others.
        return disposalApi.groupCard(this.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<GroupInfoVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<GroupInfoVo>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int resulteCode) {
                // The incoming resulteCode is ignored and the fixed constant is passed on instead.
                return super.onDealSucceed(GROUPCHATCARDMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(GROUPCHATCARDMANAGER_FAIL);
            }
        });
    }

    public static final int GROUPCHATCARDMANAGER_SUCC = 90107; //接口返回成功码
    public static final int GROUPCHATCARDMANAGER_FAIL = 90108; //接口返回失败码
}
