/*
 * Patient info request carrying compatId, hosid and a filtering string, all null until set.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

//就诊人信息获取
public class PatInfoReq extends BaseReq {
    public String service = "nethos.pat.info.get";

    public String compatId;
    public String hosid;
    public String filtering;
}
