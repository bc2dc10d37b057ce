/*
 * Updates a medical history entry. setData stores the caller's UpdateHistoryReq. request() posts
 * it through ApiHealth.updateHistory, returns the bare BaseResult, and reports 602 on success or
 * 603 on failure.
 */
package com.app.net.manager.health;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.health.UpdateHistoryReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HistoryUpdateManager extends BaseManager {
  public static final int UPDATE_WHAT_SUCCEED = 602;
  public static final int UPDATE_WHAT_FAILED = 602+1;

  public HistoryUpdateManager(RequestBack callBack) {
    super(callBack);
  }

  public UpdateHistoryReq req;

  /**
   * A null argument becomes an empty request, so after setData the call is never built around a
   * null body.
   */
  public void setData(UpdateHistoryReq req){
    this.req = req == null ? new UpdateHistoryReq() : req;
  }


  public void request() {
    Retrofit retrofit = NetSource.getRetrofit();
    ApiHealth api = retrofit.create(ApiHealth.class);

    Call<BaseResult> call = api.updateHistory(getHeadMap(req),req);
    DataManagerListener lis = new DataManagerListener<BaseResult>(req){
      @Override
      public Object getObject(Response<BaseResult> response) {
        // Like the delete call, this one has no ResultObject wrapper, so the body is returned
        // directly.
        return response.body();
      }

      @Override
      public int onDealSucceed(int what) {
        return super.onDealSucceed(UPDATE_WHAT_SUCCEED);
      }

      @Override
      public int onDealFailed(int what) {
        return super.onDealFailed(UPDATE_WHAT_FAILED);
      }
    };
    call.enqueue(lis);
  }
}
