/*
 * Builds one consultation-submission request and posts it through ApiConsult.addConsult. Only
 * setPat and setReq assign req, so one of them must run first; every other setter writes into req
 * and throws NullPointerException while it is null. Next, setDataTpe picks the service and doctor,
 * the set*Data methods fill content, attachments and extra fields, and request sends the result.
 * Replies reach the RequestBack as ADD_CONSULT_WHAT_SUCCCEED or ADD_CONSULT_WHAT_FAILED, and
 * server code "-101" is reported on the success path.
 */
package com.app.net.manager.consult;

import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.AddConsultBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.UpConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPat;

import java.util.List;

import retrofit2.Response;

public class AddConsultManager extends BaseManager {
    public static final int ADD_CONSULT_WHAT_SUCCCEED = 1833;
    public static final int ADD_CONSULT_WHAT_FAILED = 1851;
    /**
     * Each setter overwrites fields of this one object, so values from an earlier use remain until
     * setPat replaces it.
     */
    private AddConsultBeanReq req;

    public AddConsultManager(RequestBack back) {
        super(back);
    }

    public AddConsultBeanReq getReq() {
        return req;
    }

    /**
     * Always starts a fresh request and drops anything set before. A null patient still gives the
     * empty request, with the three consulter fields unset.
     */
    public void setPat(SysCommonPat sysCommonPat) {
        req = new AddConsultBeanReq();
        if (sysCommonPat == null) return;
        req.consulterIdcard = sysCommonPat.compatIdcard;
        req.consulterMobile = sysCommonPat.compatMobile;
        req.consulterName = sysCommonPat.compatName;
    }

    //按类型选择接口
    public void setDataTpe(String type, SysDoc doc) {
        // Each type string is compared in turn and at most one matches. An unknown or null type
        // leaves service as the request already held it. For example, "team" selects the teampic
        // v2 service and "team_old" the older one.
        if ("diagnosis".equals(type)) {
            req.service = "nethos.consult.info.pic.issue";
        }
        if ("consult".equals(type)) {
            req.service = "nethos.consult.info.docpic.issue.v2";
        }
        if ("consult_old".equals(type)) {
            req.service = "nethos.consult.info.docpic.issue";
        }
        if ("video".equals(type)) {//视频
            req.service = "nethos.consult.info.video.issue";
        }
        if ("video_doc".equals(type)) {
            req.service = "nethos.consult.info.docvideo.issue";
        }
        if ("updateConsult".equals(type)) {
            req.service = "nethos.consult.info.perfect";
        }
        if ("team".equals(type)) {//团队图文
            req.service = "nethos.consult.info.teampic.issue.v2";
        }
        if ("team_old".equals(type)) {
            req.service = "nethos.consult.info.teampic.issue";
        }
        if ("consultation".equals(type)) {
            req.service = "nethos.consult.info.consultation.issue";
        }
        if ("personal_time_pic".equals(type)){
            req.service = "nethos.consult.info.personal.issue";
        }

        // The same doctor id goes into both docId and hopeDocId.
        if (doc != null) {
            req.docId = doc.docId;
            req.hopeDocId = doc.docId;
        }
    }

    /**
     * Writes the same two fields as setFreeData.
     */
    public void setconsultSource(String consultSource, String consultSourceId) {
        req.consultSource = consultSource;
        req.consultSourceId = consultSourceId;
    }

    //个人咨询套餐ID
    public void setPersonalServeid(String personalServeId) {
        req.personalServeId = personalServeId;
    }

    public void setReq(AddConsultBeanReq beanReq) {
        // Later setters change the caller's object, since only the reference is stored.
        req = beanReq;
    }

    public void setData(String consultId, String consultContent, String hopeTime, List<SysAttachment> list) {
        // consultContent is always overwritten, even with null. hopeTime and consultId are written
        // only when non-empty, and the list only when non-null, so earlier values survive those
        // cases.
        req.consultContent = consultContent;
        if (!TextUtils.isEmpty(hopeTime)) {
            req.hopeTime = hopeTime;
        }

        if (list != null) {
            req.setAttaList1(list);
        }
        if (!TextUtils.isEmpty(consultId)) {
            req.consultId = consultId;
        }
    }


    /**
     * setPicTxtData
     *
     * @param illnessName
     * @param consultContent
     * @param attaIdList
     */
    public void setPicTxtData(String illnessName, String consultContent, List<String> attaIdList) {
        // The empty strings count as absent in the full overload, except for staffDeptId.
        setPicTxtData(illnessName, consultContent, attaIdList, "", "", "");
    }

