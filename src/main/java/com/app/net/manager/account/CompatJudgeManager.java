/*
 * Sends a patient-record check to the account API's compatJudge call and returns the
 * CompatJudgeBean from the obj field of the reply. The request object is built once in the
 * constructor, with no fields set in this class. Each outcome is reported with one of this class's
 * two codes instead of the code received.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.CompatJudgeBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.CompatJudgeBean;

import retrofit2.Response;

/**
 * 功能描述: 就诊人信息判断
 */

public class CompatJudgeManager extends BaseManager {

    public final static int COMPAT_JUDGE_SUCCED = 33702;
    public final static int COMPAT_JUDGE_FAILED = 34703;

    private CompatJudgeBeanReq req;

    public CompatJudgeManager(RequestBack listener) {
        super(listener);
        req = new CompatJudgeBeanReq();
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).
                compatJudge(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<CompatJudgeBean>>(req) {

            @Override
            public Object getObject(Response<ResultObject<CompatJudgeBean>> response) {
                ResultObject<CompatJudgeBean> body = response.body();
                // Only obj is passed on, so any list or paginator in the body is dropped.
                CompatJudgeBean obj = body.getObj();
                return obj;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(COMPAT_JUDGE_SUCCED);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(COMPAT_JUDGE_FAILED);
            }

        });
    }
}
