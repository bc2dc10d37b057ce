/*
 * Extends BaseResult with a list of ConsultMessageVo items and a numeric obj value.
 */
package com.app.net.res.consult;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageListBean extends BaseResult {
    public long obj;
    public List<ConsultMessageVo> list;
}
