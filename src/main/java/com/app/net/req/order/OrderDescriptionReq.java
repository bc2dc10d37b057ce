/*
 * Flat request holder of sixteen String fields with no defaults and no service name, so every
 * field stays null until the caller assigns it.
 */
package com.app.net.req.order;

import com.app.net.req.BaseReq;

public class OrderDescriptionReq extends BaseReq {

    public String yuejingshi;
    public String shoushushi;
    public String orgid;
    public String hosid;
    public String ddid;
    public String hunyushi;
    public String waishangshi;
    public String binganhao;
    public String qhmm;
    public String jiwangshi;
    public String zhusu;
    public String qita;
    public String jiazushi;
    public String guominshi;
    public String suohuanjibing;
    public String name;
}
