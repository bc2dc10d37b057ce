/*
 * Builds the display model for one service on a doctor card: a name, an open flag, the remaining
 * reply count, price text, an icon and a text colour. Both constructors fill in the raw values and
 * then call initData, which normalises a zero price and picks the icon and colour from the service
 * name. isOnlyTeam then reads the stored price text.
 */
package com.app.net.res.doc;

import android.text.TextUtils;

import com.app.net.res.consultation.DocServeListBean;
import com.gj.patient.R;

/**
 * 该类用于我的页面关注的名医和就医看到的名医卡片；服务种类是以下这些种类，
 * 服务类型：MEDICAL_CONSULTATION/TUWEN_CONSULTATION/TEAM_CONSULTATION/MEDICAL_REGISTRATION/RENEWAL_OF_CONSULTATION/PRIVATE_CONSULTATION/ONLINE_VIDEO
 * 服务类型：电话名医/图文询问/团队会诊/预约患者/线上续方/长期询问/线上视频
 */

public class CardServiceBean {
    public String serviceName;//服务名字
    /**
     * Drawable id set by initData; it stays 0 when serviceName matches no case.
     */
    public int serviceIcon;//服务图标
    public boolean isOpen;//该服务是否开启
    public Integer consultCanReplyNumber;//还可回复次数
    public String price;
    public String textColor;//服务文字颜色

    /**
     * Keeps price null when the argument is null or empty, so isOnlyTeam then returns true;
     * serviceName must not be null, because initData switches on it and a switch on a null String
     * throws NullPointerException.
     */
    public CardServiceBean(String serviceName, boolean isOpen, Integer consultCanReplyNumber, String price) {
        this.serviceName = serviceName;
        this.consultCanReplyNumber = consultCanReplyNumber;
        this.isOpen = isOpen;
        if(!TextUtils.isEmpty(price)){
            this.price = price;
        }
        initData();
    }
    //enabled : true 启用状态 是 boolean
//openStatus : false 开启状态 是 boolean
//replyCount : 1 回复数量 是 int
    public CardServiceBean(DocServeListBean.RenewalofconsultationBean renewalofconsultationBeans) {
        // A null bean still yields a closed renewal entry with a null price and reply count, so
        // the card shows it greyed out.
        if(renewalofconsultationBeans != null){
            this.serviceName = "线上续方";
            this.consultCanReplyNumber = renewalofconsultationBeans.replyCount;
            this.isOpen = renewalofconsultationBeans.openStatus;
            this.price = "￥"+renewalofconsultationBeans.getPrice();
        }else {
            this.serviceName = "线上续方";
            this.isOpen = false;
        }
        initData();
    }

    /**
     * Must run after the fields are set, because it reads price, serviceName and isOpen.
     */
    private void initData(){
        textColor = "#333333";
//        0.0、0.00 均设置为0
        if("0.0".equals(price) || "0.00".equals(price)){
            price = "0";
        }

                // Each case first sets the open icon, then swaps to the closed icon and grey
                // #999999 text when isOpen is false; an unknown name keeps icon 0 and colour
                // #333333.
                switch (serviceName) {
//            线上续方服务，颜色是橙色
                    case "线上续方":
                        serviceIcon = R.drawable.card_visit_true;
                        if (!isOpen) {
                            serviceIcon = R.drawable.card_visit_false;
                            textColor = "#999999";
                        }
                        break;

//            长期咨询：其实是私人咨询，颜色是蓝色
                    case "长期咨询":
                        serviceIcon = R.drawable.pri_doc_true;
                        if (!isOpen) {
                            serviceIcon = R.drawable.pri_doc_false;
                            textColor = "#999999";
                        }
                        break;

//            团队咨询：团队，颜色是品色
                    case "团队咨询":
                        serviceIcon = R.drawable.card_team_true;
                        if (!isOpen) {
                            serviceIcon = R.drawable.card_team_false;
                            textColor = "#999999";
                        }
                        break;

//            预约挂号：预约，颜色是绿色
                    case "预约挂号":
                        serviceIcon = R.drawable.card_book_true;
                        if (!isOpen) {
                            serviceIcon = R.drawable.card_book_false;
                            textColor = "#999999";
                        }
                        break;

//            图文咨询：图文，绿色色
                    case "图文咨询":
                        serviceIcon = R.drawable.card_pic_true;
                        if (!isOpen) {
                            serviceIcon = R.drawable.card_pic_false;
                            textColor = "#999999";
                        }
                        break;

//            在线视频：视频，浅蓝色
                    case "在线视频":
                        serviceIcon = R.drawable.card_video_true;
                        if (!isOpen) {
                            serviceIcon = R.drawable.card_video_false;
                            textColor = "#999999";
                        }
                        break;

//            名医视频：视频，浅橙色
                    case "名医视频":
                        serviceIcon = R.drawable.card_doc_video_true;
                        if (!isOpen) {
                            serviceIcon = R.drawable.card_doc_video_false;
                            textColor = "#999999";
                        }
                        break;
                }
    }

    /**
     * Returns true for a null price, and otherwise true unless the text contains 起; for example,
     * 100起 gives false and 100 gives true.
     */
    public boolean isOnlyTeam() {
        if(price == null){
            return true;
        }
        return !price.contains("起");
    }
}
