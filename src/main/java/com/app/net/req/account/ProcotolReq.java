/*
 * Carries a moduleType only; the inherited service field starts null, so callers must assign it.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class ProcotolReq extends BaseReq {

    public String moduleType;
}
