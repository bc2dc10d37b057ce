/*
 * Education title list request, keyed by job number and instrument type status.
 */
package com.app.net.req.surgery;

import com.app.net.req.BaseReq;

public class SurgeryDayEducationReq extends BaseReq {


    public String service="nethos.surgery.information.title.list";
    public String jobNumber;
    public String typeStatus;//仪器
}
