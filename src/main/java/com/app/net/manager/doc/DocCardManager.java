/*
 * Fetches one doctor's card data. setData puts the doctor id into a request that is created once,
 * and request() sends it through ApiDoc docCard. The response's single SysDocVo object is what
 * reaches the listener.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocCardBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysDocVo;

import retrofit2.Response;

public class DocCardManager extends BaseManager {

    public DocCardBeanReq req;

    public DocCardManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Creates req lazily and then only replaces docId, so call it before request().
     */
    public void setData(String docId) {
        if (req == null) {
            req = new DocCardBeanReq();
        }
        req.docId = docId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .docCard(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<SysDocVo>>(req){

                    @Override
                    public Object getObject(Response<ResultObject<SysDocVo>> response) {
                        return response.body().getObj();
                    }
                });
    }
}
