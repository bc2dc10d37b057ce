/*
 * Posts a BindCheckReq through PatApi.bindCheck and hands the String object from the ResultObject
 * body to the listener, reporting 74568 or 45113. The two setData overloads share one lazily
 * created request.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.BindCheckReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 检查  获取HIS就诊卡号
 */

public class BindCheckManager extends BaseManager {

    public static final int BIND_CHECK_SUCCESS = 74568;
    public static final int BIND_CHECK_FAIL = 45113;

    BindCheckReq req;

    public BindCheckManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Sets compatId only, so a bookHosId left on the same request by the two-argument overload is
     * still sent.
     */
    public void setData(String compatId) {
        if (req == null) {
            req = new BindCheckReq();
        }
        req.compatId = compatId;
    }

    //预约逻辑->组合数据
    public void setData(String compatId,Integer bookHosId) {
        // Same lazy creation as the one-argument form, plus bookHosId, which is boxed and may be
        // null.
        if (req == null) {
            req = new BindCheckReq();
        }
        req.compatId = compatId;
        req.bookHosId=bookHosId;
    }
    public void request() {

        NetSource.getRetrofit().create(PatApi.class)
                .bindCheck(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<String>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<String>> res) {
                        // Only the String from getObj reaches the listener.
                        return res.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return BIND_CHECK_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return BIND_CHECK_SUCCESS;
                    }

                });
    }
}
