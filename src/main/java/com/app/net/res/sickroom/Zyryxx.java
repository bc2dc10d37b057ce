/*
 * Carries one inpatient record bound by Jackson, with unknown properties skipped. Every field but
 * patientAge is a string, so amounts and times arrive as text.
 * DemonstrationWardIndexModel.getstate reads inhospitalstatus here.
 */
package com.app.net.res.sickroom;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Zyryxx implements Serializable{

    public String patientcode;
    public String patientname;
    public String patientsex;
    public String idcard;
    public String address;
    public String wardname;
    public String bedid;
    public String zhuzhiyisheng;
    public String deptname;
    public String inhospitalstatus;
    public String medcardtype;
    public String medcardno;
    public String deptcode;
    public String idcardtype;
    public String arrearageamount;
    public String totalamount;
    public String payamount;
    public String begintime;
    public String endtime;
    public String wardCode;
    public String inhospitalrecordnumber;
    public String binganh;
    /**
     * This is a primitive int, so when the value is absent it binds as 0 rather than null.
     */
    public int patientAge;
}
