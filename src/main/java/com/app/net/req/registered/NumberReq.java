/*
 * Request for the bookable numbers of one schedule slot: date, half-day, department, schedule,
 * doctor and patient ids, all as strings.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class NumberReq extends BaseReq {

    public String service="nethos.book.num.list";
    public String date;
    public String ampm; // 午别：01=上午，02=下午
    public String deptid; // 科室id
    public String bookSchemeId;
    public String docid;
    public String compatId;

}
