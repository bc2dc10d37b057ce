/*
 * Response that wraps a single EcgItemDetailVo under ecgImage, on top of the common BaseResult
 * fields.
 */
package com.app.net.res.report;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcgImageVo extends BaseResult {
    public EcgItemDetailVo ecgImage;
}