    /**
     * Worked case: the three-argument call passes "" for illnessTime, expectedHelpContent and
     * staffDeptId. The first two keep their old values because they must be non-empty, while
     * staffDeptId is written unconditionally and becomes "".
     */
    public void setPicTxtData(String illnessName, String consultContent, List<String> attaIdList, String illnessTime, String expectedHelpContent, String staffDeptId) {
        if (!TextUtils.isEmpty(illnessName)) {
            req.illnessName = illnessName;
        }
        if (!TextUtils.isEmpty(illnessTime)) {
            req.illnessTime = illnessTime;
        }
        if (!TextUtils.isEmpty(expectedHelpContent)) {
            req.expectedHelpContent = expectedHelpContent;
        }
        if (!TextUtils.isEmpty(consultContent)) {
            req.consultContent = consultContent;
        }
        if (attaIdList != null) {
            req.attaIdList = attaIdList;
        }
        req.staffDeptId = staffDeptId;
    }

    /**
     * 手术相关数据
     */
    public void setSurgeryData(String dictionaryId, String missionDeptId, String surgeryState) {
        req.dictionaryId = dictionaryId;
        req.missionDeptId = missionDeptId;
        req.surgeryState = surgeryState;
    }

    /**
     * 设置免费
     *
     * @param consultSource
     * @param consultSourceId
     */
    public void setFreeData(String consultSource, String consultSourceId) {
        req.consultSource = consultSource;
        req.consultSourceId = consultSourceId;
    }

    public void setData1(String consultId, String consultContent, String hopeTime, List<String> attaIdList) {
        // Same rules as setData, but the ids go straight into attaIdList instead of through
        // setAttaList1.
        req.consultContent = consultContent;
        if (!TextUtils.isEmpty(hopeTime)) {
            req.hopeTime = hopeTime;
        }
        if (attaIdList != null) {
            req.attaIdList = attaIdList;
        }
        if (!TextUtils.isEmpty(consultId)) {
            req.consultId = consultId;
        }
    }

    /**
     * 团队
     *
     * @param teamId
     * @param consultContent
     * @param illnessName
     * @param attaIdList
     */

    public void setTeamData(String teamId, String consultContent, String illnessName, List<String> attaIdList) {
        setTeamData(teamId, consultContent, illnessName, attaIdList, "", "");
    }

    public void setTeamData(String teamId, String consultContent, String illnessName, List<String> attaIdList, String illnessTime, String expectedHelpContent) {
        // consultContent is always replaced. teamId is checked only for null, so an empty teamId
        // is still stored, while the three illness fields must be non-empty.
        req.consultContent = consultContent;
        if (teamId != null) {
            req.teamId = teamId;
        }
        if (attaIdList != null) {
            req.attaIdList = attaIdList;
        }
        if (!TextUtils.isEmpty(illnessName)) {
            req.illnessName = illnessName;
        }
        if (!TextUtils.isEmpty(illnessTime)) {
            req.illnessTime = illnessTime;
        }
        if (!TextUtils.isEmpty(expectedHelpContent)) {
            req.expectedHelpContent = expectedHelpContent;
        }
    }

    /**
     * 开始请求
     */
    public void request() {
        // Sends req asynchronously. The overrides swap the base listener's what values for this
        // manager's constants.
        NetSource.getRetrofit().create(ApiConsult.class)
                .addConsult(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<ConsultInfo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<ConsultInfo>> response) {
                        // The reply's obj, a ConsultInfo, is what the success callback receives.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(ADD_CONSULT_WHAT_SUCCCEED);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        // A "-101" failure becomes a success callback, with the code handed over
                        // through setOther so the receiver can tell it from a plain success.
                        if ("-101".equalsIgnoreCase(code)) {//-101按成功回调，并带回错误码
                            setOther(code);
                            return super.onDealSucceed(ADD_CONSULT_WHAT_SUCCCEED);
                        }
                        return super.onDealFailed(ADD_CONSULT_WHAT_FAILED);
                    }
                });
    }

    public void setServeId(String serveId) {
        req.serveId = serveId;
    }

    public void setConsultationData(String content, List<String> attaIdList, UpConsultInfo info) {
        // info must not be null. Content and attaIdList are replaced unconditionally.
        req.consultContent = content;
        req.illnessTime = info.illTime;
        req.seeDocStatus = info.seeDocStatus;
        req.diagnosisStatus = info.diagnosisStatus;
        req.illnessName = info.illName;
        req.attaIdList = attaIdList;
    }

    public void setContinuedDetail(AddConsultBeanReq beanReq) {
        // Copies five health fields from beanReq, which must not be null, and leaves the rest of
        // req untouched.
        req.consulterWeight = beanReq.consulterWeight;
        req.allergyHistory = beanReq.allergyHistory;
        req.liverFunction = beanReq.liverFunction;
        req.kidneyFunction = beanReq.kidneyFunction;
        req.fertilityPlan = beanReq.fertilityPlan;
    }


    public void setConsultHisInfo(String bookHosId, String compatRecord) {
        req.bookHosId = bookHosId;
        req.compatRecord = compatRecord;
    }
}
