/*
 * Fetches day-surgery records for an organisation over a date window through
 * ApiSurgery.getSurgeryRecord, under the service fixed in getAbsReq. setData turns a rangeType
 * into startDate, endDate and timeType. doRequest hands req and its timeType to the listener, so
 * setData has to run before doRequest for timeType to be filled in.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.ResultObject;
import com.app.net.res.surgery.SurgeryRecordBean;
import com.app.utiles.time.DateUtile;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description: zheer.yygh.ApiDaySurgeryService.daySurgeryList
 * 手术记录
 */

public class SurgeryRecordManager extends BaseAbstractManager<ApiSurgery, SurgeryReq, ResultObject<SurgeryRecordBean>> {

    public static final int SURGERYRECORDMANAGER_SUCC = 90301;
    public static final int SURGERYRECORDMANAGER_FAIL = 90302;

    public SurgeryRecordManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SurgeryReq getAbsReq() {
        req = new SurgeryReq();
        req.service = "zheer.yygh.ApiDaySurgeryService.daySurgeryList";
        return req;
    }

    /**
     * @param rangeType           0近一周；1近一月
     */
    public void setData(String compatMedicalRecord, String orgid, int rangeType) {
        req.compatMedicalRecord = compatMedicalRecord;
        req.orgid = orgid;
        // The same orgid is written to both orgid and hosid.
        req.hosid = orgid;
        // Both calendars start at the current moment, and below the start is moved back while the
        // end is moved forward.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date());
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date());
        // Any rangeType other than 0 or 1 leaves startDate, endDate and timeType as they were.
        switch (rangeType) {
            case 0://近一周
                // 当前时间向前取一年
                startCalendar.add(Calendar.YEAR, -1);
                // startDate is exactly one year before now, formatted with DATA_FORMAT_YMD.
                req.startDate = DateUtile.getDateFormat(startCalendar.getTime(), DateUtile.DATA_FORMAT_YMD);
                // Adding to DAY_OF_WEEK moves the date one calendar day ahead and rolls into the
                // next month or year when needed, so the last day of a month becomes the first of
                // the next.
                endCalendar.add(Calendar.DAY_OF_WEEK, +1);
                req.endDate = DateUtile.getDateFormat(endCalendar.getTime(), DateUtile.DATA_FORMAT_YMD);
                req.timeType = "0";//用作处理跳转
                break;
            case 1://近一月
                // 当前时间向前取五年
                startCalendar.add(Calendar.YEAR, -5);
                // This matches case 0 but goes five years back, and endDate is again tomorrow.
                req.startDate = DateUtile.getDateFormat(startCalendar.getTime(), DateUtile.DATA_FORMAT_YMD);
                endCalendar.add(Calendar.DAY_OF_WEEK, +1);
                req.endDate = DateUtile.getDateFormat(endCalendar.getTime(), DateUtile.DATA_FORMAT_YMD);
                req.timeType = "1";//用作处理跳转
                break;
        }
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<ResultObject<SurgeryRecordBean>> getCall(ApiSurgery apiData) {
        return apiData.getSurgeryRecord(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        // timeType is read at this moment and handed to the listener together with req.
        DataManagerListener<ResultObject<SurgeryRecordBean>> port = new BaseManager.DataManagerListener<ResultObject<SurgeryRecordBean>>(req, req.timeType) {

            @Override
            public Object getObject(Response<ResultObject<SurgeryRecordBean>> response) {
                ResultObject<SurgeryRecordBean> body = response.body();
                return body.getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(SURGERYRECORDMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERYRECORDMANAGER_FAIL);
            }
        };
        enqueue(port);
    }
}
