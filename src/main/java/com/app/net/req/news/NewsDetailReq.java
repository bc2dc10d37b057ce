/*
 * Request for the information details service, keyed by the newId string.
 */
package com.app.net.req.news;

import com.app.net.req.BaseReq;

//咨询详情
public class NewsDetailReq extends BaseReq {

    public String service = "nethos.system.information.details";

    public String newId;
}
