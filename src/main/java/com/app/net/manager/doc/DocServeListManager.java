/*
 * Fetches the service list for one doctor through BasePageManager. initReq creates the request
 * once with a limit of 200, setDoctorId fills in the doctor, and request() sends it through
 * docServeList. The single DocServeListRes is passed on, with fixed codes for success and failure.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocServeListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocServeListRes;

import retrofit2.Response;

public class DocServeListManager extends BasePageManager<DocServeListReq> {

    public static final int DOC_SERVE_LIST_SUCCESS = 87777;
    public static final int DOC_SERVE_LIST_FAIL = 13899;



    public DocServeListManager(RequestBack callback) {
        super(callback);
    }

    /**
     * The null check keeps an existing req and its doctorId, so the limit of 200 is only applied
     * when req is first created.
     */
    @Override
    public void initReq() {
        if (req == null) {
            req = new DocServeListReq();
            req.setLimit(200);
        }
    }

    /**
     * Writes into req without creating it, so initReq must already have run.
     */
    public void setDoctorId(String doctorId) {
        req.doctorId = doctorId;
    }

    @Override
    public void request() {
        NetSource.getRetrofit()
                .create(ApiDoc.class)
                .docServeList(getHeadMap(req), req)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<DocServeListRes>>(req) {

                    @Override
                    public Object getObject(Response<ResultObject<DocServeListRes>> response) {
                        return response.body().getObj();
                    }

                    // Returns DOC_SERVE_LIST_FAIL for any resultCode. The server's code is not
                    // passed to the parent method.
                    @Override
                    public int onDealFailed(int resultCode) {
                        return DOC_SERVE_LIST_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int resultCode) {
                        return DOC_SERVE_LIST_SUCCESS;
                    }
                });
    }
}
