/*
 * Flat JSON result with a result code, message, URL and two flags; the booleans default to false
 * when the properties are absent.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckDicomResult implements Serializable {
  public String result;
  public String msg;
  public String mdUrl;
  public boolean hasImage;
  public boolean isShow;
}
