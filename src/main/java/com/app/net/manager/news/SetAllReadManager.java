/*
 * Marks all messages as read through ApiAccount.setAllMsgRead, passing 200 on success and 201 on
 * failure to the base handlers in place of the incoming code.
 */
package com.app.net.manager.news;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.news.SetAllReadReq;
import com.app.net.res.BaseResult;

import retrofit2.Response;

/**
 * 消息设置全部读
 */
public class SetAllReadManager extends BaseManager {
    public static final int DELETE_SUCCED = 200;
    public static final int DELETE_FAILED = 201;

    public SetAllReadManager (RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Built once with the manager; nothing here sets any field on it, so each request sends it
     * unchanged.
     */
    SetAllReadReq req = new SetAllReadReq();
    public void request(){
        NetSource.getRetrofit ().create (ApiAccount.class).setAllMsgRead(getHeadMap(req),req).enqueue (new BaseManager.DataManagerListener<BaseResult>(req){

            @Override
            public Object getObject (Response<BaseResult> response) {
                // Returns whatever the base getObject gives for the plain BaseResult body.
                return super.getObject (response);
            }

            @Override
            public int onDealSucceed(int code){
                return super.onDealSucceed (DELETE_SUCCED);
            }

            @Override
            public int onDealFailed(int code){
                return super.onDealFailed (DELETE_FAILED);
            }
        });
    }
}
