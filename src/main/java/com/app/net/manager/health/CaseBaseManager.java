/*
 * Loads a patient's health record by patient id. setData creates the request on first use and
 * stores the id. request() sends it through ApiHealth.caseBase, returns the record object, and
 * reports 100 on success or 101 on failure.
 */
package com.app.net.manager.health;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.health.CaseBaseReq;
import com.app.net.res.ResultObject;
import com.app.net.res.health.SysPatHealthRecord;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CaseBaseManager extends BaseManager {
  public static final int BASE_WHAT_FAILED = 100+1;
  public static final int BASE_WHAT_SUCCEED = 100;

  public CaseBaseManager(RequestBack callBack) {
    super(callBack);
  }

  public CaseBaseReq req;

  /**
   * Reuses an existing request, so repeated calls only replace patId.
   */
  public void setData(String patId){
    if(req == null){
      req = new CaseBaseReq();
    }
    req.patId = patId;
  }

  /**
   * setData must run first, because req starts out null and is created only there.
   */
  public void request() {
    Retrofit retrofit = NetSource.getRetrofit();
    ApiHealth api = retrofit.create(ApiHealth.class);

    Call<ResultObject<SysPatHealthRecord>> call = api.caseBase(getHeadMap(req),req);
    DataManagerListener lis = new DataManagerListener<ResultObject<SysPatHealthRecord>>(req){
      @Override
      public Object getObject(Response<ResultObject<SysPatHealthRecord>> response) {
        return response.body().getObj();
      }

      @Override
      public int onDealSucceed(int what) {
        return super.onDealSucceed(BASE_WHAT_SUCCEED);
      }

      @Override
      public int onDealFailed(int what) {
        return super.onDealFailed(BASE_WHAT_FAILED);
      }
    };
    // The call runs asynchronously; the listener's callbacks deliver the result after this method
    // has returned.
    call.enqueue(lis);



  }
}
