/*
 * Posts a CheckDetailReq with recordId and idCard through PatApi.checkDetial and hands the list
 * inside the ResultObject body to the listener. Neither outcome handler is overridden, so no code
 * constants are chosen here.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.CheckDetailReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.CheckDetailResult;

import retrofit2.Response;

/**
 * 获取 检查列表详情
 */

public class CheckReportDetailManager extends BaseManager {
    public CheckDetailReq req;

    public CheckReportDetailManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String recordId,String idCard){
        // The request is created on first use and then reused; request needs setData to have been
        // called first.
        if(req==null){
            req= new CheckDetailReq();
        }
        req.recordId=recordId;
        req.idCard=idCard;
    }

    public void request() {

        NetSource.getRetrofit().create(PatApi.class)

                .checkDetial(getHeadMap(req), req)

                .enqueue(new DataManagerListener<ResultObject<CheckDetailResult>>(req) {

                    @Override
                    public Object getObject(Response<ResultObject<CheckDetailResult>> res) {
                        // Passes on getList, not the whole body.
                        return res.body().getList();
                    }

                });

    }

}
