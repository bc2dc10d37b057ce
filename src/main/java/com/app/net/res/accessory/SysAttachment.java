/*
 * Attachment record bound by Jackson, with an upload state starting at 0 and a local path. The
 * getters choose between the remote url, image and localUrl fields.
 */
package com.app.net.res.accessory;

import android.text.TextUtils;

import com.app.utiles.other.StringUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysAttachment implements Serializable {
    public String attaId;
    public String image;
    public String attaFileName;
    public String url;
    public Date createTime;
    public String fileType;
    public String upId;
    /**
     * 上传状态，0 为初始状态
     */
    public int upState = 0;
    public boolean isSelect;
    public String localUrl;


    /**
     * Prefers the remote url and falls back to localUrl when url is null or empty.
     */
    public String getImage() {
        if (!TextUtils.isEmpty(url)) {
            return url;
        } else {
            return localUrl;
        }
    }
    /**
     * Copies url into image when image is empty, then returns image, so this call can change the
     * object's state.
     */
    public String getUrl() {
        if (TextUtils.isEmpty(image)) {
            image = url;
        }
        return image;
    }

    /**
     * Applies the same url backfill as getUrl. A non-empty image is passed through
     * StringUtile.tranforImg; otherwise the empty or null image is returned as is.
     */
    public String getThumbnailPic() {
        if (TextUtils.isEmpty(image)) {
            image = url;
        }
        if (!TextUtils.isEmpty(image)) {
            return StringUtile.tranforImg(image);
        }
        return image;
    }
}
