/*
 * Carries an inpatient fee payment order; it sets no service name itself.
 */
package com.app.net.req.fee;

import com.app.net.req.BaseReq;

public class HosFeePayReq extends BaseReq{
    /**
     * compatId : 证件号
     * orderId : YYGHTESTHOSI2
     * bizId : 1
     * totalFee : 0.01
     */

    public String compatId;
    public String orderId;
    public String returnUrl;
    public String bizId;
    /**
     * The amount is text, for example "0.01" as in the note above.
     */
    public String totalFee;
    public String bingrenId;
    public String hosid;
}
