/*
 * Fetches the ECG image for one report through ReportApi.getEcgDetail. The constructor fixes the
 * service name, setData supplies the two identifiers, and request enqueues the call. On success
 * only the ecgImage field of the response is handed on, with this class's success code.
 */
package com.app.net.manager.report;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.report.EndoscopeReportReq;
import com.app.net.res.report.EcgImageVo;

import retrofit2.Response;

public class EndoscopeEcgDetailsManager extends BaseManager {
    public static final int ENDOSCOPEECGDETAILSMANAGER_SUCC = 90153;
    public static final int ENDOSCOPEECGDETAILSMANAGER_FAIL = 90154;

    public EndoscopeReportReq reportReq = new EndoscopeReportReq();


    public EndoscopeEcgDetailsManager(RequestBack mRequestBack) {
        super(mRequestBack);
        // The service name is set once here. setData changes only the identifiers, so every
        // request from this instance goes to the same service.
        reportReq.service = "zheer.yygh.ApiJyjcService.ecgInfo";
    }

    public void setData(String bingah,String reportID){
        reportReq.bingah = bingah;
        reportReq.reportID = reportID;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ReportApi.class).getEcgDetail(getHeadMap(reportReq),reportReq).enqueue(new DataManagerListener<EcgImageVo>(reportReq) {
            @Override
            public Object getObject(Response<EcgImageVo> response) {
                return response.body().ecgImage;
            }

            @Override
            public int onDealSucceed(int what) {
                return ENDOSCOPEECGDETAILSMANAGER_SUCC;
            }

            @Override
            public int onDealFailed(int what) {
                return ENDOSCOPEECGDETAILSMANAGER_FAIL;
            }
        });
    }
}
