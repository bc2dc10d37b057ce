/*
 * Medical insurance query request keyed by the patient's ID card string.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class InsuranceReq extends BaseReq {

    public String service = "nethos.book.medical.insurance";

    public String idCard;
}
