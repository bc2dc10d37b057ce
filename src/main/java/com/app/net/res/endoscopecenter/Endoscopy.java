/*
 * Flat JSON data holder of string fields, several of which share names with EndoscopeReportDetail
 * but are spelled differently (bedNum versus bEDNUM, name versus nAME). With default Jackson
 * settings each property binds by its exact spelling, so the two classes read different JSON keys.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Endoscopy implements Serializable {
  public String id;
  public String bGSJ;
  public String sex;
  public String bAH;
  public String bGZT;
  public String bedNum;
  public String sQXH;
  public String yQBS;
  public String bGRQ;
  public String menZhenId;
  public String cJRQ;
  public String yYSJ;
  public String hosPitalId;
  public String dJSJ;
  public String jCZT;
  public String birthDay;
  public String sQKS;
  public String phoneNum;
  public String yYRQ;
  public String jCJSSJ;
  public String patIdentId;
  public String name;
  public String idCard;
  public String cHECK_TYPE;
  public String jCYS;
  public String dJRQ;
  public String laiYuan;
  public String jCKSSJ;
  public String bingQu;
}
