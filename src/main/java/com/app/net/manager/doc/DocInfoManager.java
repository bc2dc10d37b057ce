/*
 * Loads one bookable doctor's information through the docList call. instanceReq builds a
 * DocListBeanReq fixed to the booking-info service, and setDocId fills in the doctor. request()
 * then sends it and returns the response's single SysDoc. Outcomes are reported with the codes
 * 1800 and 1801.
 */
package com.app.net.manager.doc;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.doc.DocListBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysDoc;

import retrofit2.Response;

/**
 * 描述：查询预约医生信息
 */
public class DocInfoManager extends AbstractBasePageManager{

    public static final int DOCINFOMANAGER_SUCCEED = 1800;
    public static final int DOCINFOMANAGER_FAILED = 1801;
    private DocListBeanReq req;

    public DocInfoManager(RequestBack requestBack) {
        super(requestBack);

    }

    /**
     * Ignores the pager argument and passes its own new req up to the parent instead, so the
     * parent's paging applies to this request. The service name is set before that hand-off.
     */
    @Override
    protected void instanceReq(BasePager pager) {
        req = new DocListBeanReq();
        req.service = "nethos.book.doc.info";
        super.instanceReq(req);
    }

    /**
     * Writes to req without creating it, so instanceReq must already have run.
     */
    public void setDocId(String id) {
        req.bookDocId = id;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .docList(getHeadMap(req), req)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<SysDoc>>(req){
                    @Override
                    public Object getObject(Response<ResultObject<SysDoc>> response) {
                        return response.body().getObj();
                    }

                    // Replaces the server's resultCode with DOCINFOMANAGER_SUCCEED before the
                    // parent method handles it.
                    @Override
                    public int onDealSucceed(int resultCode) {
                        return super.onDealSucceed(DOCINFOMANAGER_SUCCEED);
                    }

                    @Override
                    public int onDealFailed(int resultCode) {
                        return super.onDealFailed(DOCINFOMANAGER_FAILED);
                    }
                });
    }

}
