package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 鉴权模块
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysUserAuth implements Serializable {
	/**
	 * Deserialised auth record. Unknown JSON keys are ignored, so the server can add fields
	 * without breaking parsing.
	 */
	public String authType;//认证类型 PASS 密码 ROBOT 机器人
	public String compatId;//用户id（就诊人id）
	public Date createTime;//创建时间
	public Boolean enabled;//是否启用
	public String id;//id
	public String userId;//用户id
	public String userType;//用户类型 DOCTOR医生 PAT证书为病人
}
