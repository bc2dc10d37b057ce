/*
 * Declares the Retrofit calls for departments, doctors, articles, teams and click or consult
 * counters. Every method posts its body to the same relative path "app/" with a caller-built
 * header map and returns a Call that a manager enqueues. Most wrap the reply in a typed
 * ResultObject, while checkNULL and evaluate return a bare BaseResult. In this package,
 * DeptListManager, DeptAllDocListManager, DataNullWarnManager and DecLatelyChatListManager use
 * deptList, deptAllDocList, checkNULL and docLatelyChat.
 */
package com.app.net.manager.doc;

import com.app.net.req.article.ArticleDetaiReq;
import com.app.net.req.doc.DeptAllDocListBeanReq;
import com.app.net.req.doc.DeptListBeanReq;
import com.app.net.req.doc.DetailTeamReq;
import com.app.net.req.doc.DocArtReq;
import com.app.net.req.doc.DocAttentionListReq;
import com.app.net.req.doc.DocAttentionReq;
import com.app.net.req.doc.DocCardBeanReq;
import com.app.net.req.doc.DocEvaluateReq;
import com.app.net.req.doc.DocFreeShareReq;
import com.app.net.req.doc.DocIDReq;
import com.app.net.req.doc.DocLatelyChatListReq;
import com.app.net.req.doc.DocListBeanReq;
import com.app.net.req.doc.DocSearchReq;
import com.app.net.req.doc.DocServeListReq;
import com.app.net.req.doc.DocServePayReq;
import com.app.net.req.doc.HotDeptListReq;
import com.app.net.req.doc.LogRecordReq;
import com.app.net.req.doc.MedicalTeamReq;
import com.app.net.req.doc.NursingCenterReq;
import com.app.net.req.doc.PrescriptionPayReq;
import com.app.net.req.doc.SearchArtReq;
import com.app.net.req.doc.SearchDeptDocReq;
import com.app.net.req.doc.SpecializedReq;
import com.app.net.res.BaseResult;
import com.app.net.res.IndexModel;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;
import com.app.net.res.doc.DocServeListRes;
import com.app.net.res.doc.FollowDocpatVo;
import com.app.net.res.doc.FollowMessageVo;
import com.app.net.res.doc.FreeShareBean;
import com.app.net.res.doc.HotStdDept;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysDocVo;
import com.app.net.res.doc.SysGbDept;
import com.app.net.res.qr.CardType;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.DeptDocVo;
import com.app.net.res.team.DetailTeamVo;
import com.app.net.res.team.HealthcheckVo;
import com.app.net.res.team.TeamInfoVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

//医生相关接口
public interface ApiDoc {
    /*科室列表*/
    @POST("app/")
        //获取科室列表
    Call<ResultObject<SysGbDept>> deptList(@HeaderMap Map<String, String> headerMap, @Body DeptListBeanReq deptListBeanReq);


    /**
     * DeptAllDocListManager calls this page by page and reads both the list and the paginator from
     * each reply.
     */
    @POST("app/")
        //科室下医生列表
    Call<ResultObject<SysDoc>> deptAllDocList(@HeaderMap Map<String, String> headerMap, @Body DeptAllDocListBeanReq deptAllDocListBeanReq);

    /**
     * Takes the DataNullWarnReq from this package. The bare BaseResult reply has no typed payload.
     */
    @POST("app/")
        //字段缺失上报
    Call<BaseResult> checkNULL(@HeaderMap Map<String, String> headerMap, @Body DataNullWarnReq req);

    /**
     * Returns SysDoc rows, the same element type as deptAllDocList and docSearch.
     */
    @POST("app/")
        //首页医生随机列表
    Call<ResultObject<SysDoc>> docList(@HeaderMap Map<String, String> headerMap, @Body DocListBeanReq docListBeanReq);

    @POST("app/")
        //首页实时搜索
    Call<ResultObject<SysDoc>> docSearch(@HeaderMap Map<String, String> headerMap, @Body DocSearchReq docSearchReq);

    /**
     * Returns the fuller SysDocVo rather than SysDoc.
     */
    @POST("app/")
        //医生网页详情接口
    Call<ResultObject<SysDocVo>> docCard(@HeaderMap Map<String, String> headerMap, @Body DocCardBeanReq docCardBeanReq);

    /**
     * Shares the FollowDocpatVo result type with docAttention, which takes a DocAttentionReq
     * instead.
     */
    @POST("app/")
    //关注随访(日常关注)列表
    Call<ResultObject<FollowDocpatVo>> docAttentionList(@HeaderMap Map<String, String> headerMap, @Body DocAttentionListReq docAttentionListReq);

    /**
     * Returns DeptDocVo, unlike deptAllDocList, which returns SysDoc for a department.
     */
    @POST("app/")
    //科室下的医生
    Call<ResultObject<DeptDocVo>> getDeptDocList(@HeaderMap Map<String, String> headerMap, @Body SearchDeptDocReq searchDeptDocReq);


