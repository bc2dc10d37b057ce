/*
 * Deletes a medical history entry by its id. setData creates the request on first use and sets
 * medicalId. request() posts it through ApiHealth.delecteHistory, returns the bare BaseResult, and
 * reports 600 on success or 601 on failure.
 */
package com.app.net.manager.health;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.health.DeleteHistoryReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HistoryDeleteManager extends BaseManager {
  public static final int DELETE_WHAT_SUCCEED = 600;
  public static final int DELETE_WHAT_FAILED = 600+1;

  public HistoryDeleteManager(RequestBack callBack) {
    super(callBack);
  }

  public DeleteHistoryReq req;

  /**
   * Reusing the request means each call only swaps medicalId.
   */
  public void setData(String medicalId){
    if(req == null){
      req = new DeleteHistoryReq();
    }
    req.medicalId = medicalId;
  }

  public void request() {
    Retrofit retrofit = NetSource.getRetrofit();
    ApiHealth api = retrofit.create(ApiHealth.class);

    Call<BaseResult> call = api.delecteHistory(getHeadMap(req),req);
    DataManagerListener lis = new DataManagerListener<BaseResult>(req){
      @Override
      public Object getObject(Response<BaseResult> response) {
        // This endpoint returns BaseResult without a ResultObject wrapper, so the body itself is
        // the result.
        return response.body();
      }

      @Override
      public int onDealSucceed(int what) {
        return super.onDealSucceed(DELETE_WHAT_SUCCEED);
      }

      @Override
      public int onDealFailed(int what) {
        return super.onDealFailed(DELETE_WHAT_FAILED);
      }
    };
    call.enqueue(lis);
  }
}
