/*
 * Request holding a single messageId and no service name, unlike the news package class of the
 * same name.
 */
package com.app.net.req.message;

import com.app.net.req.BaseReq;

public class MessageReq extends BaseReq {
    public String messageId;
}
