package com.app.net.res.doc;

import com.app.net.res.consultation.DocServeListBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * A doctor (or nurse, or pharmacist: docType DOC, NURSE, PHAR) as the services send it: who they
 * are, where they work, and which of their services are open at what price. Prices are the text
 * in yuan.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDoc implements Serializable {
    public String docId;
    public String docName;
    public String docAvatar;
    public String docType;
    public String docTitle;
    public String teachTitleName;
    public String docHosId;
    public String docHosName;
    public String docDeptId;
    public String docDeptName;
    public String docSkill;
    public String docResume;
    public List<String> docTags;
    public String jobNumber;
    /** 1 or 2 when the doctor holds a party role. */
    public int docCcpRole;
    /** Score out of 10. */
    public double docScoure;
    public int commentCount;
    public String consultAvgReplyTimeDescription;
    /** Messages a picture consultation allows; -1 without a limit. */
    public Integer consultCanReplyNumber;
    public String docPopPrompt;
    public String docQrcodeUrl;
    public String docQrcodeWechatUrl;
    public String cardPicUrl;
    public String cardPicWechatUrl;
    public Boolean follow;
    public boolean isAccept;
    public boolean prescriptionStatus;

    public String docBookId;
    public Boolean docBookStatus;
    public String docBookPrice;
    public Boolean docPicConsultStatus;
    public String docPicConsultPriceOfSt;
    public Boolean docVideoConsultStatus;
    public String docVideoConsultPriceOfSt;
    public Boolean docFamousConsultStatus;
    public String docFamousConsultPriceOfSt;
    public Boolean teamConsultStatus;
    public String teamConsultPriceOfSt;
    public Boolean isDocPersonal;
    public String docPersonalConsultPrice;
    public String continuationPrice;
    /** The doctor's service settings; its RENEWAL_OF_CONSULTATION is the online renewal. */
    public DocServeListBean docServe;

    public boolean getFollow() {
        return follow != null && follow;
    }

    public boolean getDocBookStatus() {
        return docBookStatus != null && docBookStatus;
    }

    public boolean getDocPicConsultStatus() {
        return docPicConsultStatus != null && docPicConsultStatus;
    }

    public boolean getDocVideoConsultStatus() {
        return docVideoConsultStatus != null && docVideoConsultStatus;
    }

    public boolean getDocFamousConsultStatus() {
        return docFamousConsultStatus != null && docFamousConsultStatus;
    }

    public boolean getTeamConsultStatus() {
        return teamConsultStatus != null && teamConsultStatus;
    }

    public boolean getIsDocPersonal() {
        return isDocPersonal != null && isDocPersonal;
    }

    public String getDocPicConsultPrice() {
        return priceText(docPicConsultPriceOfSt);
    }

    public String getDocPicConsultPriceOfstText() {
        return priceText(docPicConsultPriceOfSt);
    }

    public String getDocFamousConsultPrice() {
        return priceText(docFamousConsultPriceOfSt);
    }

    public DocServeListBean.RenewalofconsultationBean getConsultationBean() {
        return docServe == null ? null : docServe.RENEWAL_OF_CONSULTATION;
    }

    /** 医生, 护士 or 药师, by docType. */
    public String getTypeName() {
        if ("NURSE".equals(docType)) {
            return "护士";
        }
        if ("PHAR".equals(docType)) {
            return "药师";
        }
        return "医生";
    }

    public String getBtnName() {
        return "咨询" + getTypeName();
    }

    public String getChatBtnName() {
        return "向" + getTypeName() + "提问";
    }

    private static String priceText(String price) {
        return price == null || price.length() == 0 ? "0" : price;
    }
}
