/*
 * Fetches report details for a patient through ApiEndoscope.endospcopeReport. setReportReq fills
 * the reused request, including a fixed status filter, and request returns the list with
 * report-specific result codes.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.EndoscopeReportReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeReportDetail;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

public class EndoscopeReportManager extends BaseManager {

    public   EndoscopeReportReq reportReq;
    public static final int ENDOSCOPEREPORT_FAIL = 56457;
    public static final int ENDOSCOPEREPORT_SUCCESS = 56454;

    public EndoscopeReportManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Must run before request, because reportReq is created only here.
     */
    public void setReportReq(String compatId) {
        if (reportReq == null){
            reportReq = new EndoscopeReportReq();

        }
        reportReq.compatId = compatId;
        // The status filter is always fixed to this value, so only reports with this status are
        // asked for.
        reportReq.BGZT = "已发布";
    }
    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.endospcopeReport(getHeadMap(reportReq),reportReq).enqueue(new DataManagerListener<ResultObject<EndoscopeReportDetail>>(reportReq) {


            @Override
            public Object getObject(Response<ResultObject<EndoscopeReportDetail>> response) {
                ResultObject<EndoscopeReportDetail> resultObject = response.body();
                // Returns the whole list from the body, even when it is empty.
                List<EndoscopeReportDetail> list = resultObject.getList();
                return  list;
            }

            @Override
            public int onDealFailed(int what) {
                return ENDOSCOPEREPORT_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return ENDOSCOPEREPORT_SUCCESS;
            }
        });
    }
}
