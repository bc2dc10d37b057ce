/*
 * Loads the detail of one body-check report through ReportApi.repostDetail. setData fills the
 * request with two identifiers, setJIEKOULB optionally adds a flag, and request enqueues the call.
 * The listener passes the whole response body on with a success or failure code.
 */
package com.app.net.manager.report;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.report.BodyReportDetailReq;
import com.app.net.res.report.BodyReportDetail;

import retrofit2.Response;

public class BodyReportDetailManager extends BaseManager{
    public static final int BODY_REPORT_SUCCESS = 74534;
    public static final int BODY_REPORT_FAIL = 32568;
    private BodyReportDetailReq req ;
    public BodyReportDetailManager(RequestBack mRequestBack) {
        super(mRequestBack);
    }
    /**
     * Creates the request on first use and overwrites both identifiers on every call. It must run
     * before setJIEKOULB or request, which both read req.
     */
    public void setData(String bah,String TIJIANBM){
        if(null == req){
            req = new BodyReportDetailReq();
        }
        req.BAH = bah;
        req.TIJIANBM = TIJIANBM;
    }
    public void setJIEKOULB(){
        req.JIEKOULB = "1";
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ReportApi.class).repostDetail(getHeadMap(req),req).enqueue(new DataManagerListener<BodyReportDetail>(req) {

            @Override
            public int onDealSucceed(int what) {
                return BODY_REPORT_SUCCESS;
            }

            @Override
            public int onDealFailed(int what) {
                return BODY_REPORT_FAIL;
            }

            @Override
            public Object getObject(Response<BodyReportDetail> response) {
                // The body is passed through as is, since this endpoint returns BodyReportDetail
                // directly rather than a ResultObject.
                return response.body();
            }
        });
    }
}
