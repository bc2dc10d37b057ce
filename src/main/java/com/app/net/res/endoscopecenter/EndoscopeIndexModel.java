/*
 * Aggregates one response: a picture, resume text, contact fields and lists of health entries,
 * doctors, teams, articles and team ids, all filled from JSON. Only the address and phone getters
 * hold logic, and they normalise blank values.
 */
package com.app.net.res.endoscopecenter;

import android.text.TextUtils;

import com.app.net.res.doc.DocArticle;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EndoscopeIndexModel implements Serializable {

  public String endoscopePic;
  public String endoscopeResume;

  public String endoscopeAddress;
  public String endoscopePhone;

  public List<EndoscopeHealthInfomation> healthInfomationList;
  public List<SysDoc> sysDocs;
  public List<TeamInfoVo> teamInfos;
  public List<DocArticle> docArticleList;
  public List<String> teamIds;

  /**
   * Returns "" for null, empty or the literal text "null", so a "null" string sent by the server
   * never reaches callers.
   */
  public String getEndoscopeAddress() {
    if (!TextUtils.isEmpty(endoscopeAddress) && !endoscopeAddress.equals("null")) {
      return endoscopeAddress;
    } else {
      return "";
    }
  }

  /**
   * Same rule as getEndoscopeAddress: null, empty or "null" all become "".
   */
  public String getEndoscopePhone() {
    if (!TextUtils.isEmpty(endoscopePhone) && !endoscopePhone.equals("null")) {
      return endoscopePhone;
    } else {
      return "";
    }
  }
}
