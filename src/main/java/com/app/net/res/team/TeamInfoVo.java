/*
 * Team detail record bound from JSON, holding the team profile, consult pricing and reply stats, a
 * patient follow link, members, articles, ads and bound service packages. Helper getters derive
 * display values from these fields: a capped member preview, a followed flag from the presence of
 * the follow link, a price label, a flattened ad list and a reply-time description with a
 * fallback. Unknown JSON properties are ignored.
 */
package com.app.net.res.team;

import android.text.TextUtils;

import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.doc.DocArticle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamInfoVo implements Serializable {

    public String creatorType;
    public String modifierId;
    public String id;
    public Date createTime;
    public String creatorId;
    public String teamName;
    public String teamQrcodeWechatUrl;
    public String teamLogo;
    public String teamQrcodeUrl;
    public String teamResume;
    public String teamPhone;
    public String teamAvatar;
    public String teamAddress;
    public String teamQrcodeId;
    public String teamMembers;
    public String deptId;
    public String teamSkill;
    public String modifierType;
    public String hosId;
    public Double consultPrice;
    public int consultAvgReplyTime;
    public Date modifyTime;
    public Double score;
    public int consultCanReplyNumber;
    public Boolean enabled;
    public Integer teamConsultAvgReplyTime;
    public String teamConsultAvgReplyTimeDescription;
    public Boolean showAdm;
    public String  consultPriceOfSt;
    public   boolean patReplyNumberRemainStatus;
    public Integer cardViews;
    public boolean teamPicConsultStatus;
    public int commentCount;
    public Integer deptNum;
    /**
     * Follow link; isfocus reports true whenever this is non-null.
     */
    public FollowTeampat teampat;
    public double teamScoure;
    public List<ServiceAdSettingVo> serviceAdSettingVoList;
    public List<TeamMemberVo> members;
    public List<DocArticle> docArticleList; // 文章
    public List<TeamPatBaseInfo> serveBindingInfoVoList;//服务包

    public String teamQrcodeWechatId;  // team二维码解析
    public String qrcodeValue;

    /**
     * Copies members at indices 0 through 5, so at most six entries, e.g. ten members yield the
     * first six; members must be non-null here.
     */
    public List<TeamMemberVo>  getSubMembers(){
        List<TeamMemberVo> members1 = new ArrayList<>();
        for (int i =0 ;i< members.size();i++) {
            if(i<=5){
                members1.add(members.get(i));
            }
        }
        return  members1;
    }

    public boolean  isfocus(){
        return  teampat!=null;
    }

    public String getTeamConsultPrice() {
        // A null price returns the fixed 0.0元 label before the reply count is looked at.
        if(consultPrice==null){
            return  "0.0元";
        }
        // -1 drops the per-count suffix: price 20.0 with 10 replies gives 20.0元/10条, while with -1
        // it gives 20.0元.
        if(consultCanReplyNumber!=-1){
            return  consultPrice+"元/"+consultCanReplyNumber+"条";
        }else{
            return  consultPrice+"元";
        }
    }

    public List<SysAdSetting>  getSysAdSettings(){
        List<SysAdSetting>  sysAdSettings = new ArrayList<>();
        if(serviceAdSettingVoList==null){
            return sysAdSettings;
        }
        // Adds each entry's sysAdSetting as is, so null nested settings stay in the result and its
        // size matches serviceAdSettingVoList.
        for (ServiceAdSettingVo ad:serviceAdSettingVoList) {
           sysAdSettings.add(ad.sysAdSetting);
        }
        return sysAdSettings ;
    }
    public String getTeamConsultAvgReplyTimeDescription(){
        // A null or empty description falls back to the 暂无 placeholder.
        return TextUtils.isEmpty(teamConsultAvgReplyTimeDescription)?"暂无":teamConsultAvgReplyTimeDescription;
    }
}
