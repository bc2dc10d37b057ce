/*
 * Authorization code request; userType starts as PAT unless overwritten, while userId and compatId
 * start null.
 */
package com.app.net.req.prescription;

import com.app.net.req.BaseReq;

public class PrescriptionTokenReq extends BaseReq {
    public String service ="smarthos.third.authorization.code.get.v2";

    //用户角色类型
    public String userType="PAT";
    public String userId;
    public String compatId;
}
