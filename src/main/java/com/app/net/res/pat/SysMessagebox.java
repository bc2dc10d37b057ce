/*
 * Holds one message-box entry read by Jackson, which skips unknown JSON fields. Its two getters
 * normalize values for display: an empty type becomes TEXT and an empty body becomes "".
 */
package com.app.net.res.pat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 消息盒子
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysMessagebox implements Serializable {

	public Date createTime;//创建时间
	public String messageBody;//消息体
	public String messageId;
	public String messageTitle;//消息标题
	public Date readTime;//阅读时间
	public String userId;//用户id
	public String userType;//1 证书为医生 2 证书为病人
	public boolean isread;
	public String msgType; // TEXT,IMG,URL
	public String url;
	public String messageJson;


	public String getMsgType() {
		if (TextUtils.isEmpty(msgType)) {
			return "TEXT";
		} else {
			return msgType;
		}

	}

	public String getMessageBody() {
		if (TextUtils.isEmpty(messageBody)) {
			return "";
		} else {

			// Converts "\r\n" and lone "\r" to "\n", so "a\r\nb" becomes "a\nb". "\r\n" is listed
			// first so it is replaced as one break, not two.
			return messageBody.replaceAll("\r\n|\r", "\n");
		}

	}
}
