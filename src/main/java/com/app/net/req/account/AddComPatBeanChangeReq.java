/*
 * Sends an ID card number and an operation type to the hospital-patient service.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class AddComPatBeanChangeReq extends BaseReq {
    public String idCard, opType;
    public String service = "nethos.book.hos.patient";
}
