/*
 * Request for the compat record service, naming one compatId.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class ComPatRecordReq extends BaseReq {
    public String service = "nethos.pat.compat.record";
    public String compatId;
}
