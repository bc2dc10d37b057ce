/*
 * Request for the nursing center index; only the service code is set, in the constructor.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

public class NursingCenterReq extends BaseReq {
    public String service;
    public NursingCenterReq(){
        service = "nethos.system.app.nursing.center.index";
    }
}
