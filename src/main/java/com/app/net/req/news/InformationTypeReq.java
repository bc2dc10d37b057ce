/*
 * Request whose only own field fixes the information type list service name.
 */
package com.app.net.req.news;

import com.app.net.req.BaseReq;

//资讯分类
public class InformationTypeReq extends BaseReq {

    public String service = "nethos.system.information.type.list";
}
