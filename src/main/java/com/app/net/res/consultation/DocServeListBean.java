/*
 * Maps a doctor's service list response in which only the renewal-of-consultation service is read;
 * Jackson binds the JSON key RENEWAL_OF_CONSULTATION directly to the field of the same name. The
 * nested bean keeps the price as an int and exposes display text through getPrice, which
 * CardServiceBean prefixes with a currency sign.
 */
package com.app.net.res.consultation;

import com.app.utiles.other.NumberUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocServeListBean implements Serializable {

    /**
     * RENEWAL_OF_CONSULTATION : {"createTime":1558597225000,"docId":"d0ebbf9b57c34423a6aa2995f85e34c6","enabled":true,"id":"615c24aafdb74e648659fc4e7e22b6d1","openStatus":true,"replyCount":10,"replyCountLimitStatus":true,"serveName":"1","serveType":"RENEWAL_OF_CONSULTATION","servePrice":1}
     */

    public RenewalofconsultationBean RENEWAL_OF_CONSULTATION;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RenewalofconsultationBean implements Serializable {
        /**
         * createTime : 1558597225000
         * docId : d0ebbf9b57c34423a6aa2995f85e34c6
         * enabled : true
         * id : 615c24aafdb74e648659fc4e7e22b6d1
         * openStatus : true
         * replyCount : 10
         * replyCountLimitStatus : true
         * serveName : 1
         * serveType : RENEWAL_OF_CONSULTATION
         * servePrice : 1
         */
        public Date createTime;
        public String docId;
        public boolean enabled;
        public String id;
        public boolean openStatus;
        public int replyCount;
        public boolean replyCountLimitStatus;
        public String serveName;
        public String serveType;
        public int servePrice;

        /**
         * Returns whatever NumberUtile.getDivVal100 yields for servePrice; the raw int field is
         * left unchanged.
         */
        public String getPrice() {
            return NumberUtile.getDivVal100(servePrice);
        }

    }
}
