/*
 * Request that checks the doctor binding for the patient given by compatId.
 */
package com.app.net.req.sickroom;

import com.app.net.req.BaseReq;

public class DocCheckBindReq extends BaseReq {

    public String service ="smarthos.demonstrationward.doc.check.binding";
    public String compatId;
}
