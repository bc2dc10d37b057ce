/*
 * Request for the queue number service, scoped to one compatId.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

//候诊信息
public class QueueNumReq extends BaseReq {
    public String service = "nethos.my.queue.num";

    public String compatId;
}
