/*
 * Requests start-page pictures, with the user type fixed to PAT.
 */
package com.app.net.req;

public class GuideImgReq extends BaseReq {
    public String userType = "PAT";
    public String service = "nethos.system.startpagepicture.get";
}