    /**
     * Takes the same SearchArtReq body as searchArt but returns BookDocVo results instead of
     * articles.
     */
    @POST("app/")
    Call<ResultObject<BookDocVo>> getDocList(@HeaderMap Map<String, String> headerMap, @Body SearchArtReq searchArtReq);

    /**
     * Shares the DocArticleVo result type with articleDetail, docArtList and
     * getGastrointestinalList.
     */
    @POST("app/")
    Call<ResultObject<DocArticleVo>> searchArt(@HeaderMap Map<String, String> headerMap, @Body SearchArtReq searchArtReq);

    //------------------------------------------问诊---------------------------
    @POST("app/")
        //记录咨询量
    Call<ResultObject<String>> logRecord(@HeaderMap Map<String, String> headerMap, @Body LogRecordReq logRecordReq);

    /**
     * Replies with a bare BaseResult, so no typed payload comes back.
     */
    @POST("app/")
    Call<BaseResult> evaluate(@HeaderMap Map<String, String> headerMap, @Body DocEvaluateReq docEvaluateReq);

    //团队服务
    @POST("app/")
    Call<ResultObject<DetailTeamVo>> detailTeam(@HeaderMap Map<String, String> headerMap, @Body DetailTeamReq detailTeamReq);

    /**
     * Returns IndexModel from the res package root rather than a res.doc type.
     */
    @POST("app/")
    //护理中心
    Call<ResultObject<IndexModel>> nurseCenter(@HeaderMap Map<String, String> headerMap, @Body NursingCenterReq nursingCenterReq);

    /**
     * Takes the article package's ArticleDetaiReq even though it is declared among the doctor
     * calls.
     */
    @POST("app/")
    Call<ResultObject<DocArticleVo>> articleDetail(@HeaderMap Map<String, String> headerMap, @Body ArticleDetaiReq articleDetailReq);

    /**
     * Returns TeamInfoVo, whereas detailTeam returns DetailTeamVo for a single team request.
     */
    @POST("app/")
        //端口-根据部门查询团队列表
    Call<ResultObject<TeamInfoVo>> medicalTeam(@HeaderMap Map<String, String> headerMap, @Body MedicalTeamReq medicalTeamReq);

    /**
     * Takes a SpecializedReq and returns HealthcheckVo from the team package.
     */
    @POST("app/")
    Call<ResultObject<HealthcheckVo>> specialized(@HeaderMap Map<String, String> headerMap, @Body SpecializedReq specializedReq);

    /**
     * Returns FreeShareBean results for a DocFreeShareReq.
     */
    @POST("app/")
    Call<ResultObject<FreeShareBean>> docFreeShow(@HeaderMap Map<String, String> headerMap, @Body DocFreeShareReq docFreeShareReq);

    /**
     * Replies with a String payload, like prescriptionServePay.
     */
    @POST("app/")
    //免费详情点击量接口
    Call<ResultObject<String>> docServePay(@HeaderMap Map<String, String> headerMap, @Body DocServePayReq docServePayReq);
    /**
     * Uses a separate PrescriptionPayReq body but the same String reply type as docServePay.
     */
    @POST("app/")
        //处方、图文计入点击量接口
    Call<ResultObject<String>> prescriptionServePay(@HeaderMap Map<String, String> headerMap, @Body PrescriptionPayReq prescriptionPayReq);

    /**
     * Returns DocServeListRes results for a DocServeListReq.
     */
    @POST("app/")
    Call<ResultObject<DocServeListRes>> docServeList(@HeaderMap Map<String, String> headerMap, @Body DocServeListReq req);

    /**
     * Returns CardType from the qr package for a DocIDReq.
     */
    @POST("app/")
    Call<ResultObject<CardType>> docId(@HeaderMap Map<String, String> headerMap, @Body DocIDReq req);

    /**
     * Returns DocArticleVo results, paged or filtered by the fields of DocArtReq.
     */
    @POST("app/")
    //文章列表
    Call<ResultObject<DocArticleVo>> docArtList(@HeaderMap Map<String, String> headerMap, @Body DocArtReq req);

    /**
     * Uses the same body and result types as docArtList.
     */
    @POST("app/")
    Call<ResultObject<DocArticleVo>> getGastrointestinalList(@HeaderMap Map<String, String> headerMap, @Body DocArtReq req);

    /**
     * Returns FollowDocpatVo, the same type as docAttentionList.
     */
    @POST("app/")
    //医生详情关注
    Call<ResultObject<FollowDocpatVo>> docAttention(@HeaderMap Map<String, String> headerMap, @Body DocAttentionReq req);

    /**
     * Used by DecLatelyChatListManager, which sends a fresh DocLatelyChatListReq holding only a
     * page number.
     */
    @POST("app/")
    Call<ResultObject<FollowMessageVo>> docLatelyChat(@HeaderMap Map<String, String> headerMap, @Body DocLatelyChatListReq req);

    /**
     * Returns HotStdDept results for a HotDeptListReq.
     */
    @POST("app/")
    Call<ResultObject<HotStdDept>> hotDeptList(@HeaderMap Map<String, String> headerMap, @Body HotDeptListReq req);

}
