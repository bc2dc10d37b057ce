/*
 * Posts a SupplementaryInformationReq through ApiComplain.supplementaryInformation and hands the
 * whole reply to the RequestBack under SUPPLEMENT_INFORMATION_SUCC or SUPPLEMENT_INFORMATION_FAIL.
 * The request is created in getAbsReq and the Call is built in getCall. doRequest enqueues it with
 * a listener that replaces the incoming msgWhat with these codes.
 */
package com.app.net.manager.complain;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.complain.SupplementaryInformationReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class SupplementaryInformationManager extends BaseAbstractManager<ApiComplain, SupplementaryInformationReq ,ResultObject<Object>>{

    public static final int SUPPLEMENT_INFORMATION_SUCC = 910067;
    public static final int SUPPLEMENT_INFORMATION_FAIL = 910068;

    public SupplementaryInformationManager(RequestBack back) {
        super(back);
    }

    @Override
    protected SupplementaryInformationReq getAbsReq() {
        // This class sets no field on the request, so it is posted as created here unless
        // something writes to req before doRequest.
        SupplementaryInformationReq req = new SupplementaryInformationReq();
        this.req = req;
        return req;
    }

    @Override
    protected Class<ApiComplain> getAbsClass() {
        return ApiComplain.class;
    }

    @Override
    protected Call<ResultObject<Object>> getCall(ApiComplain art) {
        return art.supplementaryInformation(BaseAbstractManager.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Object>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Object>>  response) {
                // The whole ResultObject is returned because its payload type is only Object, so
                // any unpacking is left to the receiver.
                return response.body();
            }

            @Override
            public int onDealSucceed(int msgWhat) {
                return super.onDealSucceed(SUPPLEMENT_INFORMATION_SUCC);
            }

            @Override
            public int onDealFailed(int msgWhat) {
                return super.onDealFailed(SUPPLEMENT_INFORMATION_FAIL);
            }
        });
    }
}
