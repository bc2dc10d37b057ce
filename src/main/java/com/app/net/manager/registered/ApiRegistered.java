package com.app.net.manager.registered;

import com.app.net.req.registered.BookDocReq;
import com.app.net.req.registered.DeptDetailReq;
import com.app.net.req.registered.DeptDocReq;
import com.app.net.req.registered.DeptWorkReq;
import com.app.net.req.registered.DocBookHosInfoReq;
import com.app.net.req.registered.DocWorkReq;
import com.app.net.req.registered.HospitalDeptReq;
import com.app.net.req.registered.HospitalReq;
import com.app.net.req.registered.InsuranceReq;
import com.app.net.req.registered.MDTDeptReq;
import com.app.net.req.registered.NumberReq;
import com.app.net.req.registered.OrderReq;
import com.app.net.req.registered.RegisterHaloPayReq;
import com.app.net.req.registered.RegisterPayReq;
import com.app.net.req.registered.RegisteredDetailReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.consult.SchoolOrderResult;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.BookDeptSchoolListVo;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookHosInfo;
import com.app.net.res.registered.BookHosVo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.net.res.registered.MDTOfficessVo;
import com.app.net.res.registered.SysBookDocVo;
import com.app.net.res.registered.SysStdDeptVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 挂号管理的网络实现
 */

public interface ApiRegistered {

    /**
     * 获取门诊科室
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<SysStdDeptVo>> offices(@HeaderMap Map<String, String> paramsMap, @Body HospitalDeptReq request);

    /**
     * 门诊预约 门诊、诊疗按照科室预约
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<BookDeptSchoolListVo>> getBookDeptSchoolList(@HeaderMap Map<String,String> paramsMap, @Body HospitalDeptReq request);

    /**
     * 获取科室医生列表
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<BookDocVo>> officesDoc(@HeaderMap Map<String, String> paramsMap, @Body DeptDocReq request);


    /**
     * 医院列表
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<BookHosVo>>  hospitals(@HeaderMap Map<String,String> paramsMap,@Body HospitalReq request);

    /**
     * 获取医院预约信息
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<BookHosInfo>>  getBookHosInfo(@HeaderMap Map<String,String> paramsMap,@Body DocBookHosInfoReq request);
    /**
     * 获得某个科室门诊信息
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<SchoolOrderResult> getSchoolOrder(@HeaderMap Map<String,String> paramsMap,@Body OrderReq request);

    /**
     * 科室详情
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<BookDept>> deptDetail(@HeaderMap Map<String,String> paramsMap,@Body DeptDetailReq request);


    /**
     * 获取科室下医生
     * @param paramsMap
     * @param request
     * @return
     */

    @POST("app/")
    Call<ResultObject<BookDocVo>> deptWork(@HeaderMap Map<String, String> paramsMap, @Body DeptWorkReq request);
    /**
     * Posts to the same "app/" path as every other method here; the operation is chosen by the
     * request body's service field, so these share one URL and differ only in body type and result
     * shape.
     */
    @POST("app/")
    Call<ResultObject<BookDocVo>> docWork(@HeaderMap Map<String, String> paramsMap, @Body DocWorkReq request);
    /**
     * Same body type as bookDocList but a different result type; the caller's service value
     * decides which schedule list the server returns, and both go through "app/".
     */
    @POST("app/")
    Call<ResultObject<BookDocVo>>  getScheduleInfo(@HeaderMap Map<String, String> paramsMap, @Body BookDocReq request);



    /**
     * 医生列表
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<SysBookDocVo>> bookDocList(@HeaderMap Map<String, String> paramsMap, @Body BookDocReq request);

    /**
     * 查询号源
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call< ResultObject<BookNum> > docNumber(@HeaderMap Map<String, String> paramsMap, @Body NumberReq request);

    /**
     * 查询就诊人机器订单
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<BookOrderVo>> docOrder(@HeaderMap Map<String, String> paramsMap, @Body OrderReq request);


    /**
     * 保存订单
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<String>> payOrder(@HeaderMap Map<String, String> paramsMap, @Body RegisterPayReq request);

    /**
     * 保存订单
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<String>> payHaloOrder(@HeaderMap Map<String, String> paramsMap, @Body RegisterHaloPayReq request);


    /**
     * 获得订单详情
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<BookOrderVo>> orderDetail(@HeaderMap Map<String, String> paramsMap, @Body RegisteredDetailReq request);




    /**
     * 检查用户保险并且判断是不是和当前选择的订单对应的就诊人的保险信息一致
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<Boolean>> checkInsurance(@HeaderMap Map<String,String> paramsMap, @Body InsuranceReq request);

    /**
     * 获取MDT会诊诊间
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<MDTOfficessBean>> getMdtoffices(@HeaderMap Map<String, String> paramsMap, @Body MDTDeptReq request);

    /**
     * 获取MDT会诊科室列表
     * @param paramsMap
     * @param request
     * @return
     */
    @POST("app/")
    Call<ResultObject<MDTOfficessVo>> mdtOfficesDoc(@HeaderMap Map<String, String> paramsMap, @Body DeptDocReq request);

}
