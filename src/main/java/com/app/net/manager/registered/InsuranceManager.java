/*
 * Checks insurance through ApiRegistered.checkInsurance. setData creates the InsuranceReq on first
 * use and stores the value in idCard. request posts it and passes on the Boolean from the body's
 * obj.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.InsuranceReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 检查用户保险并且判断是不是和当前选择的订单对应的就诊人的保险信息一致
 */

public class InsuranceManager extends BaseManager {
    public static final int INSURANCE_SUCCESS=0x12422;
    public static final int INSURANCE_FAIL=0x7F3E;

    /**
     * Public and null until setData runs, so request needs setData first.
     */
    public InsuranceReq req;

    public InsuranceManager(RequestBack requestBack) {
        super(requestBack);

    }

    public void setData( String Id){
       if(req==null)req=new InsuranceReq();
        req.idCard = Id;

    }

    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).checkInsurance(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<Boolean>>(req){

            @Override
            public Object getObject(Response<ResultObject<Boolean>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int code) {
                // Both outcomes return their constants directly and ignore the incoming code
                // instead of calling the inherited handlers.
                return INSURANCE_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return INSURANCE_SUCCESS;
            }



        });
    }
}
