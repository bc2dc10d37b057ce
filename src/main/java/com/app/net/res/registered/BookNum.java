/*
 * One bookable number slot within a scheme, filled by Jackson with unknown keys skipped; its two
 * time getters derive a short clock label once and cache it.
 */
package com.app.net.res.registered;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookNum implements Serializable {

    public Integer bookNumId;


    public Long platNumId;


    public Integer bookSchemeId;


    public Integer numNo;


    public String numTime;

    public String endNumTime;

    public String time;

    public String endTime;


    public String sTARTTIME;


    public String eNDTIME;

    public String sCHDATE;


    public String numUnlockTime;

    public String hosNumId;

    /**
     * 号状态c-锁定state-未锁定b-停诊
     */

    public String numState;
    /**
     * 诊区
     */
    public Integer aCCESSDEPTID;

    /**
     * 指定专家
     */

    public Integer aCCESSDOCTORID;

    public Integer rESNO;
    /**
     * 时段
     */
    public Integer aCCESSSCHID;
    /**
     * 顺序
     */
    public Integer aKEINDEX;


    public Integer numLockSecond;


    public String getTime() {
        // The label is computed only when time is empty. It takes the text after the first space
        // of numTime and keeps its first five characters, so "yyyy-MM-dd 08:30:00" gives "08:30",
        // which is then stored. numTime needs a space followed by at least five characters, or the
        // call throws.
        if (TextUtils.isEmpty(time)) {
            time = numTime.split(" ")[1].substring(0, 5);
        }
        return time;
    }

    public String getendTime() {
        // The end label is derived from endNumTime the same way and cached in endTime.
        if (TextUtils.isEmpty(endTime)) {
            endTime = endNumTime.split(" ")[1].substring(0, 5);
        }
        return endTime;
    }

}
