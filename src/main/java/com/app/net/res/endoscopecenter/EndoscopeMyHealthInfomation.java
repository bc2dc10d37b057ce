/*
 * JSON data holder with audit fields, a read flag and the id and title of a linked information
 * item; readStatus is a boxed Boolean, so an absent value stays null rather than false.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EndoscopeMyHealthInfomation implements Serializable {

  public String id;
  public String commonPatId;
  public String inspectionItem;
  public Date modifyTime;
  public Date createTime;
  public String creatorId;
  public String creatorType;
  public String modifierId;
  public String modifierType;
  public Boolean readStatus;
  public Date readTime;

  public String informationId;
  public String informationTitle;
}
