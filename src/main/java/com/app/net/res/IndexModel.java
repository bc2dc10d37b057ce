/*
 * Home screen payload bound by Jackson. It holds lists of information, ads, hospitals,
 * departments, doctors and articles, plus counts of consults needing handling. The helper methods
 * only read these lists and fall back to fixed values when a list is null.
 */
package com.app.net.res;

import com.app.net.res.Infor.SysInformation;
import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.doc.DocArticleVo;
import com.app.net.res.doc.HotStdDept;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysHos;
import com.app.net.res.news.SysInformationType;
import com.app.net.res.team.ServiceAdSettingVo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IndexModel implements Serializable {

    /**
     * 图文健康资讯
     */
    public List<SysInformation> sysInformationList;

    /**
     * 推荐广告设置
     */
    public List<ServiceAdSettingVo> serviceAdSettingVoList;

    public String hosId;    // 当前默认医院id
    public List<SysAdSetting> sysAdSettingList;   //首页广告设置
    public List<SysHos> sysHosList; //医院列表
    public List<HotStdDept> hotStdDeptList; //默认科室推荐
    public int consultGroupNeedHandleCount;
    public int picConsultNeedHandleCount;  //图文需要处理人数
    public int videoConsultNeedHandleCount;   //视频咨询需要处理人数
    public List<SysInformationType> sysInformationTypeVoList;
    public List<SysDoc> picDocList;
    public List<SysDoc> videoDocList;
    public List<DocArticleVo> docArticleVoList;

    /**
     * 取出推荐设置中的广告
     */
    public List<SysAdSetting> getAdList() {
        // A null serviceAdSettingVoList yields an empty list. Otherwise each card's sysAdSetting
        // is added in order, including a null one, so the size always equals the card count.
        List<SysAdSetting> ads = new ArrayList<>();
        if (serviceAdSettingVoList != null) {
            for (ServiceAdSettingVo card : serviceAdSettingVoList) {
                ads.add(card.sysAdSetting);
            }
            return ads;
        }
        return ads;
    }



    /**
     * 按医院名称查找医院ID
     *
     * @return
     */
    public String gainZheErId() {
        // Returns "" when the list is null or nothing matches. The loop has no break, so if
        // several entries carry the fixed name, the last one's hosId wins.
        String hosID = "";
        if (sysHosList == null) return "";
        for (SysHos h : sysHosList) {
            if ("浙医二院".equals(h.hosName)) {
                hosID = h.hosId;
            }
        }
        return hosID;
    }

    /**
     * 获取当前默认医院名称
     *
     * @return
     */
    public String getDefaultHosName() {
        // The fixed name is the fallback when the list is null or no entry's hosId equals the
        // field hosId. Otherwise the first matching entry's name is returned and the loop stops.
        String name = "浙医二院";
        if (sysHosList == null) return name;
        for (SysHos h : sysHosList) {
            if (h.hosId.equals(hosId)) {
                name = h.hosName;
                break;
            }
        }
        return name;
    }

}
