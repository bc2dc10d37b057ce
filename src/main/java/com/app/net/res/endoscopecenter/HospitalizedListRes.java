/*
 * JSON data holder for one hospital entry; hosBookCount and bookHosId are primitive ints that
 * default to 0, while platHosId is a separate string id.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HospitalizedListRes implements Serializable {
  public String hosAddress;
  public String hosType;
  public String hosLevel;
  public String hosNature;
  public String hosWebsite;
  public String hosPic;
  public String gbCityCode;
  public String hosTelphone;
  public int hosBookCount;
  public int bookHosId;
  public String hosName;
  public String hosDescription;
  public String platHosId;
  public String hosShortname;
}
