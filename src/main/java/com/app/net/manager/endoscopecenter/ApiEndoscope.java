/*
 * Declares the Retrofit endpoints that managers such as AliveCheckManager reach through
 * NetSource.getRetrofit().create(ApiEndoscope.class). Every method except followupRecords posts to
 * the same relative path "app/" with a caller-built header map and a request object as the body.
 * The operation is therefore chosen by what the request object and headers carry, not by the URL.
 * Most replies are wrapped in ResultObject, but aliveCheckList returns AliveCheck unwrapped and
 * followupRecordList wraps an array. followupRecords instead posts to a full address passed in as
 * its argument, with no header map or body.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.req.endoscopecenter.BasicsEducationItemReq;
import com.app.net.req.endoscopecenter.BasicsEducationReq;
import com.app.net.req.endoscopecenter.BreastTeamListReq;
import com.app.net.req.endoscopecenter.CheckDicomReq;
import com.app.net.req.endoscopecenter.CheckStatusReq;
import com.app.net.req.endoscopecenter.EndoscopeReportReq;
import com.app.net.req.endoscopecenter.EndoscopyNoticeDelialReq;
import com.app.net.req.endoscopecenter.EndoscopyNoticeOpenReq;
import com.app.net.req.endoscopecenter.EndoscopyReq;
import com.app.net.req.endoscopecenter.EndscopeteamListReq;
import com.app.net.req.endoscopecenter.FollowupRecordsReq;
import com.app.net.req.endoscopecenter.HealthCheckPayReq;
import com.app.net.req.endoscopecenter.HealthEducationReq;
import com.app.net.req.endoscopecenter.HealthImforReq;
import com.app.net.req.endoscopecenter.HealthInfomationReq;
import com.app.net.req.endoscopecenter.HospitalizedApplyDetailReq;
import com.app.net.req.endoscopecenter.HospitalizedApplyReq;
import com.app.net.req.endoscopecenter.HospitalizedListReq;
import com.app.net.req.endoscopecenter.ImageListReq;
import com.app.net.req.endoscopecenter.InforDeptReq;
import com.app.net.req.endoscopecenter.InforSingleReq;
import com.app.net.req.endoscopecenter.PayImageReq;
import com.app.net.req.endoscopecenter.PayReportReq;
import com.app.net.req.endoscopecenter.ReservationRecordListReq;
import com.app.net.req.endoscopecenter.SpecialistCenterReq;
import com.app.net.req.endoscopecenter.SpecialistHospitalizedCarouselReq;
import com.app.net.req.report.AliveCheckListReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.BookImageInfo;
import com.app.net.res.endoscopecenter.CheckDicomResult;
import com.app.net.res.endoscopecenter.DocListBean;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomation;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.net.res.endoscopecenter.EndoscopeIndexModel;
import com.app.net.res.endoscopecenter.EndoscopeMyHealthInfomation;
import com.app.net.res.endoscopecenter.EndoscopeNoticeRecord;
import com.app.net.res.endoscopecenter.EndoscopeReportDetail;
import com.app.net.res.endoscopecenter.Endoscopy;
import com.app.net.res.endoscopecenter.FollowupRecordsRes;
import com.app.net.res.endoscopecenter.HospitalizedApplyDetailRes;
import com.app.net.res.endoscopecenter.HospitalizedApplyRes;
import com.app.net.res.endoscopecenter.HospitalizedListRes;
import com.app.net.res.endoscopecenter.IsPayImage;
import com.app.net.res.endoscopecenter.ResevationRecordListRes;
import com.app.net.res.endoscopecenter.SpecialistCenterRes;
import com.app.net.res.endoscopecenter.SpecialistHospitalizedCarouselRes;
import com.app.net.res.endoscopecenter.TeamInfoRes;
import com.app.net.res.report.AliveCheck;
import com.app.net.res.team.TeamInfoVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 内窥镜网络调用接口
 *
 */
public interface ApiEndoscope {

    /**
     * 基础资讯列表
     * @param basicsEducationReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<EndoscopeHealthInfomation>> basicsList(@HeaderMap Map<String, String> headers, @Body BasicsEducationReq basicsEducationReq);

    /**
     * 检查状态
     * @param checkStatusReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<Endoscopy>> checkList(@HeaderMap Map<String, String> headers, @Body CheckStatusReq checkStatusReq);

    /***
     * 查询dicom检查结果
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<CheckDicomResult>> checkDicom(@HeaderMap Map<String, String> headers, @Body CheckDicomReq req);

    /**
     * 预约记录
     * @param reservationRecordListReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<ResevationRecordListRes>> resevationRecordList(@HeaderMap Map<String, String> headers, @Body ReservationRecordListReq reservationRecordListReq);

    /**
     * 团队列表
     * @param basicsEducationReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<TeamInfoRes>> breastTeamList(@HeaderMap Map<String, String> headers, @Body BreastTeamListReq basicsEducationReq);

    /**
     * 健康资讯列表
     * @param healthImforReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<EndoscopeHealthInfomationVo>> healthInforList(@HeaderMap Map<String, String> headers, @Body HealthImforReq healthImforReq);

    /***
     * 详情接口
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<SysInformation>> inforSingle(@HeaderMap Map<String, String> headers, @Body InforSingleReq req);

    /***
     * 删除健康资讯接口
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<SysInformation>> healthDel(@HeaderMap Map<String, String> headers, @Body HealthInfomationReq req);

    /**
     * 学科园地
     * @param inforDeptReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<SysInformation>> inforDeptSingle(@HeaderMap Map<String, String> headers, @Body InforDeptReq inforDeptReq);

    /***
     * 支付影像资料接口
     * @param po
     * @return
     */
    @POST("app/")
    Call<ResultObject<String>> payImage(@HeaderMap Map<String, String> headers, @Body PayImageReq po);


