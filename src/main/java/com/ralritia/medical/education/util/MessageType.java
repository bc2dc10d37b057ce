/*
 * String values used as message type tags, covering join, leave and chat requests, an
 * acknowledgement, user info, document tabs, mode switching, and control of camera, chat,
 * microphone and whiteboard.
 */
package com.ralritia.medical.education.util;

public class MessageType {
	public static final String JOIN_REQ = "join_req";
	public static final String JOIN_RES = "join_res";
	public static final String LEAVE_REQ = "leave_req";
	public static final String CHAT_REQ = "chat_req";
	
	/**
	 * Unlike the other request constants, this value has no "_req" suffix even though its name
	 * ends in _REQ.
	 */
	public static final String SERVER_2_APP_ACK_REQ = "server_2_app_ack";
	
	public static final String USER_INFO_REQ = "user_info_req";
	/**
	 * The constant's name is spelled CONTRIL while its value reads "control_cam_req"; callers must
	 * use the name as written.
	 */
	public static final String CONTRIL_CAM_REQ = "control_cam_req";
	
	public static final String UPDATE_DOCS_TAB = "update_docs_tab";
	public static final String SWITCH_MODE_REQ = "switch_mode_req";
	
	/**
	 * 禁言开关申请
	 */
	public static final String CONTROL_CHAT_REQ = "control_chat_req";
	
	/**
	 * 全体禁言开关申请
	 */
	public static final String CONTROL_CHAT_ALL_REQ = "control_chat_all_req";
	
	/**
	 * 麦克风开关申请
	 */
	public static final String CONTROL_MIC_REQ = "control_mic_req";
	
	/**
	 * 全体麦克风开关申请
	 */
	public static final String CONTROL_MIC_ALL_REQ = "control_mic_all_req";
	
	/**
	 * 画板权限
	 */
	public static final String CONTROL_WHITEBOARD_REQ = "control_whiteboard_req";
}
