/*
 * Aggregates what a doctor's card shows: doctor, hospital, department, articles, teams, notice,
 * comment, services and free clinic. Its methods turn these into display data: team lists that are
 * never null, a team price label, and getServiceList, which builds seven service entries in a
 * fixed order from the doctor and team data. getServiceList reads sysDoc, and getTeamConsultPrice
 * reads teamInfo, without null checks, so those fields must be set before these calls.
 */
package com.app.net.res.doc;

import com.app.net.res.consultation.DocServeListBean;
import com.app.net.res.notice.SysDocNotice;
import com.app.net.res.pat.SysPat;
import com.app.net.res.team.TeamInfoVo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDocVo implements Serializable {

    public SysDoc sysDoc;                       //医生信息
    public SysHos sysHos;                       //医院信息
    public SysDept sysDept;                     //科室信息
    public SysPat sysPat;
    public List<DocArticle> docArticleList;        //文章列表

    public TeamInfoVo teamInfo;               //团队信息
    public List<TeamInfoVo> teamInfoList;

    /**
     * Returns a new empty list when there are no teams, so callers can iterate without null
     * checks; a non-empty list is returned as the field itself.
     */
    public List<TeamInfoVo> getTeamInfoList() {
        if (teamInfoList == null || teamInfoList.size() == 0) {
            return new ArrayList<>();
        }
        return teamInfoList;
    }

    /**
     * Gives at most the first four teams: 6 teams give the first 4, and 3 give all 3. subList
     * returns a view backed by teamInfoList, so changes to either show in the other.
     */
    public List<TeamInfoVo> getTeamSubInfoList() {
        if (teamInfoList == null || teamInfoList.size() == 0) {
            return new ArrayList<>();
        }
        if (teamInfoList.size() > 4) {
            return teamInfoList.subList(0, 4);
        } else {
            return teamInfoList;
        }
    }

    public SysDocNotice sysDocNotice;
    /**
     * True whenever a notice object is present, whatever its content.
     */
    public boolean isHasNotice() {
        if (sysDocNotice == null) {
            return false;
        }
        return true;
    }

    public SysComment sysComment;               //评价
    public DocServeListRes docServeItemPage;                      //服务
    public FreeClinicUser freeClinicUser;                      //免费门诊

    /**
     * With no team, or no consultPrice, the label is "0"; with more than one team, a
     * consultPriceOfSt of "20" gives "20元起". With at most one team and a reply limit other than 0
     * or -1, the bare price string is returned; otherwise it is "20元". The null check uses
     * consultPrice, but the label uses consultPriceOfSt.
     */
    public String getTeamInfoPrice() {
        if (teamInfo == null) {
            return "0";
        }
        if (teamInfo.consultPrice == null) {
            return "0";
        }
        String price = teamInfo.consultPriceOfSt;
        if (teamInfoList != null && teamInfoList.size() > 1) {
            return price + "元起";
        }
        if (teamInfo!=null&&teamInfo.consultCanReplyNumber!=0&&
                teamInfo.consultCanReplyNumber!=-1&&
                (teamInfoList == null || teamInfoList.size() <= 1)){
            return price;
        }
        return price + "元";
    }

    /**
     * Delegates to the team and requires teamInfo to be set.
     */
    public String getTeamConsultPrice() {
        return teamInfo.getTeamConsultPrice();
    }

    public List<String> tags;           //疾病标签

    public List<CardServiceBean> getServiceList() {
        List<CardServiceBean> beans = new ArrayList<>();
        boolean bookStatus = sysDoc.getDocBookStatus();
        // Booking has no reply limit (-1) and uses the doctor's booking price.
        CardServiceBean bookBean = new CardServiceBean("预约挂号",bookStatus,-1,sysDoc.docBookPrice);

        boolean continuationOpenStatus = false;//续方状态
        int picreplyCount = -1;
        // Renewal stays closed with reply count -1 unless the doctor has a renewal consultation
        // bean; in that case its open flag and reply count are used.
        if (sysDoc.getConsultationBean()!=null){
            DocServeListBean.RenewalofconsultationBean renewalofconsultation =
                    sysDoc.getConsultationBean();
            continuationOpenStatus = renewalofconsultation.openStatus;
            picreplyCount = renewalofconsultation.replyCount;
        }
        CardServiceBean continuationBean = new CardServiceBean("线上续方", continuationOpenStatus,picreplyCount, sysDoc.continuationPrice);

        CardServiceBean picBean = new CardServiceBean("图文咨询", sysDoc.getDocPicConsultStatus(),
                sysDoc.consultCanReplyNumber,sysDoc.docPicConsultPriceOfSt);
        CardServiceBean docPersonalBean = new CardServiceBean
                ("长期咨询", sysDoc.getIsDocPersonal(),-1,sysDoc.docPersonalConsultPrice);
        CardServiceBean videoBean = new CardServiceBean("在线视频", sysDoc.getDocVideoConsultStatus(),-1,sysDoc.docVideoConsultPriceOfSt);
        CardServiceBean famousBean = new CardServiceBean("名医视频", sysDoc.getDocFamousConsultStatus(),-1,sysDoc.docFamousConsultPriceOfSt);
        // The team entry is open whenever teamInfo exists, and uses its reply limit and the label
        // from getTeamInfoPrice.
        boolean teamConsultationOpenStatus = teamInfo != null ? true : false;
        int teamConsultReplyCount = -1;
        if (teamInfo!=null){
            teamConsultReplyCount = teamInfo.consultCanReplyNumber;
        }
        CardServiceBean teamBean = new CardServiceBean("团队咨询", teamConsultationOpenStatus,teamConsultReplyCount, getTeamInfoPrice());
        // The list order is the order in which entries appear: booking, renewal, picture,
        // long-term, online video, famous video, team.
        beans.add(bookBean);
        beans.add(continuationBean);
        beans.add(picBean);
        beans.add(docPersonalBean);
        beans.add(videoBean);
        beans.add(famousBean);
        beans.add(teamBean);
        return  beans;
    }
}
