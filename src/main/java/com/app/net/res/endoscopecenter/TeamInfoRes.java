/*
 * JSON data holder that CenterTeamInfoVo lists in teamInfoList; createTime and modifyTime are long
 * values, and the counts, consultPrice and sortNum are ints that read 0 when missing.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamInfoRes implements Serializable {
  public String id;
  public String teamName;
  public String teamQrcodeWechatId;
  public String teamQrcodeId;
  public String teamAvatar;
  public String teamSkill;
  public String teamResume;
  public int consultPrice;
  public int consultAvgReplyTime;
  public String teamConsultAvgReplyTimeDescription;//平均咨询回复时间的描述
  public int consultCanReplyNumber;
  public long createTime;
  public String creatorId;
  public String creatorType;
  public long modifyTime;
  public String modifierId;
  public String modifierType;
  public boolean showAdm;
  public boolean reportStatus;
  public boolean teamPicConsultStatus;
  public int commentCount;
  public int sortNum;
}
