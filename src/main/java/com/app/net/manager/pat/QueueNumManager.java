/*
 * Retrieves a patient's queue information. setReq lazily creates req and sets compatId, then
 * request posts it through PatApi.myQueueNum and returns the response's list. QUEUE_NUM_SUCCESS or
 * QUEUE_NUM_FAIL is returned directly.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.QueueNumReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.QueueNumVo;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: QueueNumManager 
 * @Description: 查询排队信息
 *
 */
public class QueueNumManager extends BaseManager {

	public QueueNumManager(RequestBack requestBack) {
		super(requestBack);
	}

	private QueueNumReq req;

	/**
	 * The first call creates req, and later calls only overwrite compatId. request needs this to
	 * have run once, because req starts as null.
	 */
	public void setReq(String compatId) {
		if (req == null) {
			req = new QueueNumReq();
		}
		req.compatId = compatId;
	}

	public static final int QUEUE_NUM_SUCCESS = 9810;
	public static final int QUEUE_NUM_FAIL = 9991;

	public void request() {

		Retrofit retrofit = NetSource.getRetrofit();
		PatApi api = retrofit.create(PatApi.class);
		Call<ResultObject<QueueNumVo>> call = api.myQueueNum(getHeadMap(req), req);
		call.enqueue(new DataManagerListener<ResultObject<QueueNumVo>>(req) {

			@Override
			public Object getObject(Response<ResultObject<QueueNumVo>> response) {

				// Reads the payload with getList rather than getObj, even though the element type
				// is QueueNumVo.
				return response.body().getList();
			}

			@Override
			public int onDealFailed(int result) {

				return QUEUE_NUM_FAIL;
			}

			@Override
			public int onDealSucceed(int result) {

				return QUEUE_NUM_SUCCESS;
			}
		});
	}

}
