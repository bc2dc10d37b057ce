/*
 * Holds one exam result item that Jackson reads, ignoring unknown JSON keys, and can nest child
 * items through list. The getters turn raw server strings into display text: a value with a
 * direction arrow, a result broken into lines, and timestamps cut down to their date part.
 */
package com.app.net.res.report;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BodyReortSubDetail implements Serializable {
    public String tIJIANBM;
    public String xIANGMUBM;
    public String xIANGMUMC;
    public int typeId;
    public String jILIANGDW;
    public String tIJIANJG;
    public String yICHANGTS;
    public String cANKAOSX;
    public String cANKAOXX;
    public String jIANCHAYS;
    public String tIJIANZHEBM;
    public String sHENHEYS;
    public String sHENHERQ;
    public String jIANCHARQ;
    public String jIELUN;
    public String zUHEXMBM;
    public String lIUSHUIHAO;
    public String tIJIANKABM;
    public String tIJIANRQ;
    public String jIEKOULB;
    public String kESHIXSSX;
    public String zUHEXMXSSX;
    public String tIJIANXMXSSX;
    public String zUHEXMMC;
    public String kESHIMC;
    public boolean isProject;
    public boolean isType;
    public List<BodyReortSubDetail> list;
    public boolean isExpansion;

    /**
     * 是否为异常项
     */
    public boolean isUnusual;

    /**
     * Picks the arrow from yICHANGTS: "0" appends a down arrow, and "1" an up arrow. "2", any
     * other code, null or empty returns tIJIANJG unchanged; e.g. tIJIANJG "5.2" with code "1"
     * gives "5.2↑".
     */
    public String getValue() {
        if (TextUtils.isEmpty(yICHANGTS)) {
            return tIJIANJG;
        }
        switch (yICHANGTS) {
            case "0":
                return tIJIANJG + "↓";
            case "1":
                return tIJIANJG + "↑";
            case "2":
            default:
                return tIJIANJG;
        }
    }

    /**
     * Each space becomes a newline, so "a b" shows as two lines; null or empty input yields "".
     */
    public String getCheckResult() {
        if (TextUtils.isEmpty(tIJIANJG)) {
            return "";
        }
        return tIJIANJG.replace(" ", "\n");
    }

    /**
     * Keeps only the text before the first space, dropping any time part after it; null or empty
     * yields "".
     */
    public String getExamineDate() {
        if (TextUtils.isEmpty(jIANCHARQ)) {
            return "";
        }
        return jIANCHARQ.split(" ")[0];
    }

    /**
     * Same trimming as getExamineDate, applied to sHENHERQ.
     */
    public String getCheckDate() {
        if (TextUtils.isEmpty(sHENHERQ)) {
            return "";
        }
        return sHENHERQ.split(" ")[0];
    }
}
