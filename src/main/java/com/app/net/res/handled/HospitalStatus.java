/*
 * Maps a hospital record parsed from JSON. All of its fields are strings named by the server's
 * short keys, and two helpers label the doctor names.
 */
package com.app.net.res.handled;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HospitalStatus implements Serializable {

    public String sQXH;
    public String bRXM;
    public String bAH;
    public String zYLX;
    public String sQRQ;
    public String sFRJ;
    public String zYYYZT;
    public String zYBH;
    public String zGYSXM;
    public String kDRQ;
    public String kDKSDM;
    public String kDYSGH;
    public String kDYSXM;
    public String zGYSGH;
    public String kDKSMC;
    public String yQDM;
    public String yQMC;

    public String getKdMc() {
        // An empty name still returns the label, so the view shows "开单医生:" with nothing after it.
        // A name of "Wang" gives "开单医生:Wang".
        return TextUtils.isEmpty(kDYSXM)? "开单医生:" : "开单医生:" + kDYSXM;
    }
    public String getZgMc() {
        return TextUtils.isEmpty(zGYSXM)? "主管医生:" : "主管医生:" + zGYSXM;
    }

}
