package com.app.net.req.complain;

import com.app.net.req.BaseReq;

/**
 * 描述：    解开发票
 */
public class OpenInvoiceReq extends BaseReq {
    /**
     * Issues an invoice for one consultation; email is only the delivery address.
     */
    public String service;
    public OpenInvoiceReq(){
        this.service = "nethos.consult.invoice.billing.new";
    }
//    consultId
//    是
//    String
//    咨询id
//    conf0119000102
    public String consultId;
//    email
//    String
//    邮箱仅用于发票寄送
    public String email;
}
