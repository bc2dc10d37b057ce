/*
 * Fetches the details of one free clinic. setData stores its id in a request that is created once,
 * and request() sends it through ApiDoc docFreeShow. The response's single FreeShareBean object is
 * passed to the listener.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocFreeShareReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.FreeShareBean;

import retrofit2.Response;

/**
 * 描述：义诊信息详情接口
 */
public class DocFreeShareManager extends BaseManager {

    public DocFreeShareReq req;
    public DocFreeShareManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Creates req on first use. Later calls only replace freeClinicId, so the same object is sent
     * each time.
     */
    public void setData(String freeClinicId) {
        if (req == null) {
            req = new DocFreeShareReq();
        }
        req.freeClinicId = freeClinicId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .docFreeShow(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<FreeShareBean>>(req){

                    @Override
                    public Object getObject(Response<ResultObject<FreeShareBean>> response) {
                        return response.body().getObj();
                    }
                });
    }
}
