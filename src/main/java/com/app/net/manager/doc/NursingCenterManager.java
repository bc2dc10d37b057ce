/*
 * Loads nursing center data through ApiDoc.nurseCenter and hands on the single object from the
 * response. getNursingCenterInfo creates the request on first use and then sends it, so later
 * calls reuse the same request instance.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.NursingCenterReq;
import com.app.net.res.IndexModel;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class NursingCenterManager extends BaseManager {
    public NursingCenterManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int NURSING_CENTER_FAIL = 72224;
    public static final int NURSING_CENTER_SUCCESS = 12134;

    private NursingCenterReq req;

    public void getNursingCenterInfo(){
        if (req==null)
            req=new NursingCenterReq();
        request();
    }

    /**
     * This method is public and can be called directly, but req is private and only
     * getNursingCenterInfo creates it.
     */
    public void request(){
        NetSource.getRetrofit().create(ApiDoc.class).nurseCenter(getHeadMap(req),req).enqueue(new BaseManager.DataManagerListener<ResultObject<IndexModel>>(req){

            @Override
            public int onDealSucceed(int code) {
                return NURSING_CENTER_SUCCESS;
            }

            @Override
            public int onDealFailed(int code) {
                return NURSING_CENTER_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<IndexModel>> response) {
                // Reads the wrapper's single object field rather than a list.
                return response.body().getObj();
            }
        });
    }
}
