/*
 * Sends an update of the user's patient details and returns the patient record from the reply. The
 * request either comes whole from setData or is built field by field through setIdentity and
 * setSupplementStatus; request then sends it. One server failure code is mapped to
 * ID_CARD_REGISTERED, so callers can tell that failure apart.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.UpdateUserReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Response;

public class UpdateUserManger extends BaseManager {

    public UpdateUserManger(RequestBack back) {
        super(back);
    }

    private UpdateUserReq req;

    public void setData(UpdateUserReq req) {
        this.req = req;
    }

    public void setIdentity(String id, String idCard) {
        // The request is created only if none is held yet, so identity fields can be added to an
        // object given earlier through setData.
        if (this.req == null) this.req = new UpdateUserReq();
        req.patId = id;
        req.patIdcard = idCard;
    }

    public void setSupplementStatus() {
        // req must already exist, from setData or setIdentity, or this throws
        // NullPointerException.
        req.supplementStatus = true;
    }

    public static final int ID_CARD_REGISTERED = 33503;

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).updataUser(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<SysPat>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysPat>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int checkCode) {
                // Only this exact code string is remapped; any other code keeps the checkCode
                // passed in.
                if ("01020701".equals(code)) checkCode = ID_CARD_REGISTERED;
                return super.onDealFailed(checkCode);
            }
        });
    }
}
