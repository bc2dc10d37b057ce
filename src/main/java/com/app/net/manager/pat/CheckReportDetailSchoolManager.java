/*
 * Same shape as CheckReportDetailManager but for CheckDetailSchoolReq. setData fills cardId and
 * reportId, and request posts the request through PatApi.checkDetialSchool. The ResultObject's
 * list goes to the listener, and the outcome handling is inherited.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.CheckDetailSchoolReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.CheckDetailSchoolResult;

import retrofit2.Response;

/**
 * 获取学生 检查列表详情
 */

public class CheckReportDetailSchoolManager extends BaseManager {
    public CheckDetailSchoolReq req;

    public CheckReportDetailSchoolManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String cardId,String reportId){
        // Built lazily and reused across calls, so request depends on setData having run at least
        // once.
        if(req==null){
            req= new CheckDetailSchoolReq();
        }
        req.cardId=cardId;
        req.reportId=reportId;
    }

    public void request() {

        NetSource.getRetrofit().create(PatApi.class)

                .checkDetialSchool(getHeadMap(req), req)

                .enqueue(new DataManagerListener<ResultObject<CheckDetailSchoolResult>>(req) {

                    @Override
                    public Object getObject(Response<ResultObject<CheckDetailSchoolResult>> res) {
                        return res.body().getList();
                    }

                });

    }

}
