/*
 * Upload body whose file sits behind accessors and is left out of the JSON when null.
 */
package com.app.net.req;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.File;

/**
 * With NON_NULL, an unset token or file produces no key at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UploadingBeanReq extends BaseReq {
    public String service = "nethos.system.atta.upload";
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
