/*
 * Fetches a hospital's booking information on top of BaseAbstractManager. getAbsReq supplies a
 * fresh DocBookHosInfoReq, and getAbsClass and getCall tie it to ApiRegistered.getBookHosInfo.
 * setBookHosInfo writes the hospital id into that request. doRequest builds a listener that passes
 * on the single BookHosInfo from the body's obj and enqueues it.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.DocBookHosInfoReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookHosInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取医院预约信息
 *
 */

public class DocBookHosInfoManager extends BaseAbstractManager<ApiRegistered,DocBookHosInfoReq,ResultObject<BookHosInfo>> {

    public static final int DOC_BOOK_HOS_INFO_SUCC=0x16391;
    public static final int DOC_BOOK_HOS_INFO_FAIL=0x16392;

    public DocBookHosInfoManager(RequestBack requestBack) {
        super(requestBack);

    }

    @Override
    protected DocBookHosInfoReq getAbsReq() {
        // Assigns the shared req field as well as returning it, which makes it the object
        // setBookHosInfo writes to and getCall sends.
        req=new DocBookHosInfoReq();
        return req;
    }
    /**
     * Writes into req, so getAbsReq must have assigned it first.
     */
    public void setBookHosInfo(String code){
        req.bookHosId=code;
    }

    @Override
    protected Class<ApiRegistered> getAbsClass() {
        return ApiRegistered.class;
    }

    @Override
    protected Call<ResultObject<BookHosInfo>> getCall(ApiRegistered apiRegistered) {

        return apiRegistered.getBookHosInfo(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        BaseManager.DataManagerListener<ResultObject<BookHosInfo>> listener=new BaseManager.DataManagerListener<ResultObject<BookHosInfo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BookHosInfo>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int code) {
                // Swaps the incoming code for DOC_BOOK_HOS_INFO_SUCC before the inherited handler
                // sees it; failure does the same with its own constant.
                return super.onDealSucceed(DOC_BOOK_HOS_INFO_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(DOC_BOOK_HOS_INFO_FAIL);
            }
        };
        enqueue(listener);
    }
}
