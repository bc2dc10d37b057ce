package com.app.net.manager.surgery;

import com.app.net.req.surgery.SurgeryDayEducationListReq;
import com.app.net.req.surgery.SurgeryDayEducationReq;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;
import com.app.net.res.surgery.SurgeryCheckOutBean;
import com.app.net.res.surgery.SurgeryDayEducationTitleBean;
import com.app.net.res.surgery.SurgeryRecordBean;
import com.app.net.res.surgery.SurgeryRecordDetail;
import com.app.net.res.surgery.SurgeryRecordState;
import com.app.net.res.surgery.SysProcessDetail;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * @Description: 手术相关
 */
public interface ApiSurgery {

    /**
     * 术后状态
     */
    @POST("app/")
    Call<SurgeryRecordState> getSurgeryState(@HeaderMap Map<String, String> map, @Body SurgeryReq req);

    /**
     * 术后随访列表
     */
    @POST("app/")
    Call<ResultObject<SurgeryRecordBean>> getSurgeryRecord(@HeaderMap Map<String, String> map, @Body SurgeryReq req);

    /**
     * 手术记录
     */
    @POST("app/")
    Call<ResultObject<SurgeryRecordDetail>> getSurgeryRecordList(@HeaderMap Map<String, String> map, @Body SurgeryReq req);

    /**
     * 返回标题list
     */
    @POST("app/")
    Call<ResultObject<SurgeryDayEducationTitleBean>> getTitleList(@HeaderMap Map<String, String> map, @Body SurgeryDayEducationReq req);

    /**
     * 点击标题进文章list
     */
    @POST("app/")
    Call<ResultObject<SysInformation>> getInformationList(@HeaderMap Map<String, String> map, @Body SurgeryDayEducationListReq req);

    /**
     * smarthos.system.process.detail.list 流程详情
     */
    @POST("app/")
    Call<ResultObject<SysProcessDetail>> getSurgeryProcessDetailList(@HeaderMap Map<String, String> map, @Body SurgeryReq req);

    /**
     * smarthos.system.process.read
     */
    @POST("app/")
    Call<ResultObject<SysProcessDetail>> getSurgeryProcessRead(@HeaderMap Map<String, String> map, @Body SurgeryReq req);

    /**
     * 获取待检查待化验列表
     */
    @POST("app/")
    Call<ResultObject<SurgeryCheckOutBean>> getCheckOutList(@HeaderMap Map<String, String> map, @Body SurgeryReq req);
}
