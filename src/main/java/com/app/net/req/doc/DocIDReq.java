/*
 * Resolves a doctor id from a scanned QR code value held in qrcodeval; the service code is fixed.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    根据二维码获取医生id
 */
public class DocIDReq extends BaseReq {
    public String qrcodeval;
    public String service;

    public DocIDReq(){
        this.service = "nethos.doc.id.byqrcode.v2";
    }
}
