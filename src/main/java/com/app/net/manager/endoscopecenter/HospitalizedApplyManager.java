/*
 * Submits a hospitalization booking application. The constructor creates one HospitalizedApplyReq,
 * setData fills every field of it, and request sends it to ApiEndoscope.hospitalizedApply with
 * headers built from that same request. The reply goes to a BaseManager listener whose overrides
 * take the single result object from the body and report this class's fixed success or fail code.
 * setData has to run before request, or the request is sent with whatever the new object already
 * held.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.HospitalizedApplyReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.HospitalizedApplyRes;

import java.util.List;

import retrofit2.Response;

/**
 * 住院预定申请单据提交
 */
public class HospitalizedApplyManager extends BaseManager {

    /**
     * These are the codes returned from the listener's success and failure hooks, which ignore the
     * code passed in.
     */
    public static final int HOSPITALIZED_APPLY_SUCCESS = 214744;
    public static final int HOSPITALIZED_APPLY_FAIL = 122458;

    /**
     * This object is created once and reused, so a second setData call overwrites every field
     * before the next request.
     */
    private HospitalizedApplyReq req;

    public HospitalizedApplyManager(RequestBack requestBack) {
        super(requestBack);
        req = new HospitalizedApplyReq();
    }

    /**
     * @param hopeDocId 预定医生唯一标识
     * @param applicationName 申请人姓名
     * @param applicationIdcard 申请人身份证号码
     * @param applicationMobile 申请人手机号
     * @param applicationContent 申请内容
     * @param hopeHosId 期望医院id
     * @param compatId 企业id
     * @param attaIdList 附件证明单据id集合
     */
    public void setData(String hopeDocId, String applicationName, String applicationIdcard, String applicationMobile, String applicationContent, String hopeHosId, String compatId,List<String> attaIdList){
        // Each argument is stored as given, with no checks. attaIdList is kept by reference, so
        // later changes to the caller's list show up in the request.
        req.hopeDocId=hopeDocId;
        req.applicationName=applicationName;
        req.applicationIdcard=applicationIdcard;
        req.applicationMobile=applicationMobile;
        req.applicationContent=applicationContent;
        req.hopeHosId=hopeHosId;
        req.compatId=compatId;
        req.attaIdList=attaIdList;
    }

    public void request() {
        // getHeadMap(req) builds the headers from the request's current state when this call runs.
        // enqueue sends the call without blocking the caller.
        NetSource.getRetrofit().create(ApiEndoscope.class).hospitalizedApply(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<HospitalizedApplyRes>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<HospitalizedApplyRes>> response) {
                        // The result is the single object from getObj(), not a list.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        return HOSPITALIZED_APPLY_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        return HOSPITALIZED_APPLY_SUCCESS;
                    }
                });
    }

}
