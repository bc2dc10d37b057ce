/*
 * Response that extends BaseResult with an order id, a name and a set of free-text history fields,
 * all strings. Unknown keys are ignored.
 */
package com.app.net.res.order;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDescriptionRes extends BaseResult implements Serializable{

    public String ddid;
    public String name;
    public String zhusu;
    public String yuejingshi;//月经史
    public String guominshi;
    public String shoushushi;
    public String hunyushi;
    public String jiazushi;
    public String waishangshi;
    public String suohuanjibing;
    public String qita;
}