    /**
     * 查询影像列表
     * @return
     */
    @POST("app/")
    Call<ResultObject<BookImageInfo>> imageList(@HeaderMap Map<String, String> headers, @Body ImageListReq po);

    /***
     * 首页
     * @param endoscopyReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<EndoscopeIndexModel>> endospcope(@HeaderMap Map<String, String> headers, @Body EndoscopyReq endoscopyReq);

    /***
     * 内窥镜健康宣教列表
     * @param basicsEducationReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<EndoscopeMyHealthInfomation>> educationList(@HeaderMap Map<String, String> headers, @Body HealthEducationReq basicsEducationReq);


    /***
     * 内窥镜团队列表
     * @param basicsEducationReq
     * @return
     */
    @POST("app/")
    Call<ResultObject<TeamInfoVo>> endospcopeTeamList(@HeaderMap Map<String, String> headers, @Body EndscopeteamListReq basicsEducationReq);

    /***
     * 内窥镜报告
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<EndoscopeReportDetail>> endospcopeReport(@HeaderMap Map<String, String> headers, @Body EndoscopeReportReq req);

    /***
     * 随访记录
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<FollowupRecordsRes[]>> followupRecordList(@HeaderMap Map<String, String> headers, @Body FollowupRecordsReq req);


    /***
     * 开通通知
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<EndoscopeNoticeRecord>> openssss(@HeaderMap Map<String, String> headers, @Body EndoscopyNoticeOpenReq req);

    //删除通知
    @POST("app/")
    Call<ResultObject<EndoscopeNoticeRecord>> openDel(@HeaderMap Map<String, String> headers, @Body EndoscopyNoticeDelialReq req);

    /**
     * Posts a SpecialistCenterReq and parses the reply as SpecialistCenterRes. docList below sends
     * the same request type to the same path but parses the reply as DocListBean. The two calls
     * therefore differ on the wire only in the header map and in the field values of the request
     * object the caller supplies. Callers must pick the method whose declared response type
     * matches what the request asks for, because Retrofit parses the body into the declared type.
     */
    @POST("app/")
    Call<ResultObject<SpecialistCenterRes>> specialistCenter(@HeaderMap Map<String, String> headers, @Body SpecialistCenterReq req);

    //专家推荐
    @POST("app/")
    Call<ResultObject<DocListBean>> docList(@HeaderMap Map<String, String> headers, @Body SpecialistCenterReq req);

    //专家视频轮播
    @POST("app/")
    Call<ResultObject<SpecialistHospitalizedCarouselRes>> specialistCarousel(@HeaderMap Map<String, String> headers, @Body SpecialistHospitalizedCarouselReq req);


    //随访记录，完整地址由调用方传入
    @POST
    Call<ResultObject<FollowupRecordsRes>>followupRecords(@Url String url);

    /***
     * 住院预约
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<HospitalizedListRes>> hospitalizedList(@HeaderMap Map<String, String> headers, @Body HospitalizedListReq req);

    /***
     * 是否支付影像资料
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<IsPayImage>> isPayImage(@HeaderMap Map<String, String> headers, @Body PayReportReq req);

    /***
     * 健康检查支付
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<String>> healthCheckPay(@HeaderMap Map<String, String> headers, @Body HealthCheckPayReq req);

    /***
     * 住院预约申请
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<HospitalizedApplyRes>> hospitalizedApply(@HeaderMap Map<String, String> headers, @Body HospitalizedApplyReq req);

    /***
     * 住院预约详情
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<HospitalizedApplyDetailRes>> hospitalizedApplyDeatil(@HeaderMap Map<String, String> headers, @Body HospitalizedApplyDetailReq req);

    /***
     * 查询开通状态
     * @param aliveCheckListReq
     * @return
     */
    @POST("app/")
    Call<AliveCheck> aliveCheckList(@HeaderMap Map<String, String> headers, @Body AliveCheckListReq aliveCheckListReq);

    /***
     * 基础资讯详情
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<SysInformation>> articleList(@HeaderMap Map<String, String> headers, @Body BasicsEducationItemReq req);

}
