/*
 * Holds only the fixed access token service name, with no other own fields.
 */
package com.app.net.req.prescription;

import com.app.net.req.BaseReq;

public class ChronicTokenReq extends BaseReq {
    public String  service ="smarthos.prescription.accesstoken.get";

}
