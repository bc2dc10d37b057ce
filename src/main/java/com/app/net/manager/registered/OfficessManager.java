/*
 * Loads the department list of a chosen hospital. setData and setRegisterType each create the
 * request on first use and set one field, so they may be called in either order before request.
 * request enqueues the call and returns the reply's list unchanged to the RequestBack.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.HospitalDeptReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.SysStdDeptVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 根据所选医院id获取所选医院下的科室列表
 */
public class OfficessManager extends BaseManager {
    private HospitalDeptReq req;

    public OfficessManager(RequestBack recek) {
        super(recek);
    }

    public void setData(String bookHosId) {
        if (req == null) {
            req = new HospitalDeptReq();
        }
        req.bookHosId = bookHosId;
    }

    /**
     * Adds the registration type to the same lazily created request that setData fills.
     */
    public void setRegisterType(String registerType){
        if (req == null) {
            req = new HospitalDeptReq();
        }
        req.registerType=registerType;
    }

    public void request() {
        Call<ResultObject<SysStdDeptVo>> cal = NetSource.getRetrofit()
                .create(ApiRegistered.class).offices(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<ResultObject<SysStdDeptVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysStdDeptVo>> response) {
                List<SysStdDeptVo> officess = response.body().getList();
                return officess;
            }

        });
    }

}
