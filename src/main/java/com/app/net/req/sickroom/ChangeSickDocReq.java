/*
 * Request to change the doctor bound to a patient, by doctor id and patient id.
 */
package com.app.net.req.sickroom;

import com.app.net.req.BaseReq;

public class ChangeSickDocReq extends BaseReq {


    public String service="smarthos.demonstrationward.doc.binding.modify";
    public String docId;//医生id
    public String compatId;//就诊人id

}
