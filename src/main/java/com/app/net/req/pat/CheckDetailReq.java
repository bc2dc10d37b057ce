/*
 * Request for the inspect info service, pairing a recordId with an idCard string.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class CheckDetailReq extends BaseReq {
    public String service = "nethos.book.inspect.info";

    public String recordId;
    public String idCard;

}
