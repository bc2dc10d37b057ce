/*
 * Education item list request by job number, filtered by type status, search term and instrument
 * id.
 */
package com.app.net.req.surgery;

import com.app.net.req.BaseReq;

public class SurgeryDayEducationListReq extends BaseReq {

    public String service="nethos.surgery.information.list";
    public String jobNumber;
    public String typeStatus; //title 仪器对应的id和名称
    public String searchName;//检索词
    public String endoscopeId;//仪器id
}
