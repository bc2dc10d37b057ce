/*
 * Runs a guardian check on one patient record through the account API's guardianCheck call and
 * returns the String held in obj of the reply. setData fills the request object, creating it on
 * first use, and request must come after it. Outcomes are reported with this class's two codes
 * instead of the code received.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.GuardianCheckReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 功能描述: 监护人校验
 */

public class GuardianCheckManager extends BaseManager {

    public final static int GUARDIAN_CHECK_SUCCED = 22700;
    public final static int GUARDIAN_CHECK_FAILED = 22701;

    private GuardianCheckReq guardianCheckReq;

    public GuardianCheckManager(RequestBack listener) {
        super(listener);

    }

    /**
     * The same value goes into one of two fields. Type "1" stores it as compatIdcard, and any
     * other type, including null, stores it as compatId. Because the object is reused, a value
     * written to the other field by an earlier call stays in place.
     */
    public void setData(String mob, String type) {
        if (guardianCheckReq == null) {
            guardianCheckReq = new GuardianCheckReq();
        }
        if ("1".equals(type)) {
            guardianCheckReq.compatIdcard = mob;

        } else {
            guardianCheckReq.compatId = mob;
        }
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).
                guardianCheck(getHeadMap(guardianCheckReq), guardianCheckReq).enqueue(new DataManagerListener<ResultObject<String>>(guardianCheckReq) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                ResultObject<String> body = response.body();
                // Only obj is returned, as a String.
                String obj = body.getObj();
                return obj;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(GUARDIAN_CHECK_SUCCED);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(GUARDIAN_CHECK_FAILED);
            }

        });
    }
}
