/*
 * Fetches one department information record. setData stores the booking department id in the
 * InforDeptReq built by the constructor, and request sends it to ApiEndoscope.inforDeptSingle. The
 * listener returns the one SysInformation object and maps each outcome to this class's fixed
 * codes.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.InforDeptReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 科室单条信息查询
 */
public class InformationDeptManager extends BaseManager {

    public static final int INFOR_DEPT_SUCCESS = 177894;
    public static final int INFOR_DEPT_FAIL = 178999;

    /**
     * The field is public and reused, so a second setData call replaces the id before the next
     * request.
     */
    public InforDeptReq req ;

    public InformationDeptManager(RequestBack requestBack) {
        super(requestBack);
        req = new InforDeptReq();
    }

    public void setData(String bookDeptId) {
        req.bookDeptId = bookDeptId;
    }


    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).inforDeptSingle(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<SysInformation>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<SysInformation>> response) {
                        // The result comes from getObj(), since one record is expected.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        // This ignores the incoming code and returns the fixed failure constant.
                        return INFOR_DEPT_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        // This ignores the incoming code and returns the fixed success constant.
                        return INFOR_DEPT_SUCCESS;
                    }
                });
    }
}
