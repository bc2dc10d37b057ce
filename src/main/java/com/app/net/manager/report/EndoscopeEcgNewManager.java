/*
 * Fetches the ECG PDF list for the last one or three years through ReportApi.getEcgNewPDFList.
 * setEcgNewType fills the identifier and the date window on the reused request, and request
 * enqueues the call. The listener unwraps the list from the ResultObject envelope. Unlike
 * EndoscopeEcgManager, the constructor sets no service field.
 */
package com.app.net.manager.report;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.report.EndoscopeReportNewReq;
import com.app.net.res.ResultObject;
import com.app.net.res.report.EcgItemNewVo;
import com.app.utiles.time.DateUtile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;

public class EndoscopeEcgNewManager extends BaseManager {
    public static final int ENDOSCOPEECGMANAGER_NEW_SUCC = 190151;
    public static final int ENDOSCOPEECGMANAGER_NEW_FAIL = 190152;

    public EndoscopeReportNewReq reportNewReq = new EndoscopeReportNewReq();

    public EndoscopeEcgNewManager(RequestBack mRequestBack) {
        super(mRequestBack);
    }

    /**
     * @param bingah
     * @param type  0->最近1年报告   1->最近3年报告
     */
    public void setEcgNewType(String bingah,int type){
        reportNewReq.bingah = bingah;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // This uses the same mapping as EndoscopeEcgManager: 0 means one year back and 1 means
        // three years back. BodyReportListManager uses 1 and 2 instead. Any other value leaves the
        // start date at today.
        switch (type){
            case 0:
                c.add(Calendar.YEAR, -1);
                break;
            case 1:
                c.add(Calendar.YEAR, -3);
                break;
        }
        reportNewReq.startDate = df.format(c.getTime());
        // The end date is today, so only the start date moves with the type.
        reportNewReq.endDate = DateUtile.getDateFormat(new Date(System.currentTimeMillis()), DateUtile.DATA_FORMAT_YMD);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ReportApi.class).getEcgNewPDFList(getHeadMap(reportNewReq),reportNewReq).enqueue(new DataManagerListener<ResultObject<EcgItemNewVo>>(reportNewReq) {
            @Override
            public Object getObject(Response<ResultObject<EcgItemNewVo>> response) {
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return ENDOSCOPEECGMANAGER_NEW_SUCC;
            }

            @Override
            public int onDealFailed(int what) {
                return ENDOSCOPEECGMANAGER_NEW_FAIL;
            }
        });
    }
}
