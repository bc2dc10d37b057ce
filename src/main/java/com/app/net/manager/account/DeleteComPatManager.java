/*
 * Deletes one patient record by id through the account API's deleteComPat call. setData creates
 * the request object on first use, so it must come before request. request also passes the
 * caller's requestType to the listener as a string, together with the request. The whole
 * BaseResult body is returned, and outcomes are reported as DELETE_SUCCED or DELETE_FAILED.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.DeleteComPatBeanReq;
import com.app.net.res.BaseResult;

import retrofit2.Response;

/**
 * 功能描述: 删除就诊人
 */

public class DeleteComPatManager extends BaseManager {


    public final static int DELETE_SUCCED = 700;
    public final static int DELETE_FAILED = 701;

    private DeleteComPatBeanReq deleteComPatBeanReq;

    public DeleteComPatManager(RequestBack listener) {
        super(listener);

    }

    /**
     * Reuses the request object, so only compatId changes between calls.
     */
    public void setData(String compat_id) {
        if (deleteComPatBeanReq == null) {
            deleteComPatBeanReq = new DeleteComPatBeanReq();
        }

        deleteComPatBeanReq.compatId = compat_id;


    }

    /**
     * requestType is turned into text with String.valueOf before it reaches the listener; for
     * example, 3 becomes "3".
     */
    public void request(int requestType) {
        NetSource.getRetrofit().create(ApiAccount.class).
                deleteComPat(getHeadMap(deleteComPatBeanReq), deleteComPatBeanReq).enqueue(new DataManagerListener<BaseResult>(deleteComPatBeanReq,String.valueOf(requestType)) {
            @Override
            public Object getObject(Response<BaseResult> response) {
                BaseResult body = response.body();
                return body;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(DELETE_SUCCED);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(DELETE_FAILED);
            }

        });
    }
}
