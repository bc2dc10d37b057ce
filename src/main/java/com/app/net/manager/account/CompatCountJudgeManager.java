/*
 * Sends a count check to the account API's countJudge call and maps the reply to one of three
 * codes: success, a limit case and a general failure. The request object is created in the
 * constructor, so request can be called straight away and more than once.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.CompatCountJudgeBeanReq;
import com.app.net.res.BaseResult;
import com.app.net.res.ResultObject;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述: 就诊人数量 判断
 */

public class CompatCountJudgeManager extends BaseManager {

    /**
     * COMPAT_JUDGE_LIMIT is used only when the server's code string is exactly "-3".
     */
    public final static int COMPAT_JUDGE_SUCCED = 533702;
    public final static int COMPAT_JUDGE_FAILED = 534703;
    public final static int COMPAT_JUDGE_LIMIT = 534704;

    private CompatCountJudgeBeanReq req;

    public CompatCountJudgeManager(RequestBack listener) {
        super(listener);
        req = new CompatCountJudgeBeanReq();
    }

    public void request() {
        // The listener parses the body as a plain BaseResult, so the callback type is widened.
        NetSource.getRetrofit().create(ApiAccount.class).
                countJudge(getHeadMap(req), req).enqueue((Callback<ResultObject<BaseResult>>) (Callback) new DataManagerListener<BaseResult>(req) {

            @Override
            public Object getObject(Response<BaseResult> response) {
                BaseResult body = response.body();

                // The whole BaseResult is returned, because this reply has no typed obj to unwrap.
                return body;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(COMPAT_JUDGE_SUCCED);
            }

            @Override
            public int onDealFailed(int code) {
                // super.code is the code string from the reply, and any other value, including
                // null, falls through to the general failure. For example, "-3" gives 534704 and
                // "-1" gives 534703.
                if ("-3".equals(super.code))
                    return COMPAT_JUDGE_LIMIT;
                return COMPAT_JUDGE_FAILED;
            }

        });
    }
}
