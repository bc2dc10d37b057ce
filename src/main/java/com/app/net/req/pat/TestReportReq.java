/*
 * Examination request by compatId and patCard, with its start and end dates held as plain strings.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

//检验报告
public class TestReportReq extends BaseReq {
    public String service = "nethos.book.inspect.examination";

    public String compatId;
    public String patCard;
    public String startDate;
    public String endDate;
}
