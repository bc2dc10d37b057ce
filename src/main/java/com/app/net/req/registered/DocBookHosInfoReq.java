/*
 * Hospital info request carrying a preset service name and a hospital id.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class DocBookHosInfoReq extends BaseReq {

    public String service="nethos.book.hos.info";
    public String bookHosId;
}
