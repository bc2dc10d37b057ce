/*
 * Request body built on BaseReq whose service field is preset to a fixed operation name; the
 * callers fill the class, user, nickname and consult fields.
 */
package com.app.net.req.video;

import com.app.net.req.BaseReq;

public class VideoReq extends BaseReq {
    public String service = "nethos.consult.info.intovideo";
    public String classId;
    public String uid;
    public String nickName;
    public String consultId;


}
