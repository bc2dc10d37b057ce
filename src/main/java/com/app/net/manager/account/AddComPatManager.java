/*
 * Sends a caller-built AddComPatBeanReq to the addComPat endpoint. The single record in the
 * response is handed to the RequestBack, tagged ADD_SUCCED or ADD_FAILED.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.AddComPatBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.pat.SysCommonPatVo;

import retrofit2.Call;
import retrofit2.Response;

public class AddComPatManager extends BaseManager {
    public final static int ADD_SUCCED = 700;
    public final static int ADD_FAILED = 701;
    private AddComPatBeanReq addPatCardReq;

    public AddComPatManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(AddComPatBeanReq req) {
        // Keeps the caller's object itself, so changes the caller makes to it before request runs
        // are sent too.
        this.addPatCardReq = req;
    }

    public void request() {
        Call<ResultObject<SysCommonPatVo>> call = NetSource.getRetrofit().create(ApiAccount.class).addComPat(getHeadMap(addPatCardReq), addPatCardReq);
        call.enqueue(new DataManagerListener<ResultObject<SysCommonPatVo>>(addPatCardReq) {
            @Override
            public SysCommonPat getObject(Response<ResultObject<SysCommonPatVo>> response) {
                // Only the obj of the body is passed on; any list or paginator in the ResultObject
                // is not read.
                SysCommonPat addBean = response.body().getObj();
                return addBean;
            }

            @Override
            public int onDealSucceed(int succCode) {
                // The incoming code is dropped in favour of ADD_SUCCED.
                return super.onDealSucceed(ADD_SUCCED);
            }

            @Override
            public int onDealFailed(int failCode) {
                return super.onDealFailed(ADD_FAILED);
            }
        });
    }
}
