/*
 * Fetches a patient's check-report list for a date window. setPatInfo and setDate write into the
 * shared req, which is created with the manager, and request posts that req through
 * PatApi.checkReport. The listener hands the response's list to the base handlers. Setters must
 * run before request for their values to be sent, because request reads req as it stands.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.CheckReportReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.CheckReportResult;
import com.app.utiles.time.DateUtile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: CheckReportManager 
 * @Description: 检查报告
 *
 */
public class CheckReportManager extends BaseManager {

	public CheckReportManager(RequestBack requestBack) {
		super(requestBack);
	}

	public CheckReportReq req=new CheckReportReq();
	
	/**
	 * The end date is today, formatted through DateUtile. The start date comes from getStartDate,
	 * so a dateType outside 0–4 sends an empty start with a real end date.
	 */
	public void setDate(int dateType){
		Date date = new Date(System.currentTimeMillis());
	    // 时间类型
        String timesType = DateUtile.DATA_FORMAT_YMD;
        // 结束时间
        String cTime = DateUtile.getDateFormat(date, timesType);
        req.startDate=getStartDate(dateType);
        req.endDate=cTime;
	}
	
	
	/**
	 * Maps a window code to a start date, formatted as yyyy-MM-dd. The codes step back from now by
	 * 7 days (0), 3 months (1), 6 months (2), 1 year (3) or 3 years (4). Any other code returns
	 * "". Calendar clamps the day on month steps, so code 1 run on the 31st lands on the last day
	 * of a shorter month.
	 */
	public String getStartDate(int dateType){
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Calendar c = Calendar.getInstance();
				String StartTime="";
				switch (dateType) {
				case 0:
					c.setTime(new Date());
					c.add(Calendar.DATE, -7);
					StartTime=sdf.format(c.getTime());
					break;
				case 1:
					c.setTime(new Date());
					 c.add(Calendar.MONTH, -3);
					StartTime=sdf.format(c.getTime());
					break;
				case 2:
					c.setTime(new Date());
					c.add(Calendar.MONTH, -6);
					StartTime=sdf.format(c.getTime());
					break;
				case 3:
					c.setTime(new Date());
					c.add(Calendar.YEAR, -1);
					StartTime=sdf.format(c.getTime());
					break;
				case 4:
					c.setTime(new Date());
					c.add(Calendar.YEAR, -3);
					StartTime=sdf.format(c.getTime());
					break;
				default:
					break;
				}
		return StartTime;
		
	}
	
	public void setPatInfo(String compatId,String patCard){
		this.req.compatId=compatId;
		this.req.patCard=patCard;
	}
	
	public void request() {

		Retrofit retrofit=NetSource.getRetrofit();
		PatApi api=retrofit.create(PatApi.class);
		// getHeadMap builds the headers from the same req that is sent as the body, so both
		// reflect the setters called so far.
		Call<ResultObject<CheckReportResult>> call=api.checkReport(getHeadMap(req),req);
		call.enqueue(new DataManagerListener<ResultObject<CheckReportResult>>(req) {

			@Override
			public Object getObject(Response<ResultObject<CheckReportResult>> response) {
				
				return response.body().getList();
			}
		});
	}
	
}
