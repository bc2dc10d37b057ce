package com.app.net.req.consult;

import com.app.net.req.BasePager;

import java.util.List;

/**
 * 描述：    消息列表
 */
public class ConsultChatReq extends BasePager {
    /**
     * Reuses the message list service; the reply fields act as optional filters.
     */
    public String service;
    public ConsultChatReq(){
        service="nethos.consult.message.list";
    }
    public String consultId;//： String	必填	否	查询消息，填入订单id  conf0119000102
    public String groupId	; // String	必填	否	组id，整个咨询生命周期的唯一id。	1111
    public String msgType	; // String	必填	否	消息类型	0
    /**
     * Level runs from 0 to 8, where 0 is a plain notice.
     */
    public String msgLevel	; //String 必填	否	消息等级 0-8，为0表示普通通知  0
    public List<String> attaIdList	;//"	必填	否	附件列表
    public String replyContent;	 //必填	否	回复内容	我是医生
}
