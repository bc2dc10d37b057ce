/*
 * Asks whether an activity for a user scene is open. checkActivity turns a scene number into a
 * userScene string on a reused request and sends it at once. The Boolean payload is reported with
 * CHECK_SUCCESS or CHECK_FAIL.
 */
package com.app.net.manager.coupon;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.coupon.ActivityStateReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class ActivtiyStateManager extends BaseManager{

    public static final int CHECK_SUCCESS = 78754;
    public static final int CHECK_FAIL = 32456;

    public ActivtiyStateManager(RequestBack requestBack) {
        super(requestBack);
    }


    /**
     * Created on the first checkActivity call and reused afterwards, so a scene set earlier stays
     * on it.
     */
    ActivityStateReq req;

    public void checkActivity(int type){
        if(req==null)
            req = new ActivityStateReq();
        // Scene numbers run from 0 to 2 here. Any other value, for example 5, leaves userScene as
        // it was.
        switch (type){
            case 0:
                req.userScene = "INVITE_REGISTER";
                break;
            case 1:
                req.userScene = "REGISTER";
                break;
            case 2:
                req.userScene = "INVITE";
                break;
            default:
                break;
        }
        request();
    }

    public void request() {
        // Relies on req already existing, which only checkActivity ensures.
        NetSource.getRetrofit().create(ApiCoupon.class).activityStateCheck(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<Boolean>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Boolean>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int what) {
                // These handlers return their codes directly and do not pass them to the base
                // implementation.
                return CHECK_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return CHECK_SUCCESS;
            }
        });
    }

}
