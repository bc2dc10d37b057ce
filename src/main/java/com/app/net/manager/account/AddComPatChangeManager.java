/*
 * Posts an ID card number and operation type to the addComChangePat endpoint and reports the
 * outcome to the RequestBack given to the constructor. setData fills a single request object that
 * request then sends. The asynchronous result is unwrapped in getObject and tagged with this
 * class's own success or failure code.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.AddComPatBeanChangeReq;
import com.app.net.res.ResultObject;
import com.app.net.res.account.AddComPatChangeBean;

import retrofit2.Call;
import retrofit2.Response;

public class AddComPatChangeManager extends BaseManager {
    /**
     * Both codes replace whatever code the base listener supplies, so a RequestBack shared by
     * several managers can tell this request's results apart.
     */
    public final static int ADD_CHANGE_SUCCED = 3700;
    public final static int ADD_CHANGE_FAILED = 4701;
    private AddComPatBeanChangeReq addComPatBeanChangeReq;


    public AddComPatChangeManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String idCard, String opType) {
        // Created on the first call and reused afterwards, so later calls only overwrite both
        // fields.
        if (addComPatBeanChangeReq == null) {
            addComPatBeanChangeReq = new AddComPatBeanChangeReq();
        }
        addComPatBeanChangeReq.idCard = idCard;
        addComPatBeanChangeReq.opType = opType;

    }

    public void request() {
        Call<ResultObject<AddComPatChangeBean>> call = NetSource.getRetrofit().create(ApiAccount.class).addComChangePat(getHeadMap(addComPatBeanChangeReq), addComPatBeanChangeReq);
        call.enqueue(new DataManagerListener<ResultObject<AddComPatChangeBean>>(addComPatBeanChangeReq) {
            @Override
            public AddComPatChangeBean getObject(Response<ResultObject<AddComPatChangeBean>> response) {
                AddComPatChangeBean addChangeBean = response.body().getObj();
                return addChangeBean;
            }

            @Override
            public int onDealSucceed(int succCode) {
                return super.onDealSucceed(ADD_CHANGE_SUCCED);
            }

            @Override
            public int onDealFailed(int failCode) {
                return super.onDealFailed(ADD_CHANGE_FAILED);
            }
        });
    }
}
