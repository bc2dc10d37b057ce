/*
 * Response that extends BaseResult with a list of card records. Each record pairs string identity
 * fields with int status fields, and unknown keys are skipped at both levels.
 */
package com.app.net.res.outpatient;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PatJzkhBean extends BaseResult {

    /**
     * cardIds : [{"bind":"0","ybkjy":0,"ybklx":null,"ghzt":1,"xyd":0,"yhzt":1,"sdsj":20190708}]
     */

    public List<CardIdsBean> cardIds;

    /**
     * Nested static type, so Jackson can build it without an outer instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CardIdsBean implements Serializable{
        /**
         * bind : 0
         * ybkjy : 0
         * ybklx : null
         * ghzt : 1
         * xyd : 0
         * yhzt : 1
         * sdsj : 20190708
         */

        public String bind;
        public String jzkh;
        /**
         * The int fields default to 0 when their keys are absent.
         */
        public int ybkjy;
        public String ybklx;
        public int ghzt;
        public int xyd;
        public String zjhm;
        public String lxdh;
        public int yhzt;
        public String yhxm;
        /**
         * The sample value 20190708 is a date written as a number; it fits in int, whose maximum
         * is 2147483647.
         */
        public int sdsj;
    }
}
