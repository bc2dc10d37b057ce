/*
 * Paged compat list for one patId, using the inherited page number and size.
 */
package com.app.net.req.account;

import com.app.net.req.BasePager;

public class CompatListBeanReq extends BasePager {
    public String service = "nethos.pat.compat.list";
    public String patId;
}
