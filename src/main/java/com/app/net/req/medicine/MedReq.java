/*
 * Plain request holder of six String fields with no service name, all null until the caller sets
 * them.
 */
package com.app.net.req.medicine;

import com.app.net.req.BaseReq;

public class MedReq extends BaseReq {
    public String CFKSRQ;
    public String CFJSRQ;
    public String BAH; //病案号
    public String CYKSRQ;
    public String CYJSRQ;
    public String hosProductsId;
}
