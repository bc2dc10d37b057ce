/*
 * Summary form of the application data in HospitalizedApplyDetailRes, but shared fields differ in
 * type: createTime is a long, and docGrade and applicationAge are ints rather than a Date and
 * strings, so missing numbers read as 0.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HospitalizedApplyRes implements Serializable {

  public String id;
  public String hopeHosId;
  public long createTime;
  public int docGrade;
  public String hosId;
  public String applicationContent;
  public String compatId;
  public boolean enabled;
  public boolean hasAtta;
  public String creatorId;
  public String applicationType;
  public String applicationStatus;
  public String applicationIdcard;
  public String creatorType;
  public String applicationName;
  public String compatMedicalRecord;
  public String patId;
  public String channel;
  public String applicationMobile;
  public String hopeDocId;
  public int applicationAge;
  public String applicationGender;
  public String hopeHosAddress;

}
