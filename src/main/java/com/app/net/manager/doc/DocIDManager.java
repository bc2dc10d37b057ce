/*
 * Exchanges a scanned QR code value for a clinic card type. setData stores the value in a request
 * that is created once, and request() sends it through ApiDoc docId. The single CardType object
 * from the response is passed to the listener.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocIDReq;
import com.app.net.res.ResultObject;
import com.app.net.res.qr.CardType;

import retrofit2.Response;

/**
 * 描述：二维码 换取 门诊卡类型
 */
public class DocIDManager extends BaseManager {

    DocIDReq req;
    public DocIDManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Must run before request(), because this is the only place req is created.
     */
    public void setData(String qrcodeval) {
        if (req == null) {
            req = new DocIDReq();
        }
        req.qrcodeval = qrcodeval;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .docId(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<CardType>>(req){

                    @Override
                    public Object getObject(Response<ResultObject<CardType>> response) {
                        return response.body().getObj();
                    }
                });
    }

}
