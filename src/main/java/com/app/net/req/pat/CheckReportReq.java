/*
 * Request for the inspect list service; the date range is held as two plain strings with no format
 * enforced here.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class CheckReportReq extends BaseReq {
    public String service = "nethos.book.inspect.list";
    //任意一个
    public String patCard;
    public String recordId;

    //必填
    public String compatId;
    //搜索区间
    public String startDate;
    public String endDate;
}
