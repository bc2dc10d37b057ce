/*
 * Holds one report image as a Base64 string; EcgItemDetailVo keeps a list of these.
 */
package com.app.net.res.report;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcgItemDetailBean implements Serializable {
    public String imageBase64;

}
