/*
 * Holds the captcha, cid and type fields of a code registration response, ignoring unknown JSON
 * properties.
 */
package com.app.net.res.code;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CodeRegisterResult implements Serializable {
    public String captcha;
    public String cid;
    public String type;
 }
