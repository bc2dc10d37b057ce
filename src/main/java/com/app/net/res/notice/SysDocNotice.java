/*
 * Maps a doctor's notice from JSON and adds two display helpers. One flattens the notice text onto
 * a single line, and the other formats the creation time through DateUtile.
 */
package com.app.net.res.notice;

import android.text.TextUtils;

import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDocNotice implements Serializable {

        /**
         * id : 7996fcd9effa43a2921f8446f5f6cee5
         * docId : 183256
         * noticeContent : 2333
         * startTime : null
         * endTime : null
         * isPush : 1
         * createTime : 2019-09-06 18:01:40
         * modifyTime : 2019-09-06 18:01:40
         * creator : 2cb61b63b20d42e18e528fd3b67b6e04
         * modifier : 2cb61b63b20d42e18e528fd3b67b6e04
         * enabled : true
         */

    public String id;
    public String docId;
    public String noticeContent;
    public Date startTime;
    public Date endTime;
    public Boolean isPush;
    public Date createTime;
    public Date modifyTime;
    public String creator;
    public String modifier;
    public Boolean enabled;

    /**
     * Returns "" for null or empty content. Otherwise it replaces each '\n' with a space, so
     * "a\nb" becomes "a b"; a '\r' is left in place.
     */
    public String getNotice() {
        if (TextUtils.isEmpty(noticeContent)) {
            return "";
        }
        return noticeContent.replace('\n',' ');
    }

    /**
     * Formatting is left to DateUtile with its year-month-day hour-minute pattern.
     */
    public String getCreateTime() {
        return DateUtile.getDateFormat(createTime,DateUtile.DATA_FORMAT_YMD_HM);
    }
}
