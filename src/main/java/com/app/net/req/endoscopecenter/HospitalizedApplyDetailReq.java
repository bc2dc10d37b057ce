/*
 * Fetches one hospitalization application by its id through the application-info service.
 */
package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

public class HospitalizedApplyDetailReq extends BaseReq {
    //住院申请id

    public String applicationId;

    //	nethos.hospitalized.application.info	住院申请
    public String service = "nethos.hospitalized.application.info";


}
