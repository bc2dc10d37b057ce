/*
 * Jackson-bound surgery detail record with only string fields. No logic is defined here, and
 * unknown JSON properties are ignored.
 */
package com.app.net.res.surgery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SurgeryRecordDetail implements Serializable{

    public String pATID;
    public String zYCS;
    public String sSXH;
    public String sYXH;
    public String sSDM;
    public String sSJDM;
    public String sQRQ;
    public String mZYSDM;
    public String zDYSDM;
    public String kDYSDM;
    public String sSZSDM;
    public String sSSQDH;
    public String sSDD;
    public String sSLX;
    public String rJXH;
    public String sSMZ;
    public String cZYDM;
    public String kDYSMC;
    public String zDYSMC;
    public String mZYSMC;
    public String cZYMC;

    public String aPRQ;
    public String sSZSMC;
    public String sSJMC;
    public String sSTC;
    public String yQDM;

}
