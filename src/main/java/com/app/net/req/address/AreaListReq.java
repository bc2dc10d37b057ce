/*
 * Fetches the area list, with no parameters beyond the inherited common fields.
 */
package com.app.net.req.address;

import com.app.net.req.BaseReq;

public class AreaListReq extends BaseReq {

    public String service = "nethos.system.area.list";
}
