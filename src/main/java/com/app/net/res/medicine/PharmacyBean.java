/*
 * Maps one drug entry from JSON to plain string fields, skipping unknown keys. An entry may also
 * nest further lists of the same type. getMedNum turns the quantity field into display text.
 */
package com.app.net.res.medicine;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PharmacyBean implements Serializable {
    /**
     * dRUG_OCC : 无
     * jL : 片
     * yYZD : 口服
     * yPGG : 无
     * cFSB : 2002
     * yPMC : 渭氟全胶囊
     * cFRQ : 每天
     * cFLX : 1
     * oUT_DATE : 2019-07-04 02:17:00
     * jGXH : 003-002157
     * yF : 2
     */

    public String dRUG_OCC;
    public String jL;
    public String yYZD;
    public String yPGG;
    public String patName;
    public String cFSB;
    public String yPMC;
    public String cFRQ;
    public String cFLX;
    public String oUT_DATE;
    public String jGXH;
    public String yF;
    public String bAH;
    public String pL;
    public List<PharmacyBean> pharmacyAdmissionList;
    public List<PharmacyBean> pharmacyClinicList;

    /**
     * Returns "" when dRUG_OCC is null or empty. Otherwise it adds an "x" in front, so the sample
     * value "2个" becomes "x2个".
     */
    public String getMedNum() {
        if (TextUtils.isEmpty(dRUG_OCC)) {
            return "";
        }
        return "x" + dRUG_OCC;
    }

}
