/*
 * Response that extends BaseResult with three string fields (paymentUrl, bizId and keyword) read
 * from JSON, with unknown keys ignored.
 */
package com.app.net.res.outpatient;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OutpatientRedayVo extends BaseResult implements Serializable {

    public String paymentUrl;
    public String bizId;
    public String keyword;
}
