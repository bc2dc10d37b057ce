/*
 * Builds and sends the outpatient fee list query. setData creates the request on first use and
 * fills the hospital, the compatId and a date range. The range starts at a point chosen by a
 * period code and ends today. request posts it through FeeApi.feeList and returns FEE_LIST_SUCCESS
 * or FEE_LIST_FAIL, whatever code the listener is handed. setMzzf only swaps the service on an
 * existing request, so it must follow setData.
 */
package com.app.net.manager.fee;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.fee.OutPatFeeReq;
import com.app.net.res.fee.QueryOutpatBean;
import com.app.utiles.time.DateUtile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;

/**
 * 门诊费用查询
 */
public class FeeListManager extends BaseManager {

    public static final int FEE_LIST_SUCCESS = 58774;
    public static final int FEE_LIST_FAIL = 11247;

    /**
     * Null until the first setData, then reused, so each setData overwrites the same object.
     */
    public OutPatFeeReq req;

    public FeeListManager(RequestBack back) {
        super(back);
    }

    public void setData(String hosid, String compatId, int monthIncrease) {
        if (req == null) {
            req = new OutPatFeeReq();
        }
        req.hosid = hosid;
        req.compatId = compatId;
        req.startDate = getStartTime(monthIncrease);
        req.endDate = DateUtile.getDateFormat(new Date(System.currentTimeMillis()), DateUtile.DATA_FORMAT_YMD);
    }

    public void setMzzf(String zhanghao){
        req.service = "zheer.yygh.ApiJyjcService.menzhenjl";
    }

    /**
     * 获取开始时间，未知的范围返回空字符串
     * @param monthIncrease
     * @return
     */
    private String getStartTime(int monthIncrease){
        // Kept for any code besides the three below, which leaves the request with an empty start
        // date.
        String startTime = "";
        SimpleDateFormat sdf   =  new SimpleDateFormat( "yyyy-MM-dd" );
        Calendar cal = Calendar.getInstance();
        // Example: 1012 moves the current time back six months and formats it as year-month-day;
        // Calendar clamps the day, so the 31st landing in a 30-day month gives the 30th.
        switch(monthIncrease){
            case 1011:
                cal.setTime(new Date());
                cal.add(Calendar.MONTH, -3);//得到三个月前的date
                startTime = sdf.format(cal.getTime());
                break;
            case 1012:
                cal.setTime(new Date());
                cal.add(Calendar.MONTH, -6);//得到六个月前的date
                startTime = sdf.format(cal.getTime());
                break;
            case 1013:
                cal.setTime(new Date());
                cal.add(Calendar.YEAR, -1);//得到一年前的date
                startTime = sdf.format(cal.getTime());
                break;
            default:
                break;
        }
        return startTime;
    }


    // 执行请求
    public void request() {
        NetSource.getRetrofit().create(FeeApi.class).feeList(getHeadMap(req), req).enqueue(new DataManagerListener<QueryOutpatBean>(req) {

            @Override
            public Object getObject(Response<QueryOutpatBean> response) {
                return response.body();
            }

            @Override
            public int onDealFailed(int what) {
                return FEE_LIST_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return FEE_LIST_SUCCESS;
            }

        });
    }

}
