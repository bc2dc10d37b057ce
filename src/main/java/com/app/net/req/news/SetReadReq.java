/*
 * Request pairing the messagebox read service name with one messageId string.
 */
package com.app.net.req.news;

import com.app.net.req.BaseReq;

public class SetReadReq extends BaseReq {
    public String service = "nethos.system.messagebox.read";
    public String messageId;
}
