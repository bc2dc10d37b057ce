/*
 * Request parameters holding one fixed service name and nothing else beyond the inherited BaseReq
 * fields.
 */
package com.app.net.req.help;

import com.app.net.req.BaseReq;

//消息内容
public class MsgBoxItemReq extends BaseReq {
    public String service = "nethos.system.messagebox.sys.info";
}
