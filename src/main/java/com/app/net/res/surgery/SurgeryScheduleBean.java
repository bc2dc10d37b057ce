/*
 * Holds a surgery schedule whose eight time strings mark stages in a fixed order. getState and
 * getTime share that order.
 */
package com.app.net.res.surgery;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SurgeryScheduleBean implements Serializable {


    public String bWID;
    public String bWMC;
    public String cFSSSJ;
    public String cSSSSJ;
    public String jFSSSJ;
    public String jSSJ;
    public String jSSSSJ;
    public String kSSJ;
    public String mZDM;
    public String mZJSSJ;
    public String mZKSSJ;
    public String mZYSDM;
    public String pATID;
    public String qKDJ;
    public String qKID;
    public String rJXH;
    public String sSDM;
    public String sSJB;
    public String sSXH;
    public String sYXH;
    public String tWID;
    public String tWMC;
    public String zDYSDM;
    public String zYCS;
    public String mZYSMC;
    public String zDYSMC;

    /**
     * cFSSSJ alone forces state 7. Otherwise the scan stops at the first empty time at index i and
     * returns i-1, or 0 when i is 0. For example, if jSSSSJ and mZKSSJ are set and kSSJ is empty,
     * the result is 1. Times after a gap are ignored.
     */
    public int getState() {
        String[] sss = new String[]{jSSSSJ, mZKSSJ, kSSJ, jSSJ, mZJSSJ, cSSSSJ, jFSSSJ, cFSSSJ};
        if (!TextUtils.isEmpty(cFSSSJ)) {
            return 7;
        }
        for (int i = 0; i < sss.length; i++) {
            if (TextUtils.isEmpty(sss[i])) {
                if (i == 0) {
                    return 0;
                } else {
                    return i - 1;
                }
            }
        }
        return 0;
    }

    /**
     * Uses the same order as getState, so getTime(getState()) gives the latest stage time before
     * the first gap. A state outside 0..7 gives an empty string.
     */
    public String getTime(int state){
        String[] sss = new String[]{jSSSSJ, mZKSSJ, kSSJ, jSSJ, mZJSSJ, cSSSSJ, jFSSSJ, cFSSSJ};
        if(state<0||state>7){
            return "";
        }
        return sss[state];
    }

}
