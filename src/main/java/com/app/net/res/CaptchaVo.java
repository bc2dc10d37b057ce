/*
 * Captcha payload of three strings bound by Jackson; unknown JSON properties are ignored.
 */
package com.app.net.res;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CaptchaVo implements Serializable {
    public String cid;
    public String captcha;
    public String imgStr;
}
