/*
 * Appointment submit request; servePrice, serveLengthOfTime and everydayReplyTimes are Integers,
 * so null means unset, and the time unit is held as a separate string.
 */
package com.app.net.req.pridoc;

import com.app.net.req.BaseReq;

//提交预约
public class PriDocAddReq extends BaseReq {
  public String docId;
  public String  docServeId;
  //图文预约数量
  public Integer everydayReplyTimes;
  public String  id;
  public Integer serveLengthOfTime;
  public String  serveLengthOfTimeUnit;
  public Integer  servePrice;

  public String  personalServeId;

    public String serveDescription;
    public String serveName;
}
