/*
 * Fetches a patient's test-report list for a date window. setData and setDate fill the req created
 * with the manager, and request posts it through PatApi.testReport and returns the response's
 * list. In place of the incoming result, the listener passes DELETE_SUCCED or DELETE_FAILED to the
 * base handlers.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.TestReportReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.TestReportResult;
import com.app.utiles.time.DateUtile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: TestReportManager 
 * @Description: 检测报告
 *
 */
public class TestReportManager extends BaseManager {

	public TestReportManager(RequestBack requestBack) {
		super(requestBack);
	}

	public TestReportReq req = new TestReportReq();

	public void setData(String compatId, String patCard) {
		this.req.compatId = compatId;
		this.req.patCard = patCard;
	}

	/**
	 * The end date is always today. The start date comes from getStartDate and is "" for an
	 * unknown code.
	 */
	public void setDate(int dateType) {
		Date date = new Date(System.currentTimeMillis());
		// 时间类型
		String timesType = DateUtile.DATA_FORMAT_YMD;
		// 结束时间
		String cTime = DateUtile.getDateFormat(date, timesType);
		req.startDate = getStartDate(dateType);
		req.endDate = cTime;
	}

	/**
	 * Codes 0–4 step back from now by 7 days, 3 months, 6 months, 1 year or 3 years, formatted as
	 * yyyy-MM-dd. Any other code returns "". Calendar clamps the day, so code 2 run on the 31st
	 * lands on the last day of a shorter month six months earlier.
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

	/**
	 * These codes go to the base handlers for this listing request, regardless of the result
	 * passed in.
	 */
	public static final int DELETE_SUCCED = 706;
	public static final int DELETE_FAILED = 708;

	public void request() {

		Retrofit retrofit = NetSource.getRetrofit();
		PatApi api = retrofit.create(PatApi.class);
		Call<ResultObject<TestReportResult>> call = api.testReport(getHeadMap(req), req);
		call.enqueue(new DataManagerListener<ResultObject<TestReportResult>>(req) {

			@Override
			public Object getObject(Response<ResultObject<TestReportResult>> response) {

				return response.body().getList();
			}

			@Override
			public int onDealSucceed(int result) {
				return super.onDealSucceed(DELETE_SUCCED);
			}

			@Override
			public int onDealFailed(int result) {
				return super.onDealFailed(DELETE_FAILED);
			}
		});
	}

}
