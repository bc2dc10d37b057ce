/*
 * Patient details that extend BaseResult with many string fields. It adds one check of the
 * inherited code for success and one three-line summary of name, phone and address.
 */
package com.app.net.res.pat;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckAddressOrderResult extends BaseResult implements Serializable {

    /**
     * bINGRENXZ : 自费
     * rENYUANLB : 1
     * zHIYEDM : 90
     * sHENGAO : 0
     * xINGBIE : F
     * bINGLIBH : TCXM
     * yIBAOBRXX :
     * hISBRXX :
     * bINGRENLB : 1
     * zHENGJIANLX : 1
     * zHIYEMC : 其他
     * bINGRENXZMC : 自费
     * yIBAOKH :
     * tIZHONG : 0
     */

    public String bINGRENXZ;
    public String rENYUANLB;
    public String bINGANH;
    public String zHIYEDM;
    public String lIANXIDZ;
    public String sHENGAO;
    public String gERENBH;
    public String xINGBIE;
    public String bINGLIBH;
    public String jIUZHENKH;
    public String yIBAOBRXX;
    public String jIATINGZZ;
    public String hISBRXX;
    public String lIANXIDH;
    public String bINGRENLB;
    public String xINGMING;
    public String cHUSHENGRQ;
    public String zHENGJIANHM;
    public String zHENGJIANLX;
    public String zHIYEMC;
    public String bINGRENXZMC;
    public String yIBAOKH;
    public String tIZHONG;

    /**
     * Returns true only when the inherited code equals "0". A null code, or any other value such
     * as "1", gives false.
     */
    public boolean getAddressSucc() {
        if ("0".equals(code)) {
            return true;
        }
        return false;
    }

    /**
     * Joins three labelled lines with '\n'. Each field is concatenated as-is, so a null field
     * appears as the text "null".
     */
    public String getContent() {
        StringBuffer sb = new StringBuffer();
        sb.append("姓名：" + xINGMING)
                .append("\n手机号：" + lIANXIDH)
                .append("\n现住址：" + jIATINGZZ);
        return sb.toString();
    }

}
