/*
 * Declares the Retrofit calls used by the account managers, each returning an unstarted Call that
 * the managers start with enqueue. Every method posts to the same relative path, so the path alone
 * does not pick the operation. Managers in this package set fields such as service on the request
 * object and pass headers built from that object through the HeaderMap. Responses come back either
 * as a BaseResult with no payload, or as a ResultObject wrapping a typed obj or list. The two
 * multipart methods instead carry a sign header and send each field as its own form part.
 */
package com.app.net.manager.account;

import com.app.net.req.LoginBeanReq;
import com.app.net.req.account.AddComPatBeanChangeReq;
import com.app.net.req.account.AddComPatBeanReq;
import com.app.net.req.account.BookOrderReq;
import com.app.net.req.account.CancelOrderReq;
import com.app.net.req.account.CancelOtherOrderReq;
import com.app.net.req.account.ChangeComPatBeanReq;
import com.app.net.req.account.CompatCountJudgeBeanReq;
import com.app.net.req.account.CompatJudgeBeanReq;
import com.app.net.req.account.CompatListBeanReq;
import com.app.net.req.account.ConsumptionRecordReq;
import com.app.net.req.account.DeleteComPatBeanReq;
import com.app.net.req.account.GuardianCheckReq;
import com.app.net.req.account.GuardianMaintenanceReq;
import com.app.net.req.account.HomeInfoReq;
import com.app.net.req.account.ProcotolReq;
import com.app.net.req.account.PushIdReq;
import com.app.net.req.account.SettingSelfComPatBeanReq;
import com.app.net.req.account.UpdateAddressReq;
import com.app.net.req.account.UpdatePasswordReq;
import com.app.net.req.account.UpdatePhoneReq;
import com.app.net.req.account.UpdateUserHealthRecordReq;
import com.app.net.req.account.UpdateUserReq;
import com.app.net.req.adsetting.AdsettingReq;
import com.app.net.req.doc.CommentListReq;
import com.app.net.req.news.InformationReq;
import com.app.net.req.news.InformationTypeReq;
import com.app.net.req.news.MessageNoReadReq;
import com.app.net.req.news.MessageReq;
import com.app.net.req.news.NewsDetailReq;
import com.app.net.req.news.SetAllReadReq;
import com.app.net.req.news.SetReadReq;
import com.app.net.req.register.CheckIDCardReq;
import com.app.net.req.register.CheckIDCardSubmitReq;
import com.app.net.req.register.RegisterReq;
import com.app.net.req.register.UpdateMobileSumbitReq;
import com.app.net.res.BaseResult;
import com.app.net.res.IndexModel;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.account.AddComPatChangeBean;
import com.app.net.res.account.GuardianBean;
import com.app.net.res.account.HisAddressRes;
import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.doc.SysDocVo;
import com.app.net.res.news.SysInformationType;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.net.res.pat.PayOrderVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysMessagebox;
import com.app.net.res.pat.SysPat;
import com.app.net.res.registered.CheckIDCardSubmitVo;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiAccount {

    /**
     * loginIn, register and updataUser all yield a SysPat, the same payload type as updataPhone,
     * updataPassword and updataHealthRecord.
     */
    @POST("app/")
    Call<ResultObject<SysPat>> loginIn(@HeaderMap Map<String, String> map, @Body LoginBeanReq loginReq);

    @POST("app/")
    Call<ResultObject<SysPat>> register(@HeaderMap Map<String, String> map, @Body RegisterReq registerBeanReq);

    @POST("app/")
    Call<ResultObject<SysPat>> updataUser(@HeaderMap Map<String, String> map, @Body UpdateUserReq updateUserReq);

    /**
     * Returns a bare BaseResult; CheckIDCardManager passes it to the base listener unchanged
     * instead of extracting a payload.
     */
    @POST("app/")
    Call<BaseResult> checkIdCard(@HeaderMap Map<String, String> map, @Body CheckIDCardReq checkIDCardReq);

    /**
     * addComPat, compatList, changeComPat and settingSelfComPat share the SysCommonPatVo payload
     * type; only their body types differ.
     */
    @POST("app/")
    Call<ResultObject<SysCommonPatVo>> addComPat(@HeaderMap Map<String, String> map, @Body AddComPatBeanReq addPatCardReq);

    @POST("app/")
    Call<ResultObject<SysCommonPatVo>> compatList(@HeaderMap Map<String, String> map, @Body CompatListBeanReq compatListBeanReq);

    @POST("app/")
    Call<ResultObject<SysCommonPatVo>> changeComPat(@HeaderMap Map<String, String> map, @Body ChangeComPatBeanReq changeComPatBeanReq);

    @POST("app/")
    Call<ResultObject<SysCommonPatVo>> settingSelfComPat(@HeaderMap Map<String, String> map, @Body SettingSelfComPatBeanReq req);

    /**
     * Deleting returns only a BaseResult, unlike the add and change calls above, which carry a
     * SysCommonPatVo.
     */
    @POST("app/")
    Call<BaseResult> deleteComPat(@HeaderMap Map<String, String> map, @Body DeleteComPatBeanReq req);

    /**
     * Used by AddComPatChangeManager, which fills only idCard and opType on the body.
     */
    @POST("app/")
    Call<ResultObject<AddComPatChangeBean>> addComChangePat(@HeaderMap Map<String, String> map, @Body AddComPatBeanChangeReq addPatChangeCardReq);

    @POST("app/")
    Call<ResultObject<CompatJudgeBean>> compatJudge(@HeaderMap Map<String, String> map, @Body CompatJudgeBeanReq bodyBeanReq);

    /**
     * BookOrderManager reads both the list and the paginator of this ResultObject and selects the
     * order source through the body's service field.
     */
    @POST("app/")
    Call<ResultObject<BookOrderVo>> bookOrder(@HeaderMap Map<String, String> map, @Body BookOrderReq orderListReq);

    /**
     * Shared by CancelOrderManager's plain, withdrawal and school cancellations, which differ only
     * in the service string set on the body.
     */
    @POST("app/")
    Call<BaseResult> canceOrder(@HeaderMap Map<String, String> map, @Body CancelOrderReq orderListReq);

    /**
     * CancelOtherOrderManager sends compatId, qhmm, fixed hosid and orgid values, and optionally
     * yuyueId through this call.
     */
    @POST("app/")
    Call<BaseResult> cancelOtherOrder(@HeaderMap Map<String, String> map, @Body CancelOtherOrderReq cancelOtherOrderReq);

    @POST("app/")
    Call<ResultObject<PayOrderVo>> consumptionRecords(@HeaderMap Map<String, String> map, @Body ConsumptionRecordReq ConsumptionRecordReqBody);

    /**
     * message returns SysMessagebox entries, while setMsgRead and setAllMsgRead below reply with
     * only a BaseResult.
     */
    @POST("app/")
    Call<ResultObject<SysMessagebox>> message(@HeaderMap Map<String, String> map, @Body MessageReq messageReq);

    /**
     * The unread count arrives as the obj of a ResultObject typed Integer rather than as a bare
     * number.
     */
    @POST("app/")
    Call<ResultObject<Integer>> messageNum(@HeaderMap Map<String, String> map, @Body MessageNoReadReq messageNum);

    @POST("app/")
    Call<BaseResult> setMsgRead(@HeaderMap Map<String, String> map, @Body SetReadReq readReq);

    @POST("app/")
    Call<BaseResult> setAllMsgRead(@HeaderMap Map<String, String> map, @Body SetAllReadReq allReadReq);

    @POST("app/")
    Call<ResultObject<IndexModel>> homeInfor(@HeaderMap Map<String, String> map, @Body HomeInfoReq homeInfoReq);

    @POST("app/")
    Call<ResultObject<SysInformationType>> infoType(@HeaderMap Map<String, String> map, @Body InformationTypeReq typeReq);

    @POST("app/")
    Call<ResultObject<SysInformation>> information(@HeaderMap Map<String, String> map, @Body InformationReq informationReq);

    @POST("app/")
    Call<ResultObject<SysInformation>> newDetial(@HeaderMap Map<String, String> map, @Body NewsDetailReq detailReq);

    /**
     * guardianCheck and guardianList take the same GuardianCheckReq body type but expect a String
     * and a GuardianBean payload respectively.
     */
    @POST("app/")
    Call<ResultObject<String>> guardianCheck(@HeaderMap Map<String, String> map, @Body GuardianCheckReq guardianReq);

    @POST("app/")
    Call<ResultObject<GuardianBean>> guardianList(@HeaderMap Map<String, String> map, @Body GuardianCheckReq guardianReq);

    @POST("app/")
    Call<ResultObject<Object>> guardianMaintenance(@HeaderMap Map<String, String> map, @Body GuardianMaintenanceReq guardianReq);

    /**
     * Here the payload type is itself BaseResult, nested inside a ResultObject.
     */
    @POST("app/")
    Call<ResultObject<BaseResult>> countJudge(@HeaderMap Map<String, String> map, @Body CompatCountJudgeBeanReq compatCountJudgeBeanReq);

    /**
     * idCardUpload and updateHisMobile reuse CheckIDCardReq, the body type of checkIdCard, and
     * leave their payload untyped as Object.
     */
    @POST("app/")
    Call<ResultObject<Object>> idCardUpload(@HeaderMap Map<String, String> map, @Body CheckIDCardReq checkIDCardReq);

    @POST("app/")
    Call<ResultObject<Object>> updateHisMobile(@HeaderMap Map<String, String> map, @Body CheckIDCardReq checkIDCardReq);

    @POST("app/")
    Call<ResultObject<Object>> updateHisMobileSubmit(@HeaderMap Map<String, String> map, @Body UpdateMobileSumbitReq mobileSumbitReq);

    /**
     * checkIdCardSubmit is the only call here returning CheckIDCardSubmitVo; its body is
     * CheckIDCardSubmitReq, distinct from the CheckIDCardReq used by checkIdCard.
     */
    @POST("app/")
    Call<ResultObject<CheckIDCardSubmitVo>> checkIdCardSubmit(@HeaderMap Map<String, String> map, @Body CheckIDCardSubmitReq checkIDCardSubmitReq);

    /**
     * Registering a push id returns only a BaseResult.
     */
    @POST("app/")
    Call<BaseResult> pushId(@HeaderMap Map<String, String> map, @Body PushIdReq pushIdReq);

    @POST("app/")
    Call<ResultObject<SysPat>> updataPhone(@HeaderMap Map<String, String> map, @Body UpdatePhoneReq updatePhoneReq);

    @POST("app/")
    Call<ResultObject<SysPat>> updataPassword(@HeaderMap Map<String, String> map, @Body UpdatePasswordReq updatePasswordReq);

    /**
     * Listing and updating addresses share both the UpdateAddressReq body type and the
     * HisAddressRes payload.
     */
    @POST("app/")
    Call<ResultObject<HisAddressRes>> getHisAddressList(@HeaderMap Map<String, String> map, @Body UpdateAddressReq his);

    @POST("app/")
    Call<ResultObject<HisAddressRes>> updateHisAddress(@HeaderMap Map<String, String> map, @Body UpdateAddressReq his);

    /**
     * The privacy status comes back as a Boolean obj inside the ResultObject.
     */
    @POST("app/")
    Call<ResultObject<Boolean>> getPrivacyStatus(@HeaderMap Map<String, String> map, @Body ProcotolReq req);

    @POST("app/")
    Call<ResultObject<SysDocVo>> docCommentList(@HeaderMap Map<String, String> map, @Body CommentListReq detailReq);

    /**
     * adsetting and updataHealthRecord keep the same header-map and body shape as every call
     * above; only the two multipart uploads below differ.
     */
    @POST("app/")
    Call<ResultObject<SysAdSetting>> adsetting(@HeaderMap Map<String, String> map, @Body AdsettingReq adsettingReq);
    @POST("app/")
    Call<ResultObject<SysPat>> updataHealthRecord(@HeaderMap Map<String, String> map, @Body UpdateUserHealthRecordReq updateUserHealthRecordReq);

    @Multipart
    @POST("app/")
    Call<ResultObject<SysAttachment>> uploading(@Header("sign") String sign, @Part("service") RequestBody service,
                                                @Part("spid") RequestBody token, @Part("oper") RequestBody oper,
                                                @Part("channel") RequestBody channel, @Part("random") RequestBody random,
                                                @Part("version") RequestBody version, @Part MultipartBody.Part file);

    /**
     * Sends the same common parts as uploading plus attaModelType, fileType and originalName,
     * again named by the annotations rather than the parameters.
     */
    @Multipart
    @POST("app/")
    Call<ResultObject<SysAttachment>> uploadingQiniu(@Header("sign") String sign, @Part("service") RequestBody service,
                                                     @Part("spid") RequestBody token, @Part("oper") RequestBody oper,
                                                     @Part("channel") RequestBody channel, @Part("random") RequestBody random, @Part("attaModelType") RequestBody imgae,
                                                     @Part("fileType") RequestBody file, @Part("originalName") RequestBody name,
                                                     @Part("version") RequestBody version, @Part MultipartBody.Part index);
}
