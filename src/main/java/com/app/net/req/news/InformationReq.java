/*
 * Request for the information list service, narrowed by one typeId string.
 */
package com.app.net.req.news;

import com.app.net.req.BaseReq;

public class InformationReq extends BaseReq {

    public String service = "nethos.system.information.list";

    public String typeId;
}
