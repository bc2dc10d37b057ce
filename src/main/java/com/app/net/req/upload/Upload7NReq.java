/*
 * Request body built on BaseReq; its service field is preset to a fixed operation name, and the
 * other three string fields describe the file.
 */
package com.app.net.req.upload;

import com.app.net.req.BaseReq;

public class Upload7NReq extends BaseReq {
    public String service = "nethos.system.atta.qiniu.token";
    public String fileType;
    public String attaModelType;
    public String originalName;
}
