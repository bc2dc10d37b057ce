package com.app.net.res.push;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * The boolean fields are primitives and default to false when missing from the JSON. The user and
 * creator types use "1" for doctor and "2" for patient.
 */
@JsonIgnoreProperties(ignoreUnknown =  true)
public class ServePushSettings  {
	public Date createTime  ; //创建时间
	public String creatorId ; //创建人ID
	public String creatorType ; //创建人类型(1医生2病人等)
	public boolean enabled  ; //是否可用
	public String id ; //ID
	public String modifierId ; //修改人ID
	public String modifierType ; //修改人类型(1医生2病人等)
	public Date modifyTime ; //修改时间
	public String moduleId ; //推送模块id
	public String moduleType ; //推送模块类型（PUSHMODEL_ARTICLE文章推送 PUSHMODEL_CONSULT就诊助手 PUSHMODEL_MSG消息推送
	public boolean pushStatus ; //推送状态(true/false)
	public String serveId ; //服务ID
	public String userId ; //用户ID
	public String userType ; //用户类型(1医生2病人等)

}
