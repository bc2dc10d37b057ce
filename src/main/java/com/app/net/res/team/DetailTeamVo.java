/*
 * Jackson-bound response pairing a list of team info records with a list of doctor details;
 * unknown JSON properties are ignored.
 */
package com.app.net.res.team;

import com.app.net.res.doc.SysDoc;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailTeamVo implements Serializable {

    public List<TeamInfoVo>  teamInfoList;//团队信息
    public List<SysDoc>      docList;//医生详情

}
