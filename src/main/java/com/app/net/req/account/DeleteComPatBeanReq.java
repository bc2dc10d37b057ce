/*
 * Deletes the compat record identified by compatId.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class DeleteComPatBeanReq extends BaseReq {

    public String compatId;
    public String service = "nethos.pat.compat.delete";
}
