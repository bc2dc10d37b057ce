/*
 * Paged request with no service field of its own; each drug lookup field is a String that stays
 * null until assigned.
 */
package com.app.net.req.know.drug;

import com.app.net.req.BasePager;

public class DrugReq extends BasePager {
    public String drugId;
    public String productsName;
    //搜索关键字
    public String drugsStandardName;
    //科室id
    public String classifyId;
}
