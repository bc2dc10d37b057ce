/*
 * Submits a prescription service payment through ApiDoc.prescriptionServePay for a given pay
 * number and hands on the string object that comes back. setPayNo both fills in the request and
 * sends it, so each call to it issues one request.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.PrescriptionPayReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class PrescriptionPayManager extends BaseManager {
    public PrescriptionPayManager(RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * The request is public and created eagerly, yet setPayNo still rebuilds it if outside code
     * has set it to null.
     */
    public PrescriptionPayReq req=new PrescriptionPayReq();
    public final static int PRESCRIPTION_SUCCESS=134781;
    public final static int PRESCRIPTION_FAIL=146977;

    public void setPayNo(String payNo) {
        if(req==null) req=new PrescriptionPayReq();
        req.payNo=payNo;
        // The client type is set to a fixed value on every call, overwriting anything a caller put
        // into the public req.
        req.clientType="APP";
        request();
    }

    public void request(){
        NetSource.getRetrofit().create(ApiDoc.class).prescriptionServePay(getHeadMap(req),req).enqueue(new BaseManager.DataManagerListener<ResultObject<String>>(req){

            @Override
            public int onDealSucceed(int code) {
                return PRESCRIPTION_SUCCESS;
            }

            @Override
            public int onDealFailed(int code) {
                return PRESCRIPTION_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                return response.body().getObj();
            }
        });
    }
}
