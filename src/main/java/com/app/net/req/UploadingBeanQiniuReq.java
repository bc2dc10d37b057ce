/*
 * Upload body carrying a local file with its type, original name and attachment model type.
 */
package com.app.net.req;

import java.io.File;

public class UploadingBeanQiniuReq extends BaseReq {
    public String fileType, originalName, attaModelType;
    public String service = "nethos.system.atta.upload.qiniu";
    public File file;

}
