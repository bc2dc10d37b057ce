/*
 * Request for the new compat bind service; address and bookHosId carry required markers, while the
 * other fields carry no such marker.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class BindNewReq extends BaseReq {
    public String service="nethos.book.compat.bind.new";
    public  String compatRecordId;
    public String compatId;
    public String patHeight;
    public String patWorkCode;
    //必填
    public String address;
    public String patWeight;

    //必填
    public Integer bookHosId;

}
