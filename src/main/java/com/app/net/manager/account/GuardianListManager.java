/*
 * Fetches the guardian list through the account API's guardianList call, using GuardianCheckReq as
 * the request type with its service name set to the list service. setData must be called before
 * request, because setData creates the request object. The reply's list of GuardianBean is what
 * gets returned, and results are reported with this class's own codes.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.GuardianCheckReq;
import com.app.net.res.ResultObject;
import com.app.net.res.account.GuardianBean;

import java.util.List;

import retrofit2.Response;

/**
 * 功能描述: 监护人列表查询
 */

public class GuardianListManager extends BaseManager {

    public final static int GUARDIAN_LIST_SUCCED = 42700;
    public final static int GUARDIAN_LIST_FAILED = 42701;

    private GuardianCheckReq guardianCheckReq;

    public GuardianListManager(RequestBack listener) {
        super(listener);

    }

    public void setData() {
        if (guardianCheckReq == null) {
            guardianCheckReq = new GuardianCheckReq();
        }

        // The service name is written on every call, so the object is ready each time request is
        // repeated.
        guardianCheckReq.service="nethos.pat.guardian.list";
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).
                guardianList(getHeadMap(guardianCheckReq), guardianCheckReq).enqueue(new DataManagerListener<ResultObject<GuardianBean>>(guardianCheckReq) {
            @Override
            public Object getObject(Response<ResultObject<GuardianBean>> response) {
                ResultObject<GuardianBean> body = response.body();
                // The list part of the body is used here, not obj.
                List<GuardianBean> list = body.getList();
                return list;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(GUARDIAN_LIST_SUCCED);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(GUARDIAN_LIST_FAILED);
            }

        });
    }
}
