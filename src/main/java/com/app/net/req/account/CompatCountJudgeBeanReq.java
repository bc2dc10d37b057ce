/*
 * Carries only the inherited common fields to the compat count-judge service.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class CompatCountJudgeBeanReq extends BaseReq {
    public String service = "nethos.pat.compat.countJudge";
}
