/*
 * Fetches a doctor's schedule through ApiRegistered.getScheduleInfo on top of BaseAbstractManager.
 * getAbsReq creates a BookDocReq with the nethos.book.doc.scheme.list service. The setters adjust
 * the doctor id, department id, scheme type and service on that same request. doRequest enqueues a
 * listener that passes on the single BookDocVo from the body's obj.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.BookDocReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookDocVo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 查询医生级列表
 */

public class DocScheduleInfoManager extends BaseAbstractManager<ApiRegistered,BookDocReq,ResultObject<BookDocVo> > {

    public static final int DOCSCHEDULEINFOMANAGER_SUCC=0x15FA9;

    public static final int DOCSCHEDULEINFOMANAGER_FAIL=0x15FAA;

    public DocScheduleInfoManager(RequestBack requestBack) {
        super(requestBack);

    }

    @Override
    protected BookDocReq getAbsReq() {
        // A new request resets the service to nethos.book.doc.scheme.list, which undoes any
        // earlier setExpert.
        req=new BookDocReq();
        req.service="nethos.book.doc.scheme.list";
        return req;
    }
    /**
     * Switches to the expert scheme service and stores Id as the doctor id and Code as the
     * department id.
     */
    public void setExpert(Integer Id,Integer Code){
        req.service="nethos.book.doc.expert.scheme.list";
        req.bookDocId=Id;
        req.bookDeptId=Code;
    }

    @Override
    protected Class<ApiRegistered> getAbsClass() {
        return ApiRegistered.class;
    }

    @Override
    protected Call<ResultObject<BookDocVo>> getCall(ApiRegistered apiRegistered) {
        return apiRegistered.getScheduleInfo(getHeadMap(req),req);
    }

    /**
     * setDayInfo and setBookInfo both set the doctor id but leave schemeType as "2" or null.
     * Whichever of them runs last, or a later setSchemeType, decides the scheme type that is sent.
     */
    public void setDayInfo(Integer Id ){
        req.bookDocId=Id;
        req.schemeType="2";
    }

    public void setBookInfo(Integer Id){
        req.bookDocId=Id;
        req.schemeType=null;
    }
    public void setSchemeType(String schemeType){
        req.schemeType=schemeType;
    }

    @Override
    public void doRequest() {
        BaseManager.DataManagerListener<ResultObject<BookDocVo>> listener=new BaseManager.DataManagerListener<ResultObject<BookDocVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(DOCSCHEDULEINFOMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(DOCSCHEDULEINFOMANAGER_FAIL);
            }
        };
        enqueue(listener);
    }
}
