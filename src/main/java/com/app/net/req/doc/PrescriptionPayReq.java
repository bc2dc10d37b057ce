package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    处方单。支付
 */
public class PrescriptionPayReq extends BaseReq {
    /**
     * payNo	是	String	看诊id	consu0130000034
     */
    public String payNo;
    /**
     * clientType	否	String	0:APP H5  1
     */
    public String clientType;
    /**
     * returnUrl	否	String	回调地址
     */
    public String returnUrl;
    /**
     * payNo holds the visit id that is being paid.
     */
    public String service;

    public PrescriptionPayReq(){
        service = "smarthos.prescription.order.pay";
    }
}
