/*
 * Requests the list of body-check reports for a date window ending today through
 * ReportApi.repostList. One request object is built in the constructor and handed to the paging
 * base with pageSize 0. getOneYearData or getThreeYearData then set the id, the JIEKOULB flag and
 * the window before request enqueues the call. Because the same request is reused, each of these
 * methods rewrites every field it controls.
 */
package com.app.net.manager.report;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.report.BodyReportListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.report.BodyReportListRes;
import com.app.utiles.time.DateUtile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;

public class BodyReportListManager extends AbstractBasePageManager{
    public static final int REPORT_LIST_FAIL = 8012;
    public static final int REPORT_LIST_SUCCESS = 8011;
    public BodyReportListReq req = new BodyReportListReq();
    public BodyReportListManager(RequestBack mRequestBack) {
        super(mRequestBack);
        req.pageSize = 0;
        instanceReq(req);
    }

    public void getOneYearData(String compatId){
        req.JIEKOULB = "1";
        setData(compatId,getStartDate(1));
    }
    public void getThreeYearData(String compatId){
        // The flag is cleared rather than left alone, because an earlier one-year call on the same
        // request would otherwise leave it at "1".
        req.JIEKOULB = "";
        setData(compatId,getStartDate(2));
    }

    /**
     * The end date is today, read from the system clock when this runs and formatted by DateUtile,
     * so only the start date differs between the two windows.
     */
    public void setData(String compatId, String startDate){
        req.compatId = compatId;
        req.STARTDATE = startDate;
        String DateStr = DateUtile.getDateFormat(new Date(System.currentTimeMillis()), DateUtile.DATA_FORMAT_YMD);
        req.ENDDATE = DateStr;
    }
    /**
     * Type 1 goes back one year and type 2 three years from the current time, formatted as
     * yyyy-MM-dd. Any other type returns an empty string. Calendar.add clamps a leap-day start to
     * the last day of February.
     */
    public String getStartDate(int type){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        String startTime = "";
        switch (type){
            case 1://近一年
                c.setTime(new Date());
                c.add(Calendar.YEAR, -1);
                Date year = c.getTime();
                startTime = df.format(year);
                break;
            case 2://近三年
                c.setTime(new Date());
                c.add(Calendar.YEAR, -3);
                Date threeyear = c.getTime();
                startTime = df.format(threeyear);
                break;
        }
        return startTime;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ReportApi.class).repostList(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<BodyReportListRes>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BodyReportListRes>> response) {
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return REPORT_LIST_SUCCESS;
            }

            @Override
            public int onDealFailed(int what) {
                return REPORT_LIST_FAIL;
            }
        });
    }
}
