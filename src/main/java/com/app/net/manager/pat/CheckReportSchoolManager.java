/*
 * Fetches a health-check report list for one card over a date window. setCardId and setDate write
 * into the shared req, which is created with the manager, and request posts it through
 * PatApi.checkSchoolReport. The listener returns the response's list. It replaces the incoming
 * result with this class's own codes before calling the base success and failure handlers.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.CheckReportSchoolReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.CheckReportSchoolResult;
import com.app.utiles.time.DateUtile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: CheckReportSchoolManager 
 * @Description: 健康体检报告
 *
 */
public class CheckReportSchoolManager extends BaseManager {
	public CheckReportSchoolReq req = new CheckReportSchoolReq();

	public CheckReportSchoolManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void setDate(int dateType) {
		Date date = new Date(System.currentTimeMillis());
		// 时间类型
		String timesType = DateUtile.DATA_FORMAT_YMD;
		// 结束时间
		String cTime = DateUtile.getDateFormat(date, timesType);
		// This request names its window fields starTime and endTime, unlike the startDate and
		// endDate fields of the other report requests.
		req.starTime = getStartDate(dateType);
		req.endTime = cTime;
	}

	/**
	 * Codes 0–4 give 7 days, 3 months, 6 months, 1 year or 3 years back from now, as yyyy-MM-dd.
	 * Any other code gives "", so starTime is sent empty while endTime still holds today.
	 */
	public String getStartDate(int dateType) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		String StartTime = "";
		switch (dateType) {
		case 0:
			c.setTime(new Date());
			c.add(Calendar.DATE, -7);
			StartTime = sdf.format(c.getTime());
			break;
		case 1:
			c.setTime(new Date());
			c.add(Calendar.MONTH, -3);
			StartTime = sdf.format(c.getTime());
			break;
		case 2:
			c.setTime(new Date());
			c.add(Calendar.MONTH, -6);
			StartTime = sdf.format(c.getTime());
			break;
		case 3:
			c.setTime(new Date());
			c.add(Calendar.YEAR, -1);
			StartTime = sdf.format(c.getTime());
			break;
		case 4:
			c.setTime(new Date());
			c.add(Calendar.YEAR, -3);
			StartTime = sdf.format(c.getTime());
			break;
		default:
			break;
		}
		return StartTime;

	}

	public void setCardId(String cardId) {
		this.req.cardId = cardId;
	}

	/**
	 * These codes go to the base handlers for this listing request, whatever result value the
	 * listener receives.
	 */
	public static final int SCHOOL_DELETE_SUCCED = 906;
	public static final int SCHOOL_DELETE_FAILED = 908;

	public void request() {

		Retrofit retrofit = NetSource.getRetrofit();
		PatApi api = retrofit.create(PatApi.class);
		Call<ResultObject<CheckReportSchoolResult>> call = api.checkSchoolReport(getHeadMap(req), req);
		call.enqueue(new DataManagerListener<ResultObject<CheckReportSchoolResult>>(req) {

			@Override
			public Object getObject(Response<ResultObject<CheckReportSchoolResult>> response) {

				return response.body().getList();
			}

			@Override
			public int onDealSucceed(int result) {

				// The incoming result is ignored, and the base handler always receives
				// SCHOOL_DELETE_SUCCED.
				return super.onDealSucceed(SCHOOL_DELETE_SUCCED);
			}

			@Override
			public int onDealFailed(int result) {

				return super.onDealFailed(SCHOOL_DELETE_FAILED);
			}
		});
	}

}
