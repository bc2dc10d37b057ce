/*
 * Message box list request scoped by module type, which starts as TUMOR_CENTER, with an optional
 * message type, read flag and module id.
 */
package com.app.net.req.sickroom;

import com.app.net.req.BaseReq;

public class DayRecordReq extends BaseReq {


    public String service = "nethos.system.messagebox.moduletype.list";
    public String moduleType = "TUMOR_CENTER";//模块类型
    public String messageType; //消息栏目类型和病患消息会用
    public Boolean Isread;//是否已读
    public String moduleId; //模块类型id
}
