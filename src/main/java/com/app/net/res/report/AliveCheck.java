/*
 * Response body for the heartbeat call; it adds one string field, hjStr, to the common fields of
 * BaseResult.
 */
package com.app.net.res.report;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 心跳检测
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AliveCheck extends BaseResult {
    public String hjStr;
}
