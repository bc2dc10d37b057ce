/*
 * Sends a log record of the type given in recordType; the constructor fixes the service code.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

public class LogRecordReq extends BaseReq {
//    recordType	是	String	记录类型，咨询：0 签约：1
    public String recordType;
    public String service;
    public LogRecordReq(){
        this.service = "smarthos.system.log.record";
    }

}
