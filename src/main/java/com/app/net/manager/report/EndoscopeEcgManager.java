/*
 * Fetches the list of ECG records over the last one or three years through ReportApi.getEcgList.
 * The constructor fixes the service name, setEcgType fills the identifier and the date window, and
 * request enqueues the call. The listener unwraps the list from the ResultObject envelope. The
 * request object is reused, so each setEcgType call replaces the previous window.
 */
package com.app.net.manager.report;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.report.EndoscopeReportReq;
import com.app.net.res.ResultObject;
import com.app.net.res.report.EcgItemVo;
import com.app.utiles.time.DateUtile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;

public class EndoscopeEcgManager extends BaseManager {

    public static final   int ENDOSCOPEECGMANAGER_SUCC = 90151;
    public static final   int ENDOSCOPEECGMANAGER_FAIL = 90152;

    public EndoscopeReportReq reportReq = new EndoscopeReportReq();

    public EndoscopeEcgManager(RequestBack mRequestBack) {
        super(mRequestBack);
        reportReq.service = "zheer.yygh.ApiJyjcService.ecgList";
    }

    /**
     * @param bingah
     * @param type  0->最近1年报告   1->最近3年报告
     */
    public void setEcgType(String bingah,int type){
        reportReq.bingah = bingah;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Type 0 subtracts one year and type 1 subtracts three years from the current time. Any
        // other value leaves the calendar at now, so the start date is today.
        switch (type){
            case 0:
                c.add(Calendar.YEAR, -1);
                break;
            case 1:
                c.add(Calendar.YEAR, -3);
                break;
        }
        reportReq.startDate = df.format(c.getTime());
        // The end date is read from the system clock again, apart from the calendar above. It is
        // formatted by DateUtile rather than by the local yyyy-MM-dd formatter.
        reportReq.endDate = DateUtile.getDateFormat(new Date(System.currentTimeMillis()), DateUtile.DATA_FORMAT_YMD);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ReportApi.class).getEcgList(getHeadMap(reportReq),reportReq).enqueue(new DataManagerListener<ResultObject<EcgItemVo>>(reportReq) {
            @Override
            public Object getObject(Response<ResultObject<EcgItemVo>> response) {
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return ENDOSCOPEECGMANAGER_SUCC;
            }

            @Override
            public int onDealFailed(int what) {
                return ENDOSCOPEECGMANAGER_FAIL;
            }
        });
    }
}
