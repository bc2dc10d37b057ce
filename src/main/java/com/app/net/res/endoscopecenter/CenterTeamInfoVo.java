/*
 * Groups a list of TeamInfoRes under one title and dictionary id; memberCount arrives as a string
 * rather than a number.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CenterTeamInfoVo implements Serializable {

  public String memberCount;
  public String dicId;//关联字典id
  public String teamGroupTitle;//团队标题
  public List<TeamInfoRes> teamInfoList;
}
