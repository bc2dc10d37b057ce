package com.app.net.manager.groupchat;

import com.app.net.req.groupchat.GroupChatReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.groupchat.GroupInfo;
import com.app.net.res.groupchat.GroupInfoVo;
import com.app.net.res.groupchat.GroupMemberAuditVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/** @Description: 群聊 */
public interface GroupChatApi {

    //查询群信息列表
    @POST("app/")
    Call<ResultObject<GroupInfoVo>>getGroupList(@HeaderMap Map<String, String> headers, @Body GroupChatReq groupChatReq);

    //查询群信息卡片
    @POST("app/")
    Call<ResultObject<GroupInfoVo>>groupCard(@HeaderMap Map<String, String> headers, @Body GroupChatReq groupChatReq);

    //群聊创建
    @POST("app/")
    Call<ResultObject<GroupInfo>>createGroupChat(@HeaderMap Map<String, String> headers, @Body GroupChatReq groupChatReq);

    //群聊修改
    @POST("app/")
    Call<ResultObject<GroupInfo>>updateGroup(@HeaderMap Map<String, String> headers, @Body GroupChatReq groupChatReq);

    //群聊移除成员
    @POST("app/")
    Call<ResultObject<GroupMemberAuditVo>>removeGroup(@HeaderMap Map<String, String> headers, @Body GroupChatReq groupChatReq);

    //群聊消息分页查询
    @POST("app/")
    Call<ResultObject<ConsultMessageVo>>getGroupMessageList(@HeaderMap Map<String, String> headers, @Body GroupChatReq groupChatReq);

    //群聊条件发布
    @POST("app/")
    Call<ResultObject<GroupInfo>>issueGroup(@HeaderMap Map<String, String> headers, @Body GroupChatReq groupChatReq);

    //群聊条件判断
    @POST("app/")
    Call<ResultObject<Boolean>>checkJoinGroup(@HeaderMap Map<String, String> headers, @Body GroupChatReq groupChatReq);
}
