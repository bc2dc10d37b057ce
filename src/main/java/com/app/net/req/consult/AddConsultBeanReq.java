package com.app.net.req.consult;

import com.app.net.req.BaseReq;
import com.app.net.res.accessory.SysAttachment;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * Null fields are left out of the JSON, so unset optional fields never reach the server as nulls.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddConsultBeanReq extends BaseReq {
    /**
     * No constructor sets service here, so the caller must set it before sending.
     */
    public String service;
    public String  bookHosId	; //	String	预约的医院id
    public String  personalServeId	; //	String	个人服务简介id
    public String  missionDeptId	; //	String	任务科室id
    public String  staffDeptId	; //	String	协助科室id
    public String   docId      ; //	String	个人服务对应的医生id
    public String  consultSource	; //	String	来源服务版本号，传当日期
    public String  consultSourceId	; //	String	来源服务id，传当前科室id
    public String  consulterName	; //	String	就诊人姓名
    public String  consulterMobile	; //	String	就诊人手机号
    public String  consulterIdcard	; //	String	就诊人身份证号
    public String  serveId	; //	String	服务id
    public String  teamId	; //	String	团队id
    public Boolean seeDocStatus	; //	boolean	就诊人是否已就诊
    public String  illnessTime	; //	String	患病时间
    public String  illnessName;	// String 病种
    public String  consultContent	; //	String	就诊内容
    /**
     * Boxed Double so an unknown weight stays null and is omitted, not sent as 0.0.
     */
    public Double consulterWeight	;// 	Double	体重
    public List<String> attaIdList;
    public String  liverFunction	; //	String	肝功能情况
    public String  kidneyFunction	; //	String	肾功能情况
    public String  surgeryState	; //	String	手术情况
    public String  expectedHelpContent	; //	String	期望协助情况
    public String  fertilityPlan	; //	String	生育计划
    public String  compatId	; //	String	关联病历id
    public String allergyHistory;//String 过敏史
    public Boolean hasAllergyHistory;//是否有过敏史
    public Boolean diagnosisStatus;//是否有明确的诊断
    public String compatRecord;//String	关联病历
    public String  hopeTime	; //	String	期望就诊时间
    public String hopeDocId; //String	期望协助医生id

    /**
     * Needed only for follow up consultations; left null otherwise.
     */
    public String consultId ;//String 复诊咨询必传

    public String dictionaryId;//诊治状态字典ID

    /**
     * Private with a getter, so serializers that use properties will also emit it.
     */
    private List<SysAttachment> attaList1;

    // 同时把附件id收集到 attaIdList，空列表时不做处理
    public void setAttaList1(List<SysAttachment> list){
        // A null or empty list returns early and keeps any attaIdList already set, rather than
        // clearing it.
        if(list==null || list.size() == 0){
            return;
        }
        // Replaces any existing attaIdList. For example, two attachments with ids A and B give the
        // list [A, B] in the same order.
        attaIdList = new ArrayList<>();
        for(int i = 0;i<list.size();i++){
            String id = list.get(i).attaId;
            attaIdList.add(id);
        }
        attaList1 = list;
    }

    public List<SysAttachment> getAttaList1() {
        return attaList1;
    }
}
