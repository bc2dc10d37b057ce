/*
 * Adds a medical history entry. The caller passes a complete AddHistoryReq to setData. request()
 * posts it through ApiHealth.addHistory and returns the SysMedicalHistroy object from the
 * response, with the base listener's default result codes.
 */
package com.app.net.manager.health;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.health.AddHistoryReq;
import com.app.net.res.ResultObject;
import com.app.net.res.health.SysMedicalHistroy;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HistoryAddManager extends BaseManager {

  public HistoryAddManager(RequestBack callBack) {
    super(callBack);
  }


  public AddHistoryReq req ;


  public void setData(AddHistoryReq req){
    this.req = req;
  }



  /**
   * setData must run first; otherwise req is null.
   */
  public void request() {
    Retrofit retrofit = NetSource.getRetrofit();
    ApiHealth api = retrofit.create(ApiHealth.class);

    Call<ResultObject<SysMedicalHistroy>> call = api.addHistory(getHeadMap(req),req);
    DataManagerListener lis = new DataManagerListener<ResultObject<SysMedicalHistroy>>(req){
      @Override
      public Object getObject(Response<ResultObject<SysMedicalHistroy>> response) {
        return response.body().getObj();
      }
    };
    call.enqueue(lis);
  }
}
