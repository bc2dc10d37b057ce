/*
 * Fetches a list of HealthcheckVo entries through ApiDoc.specialized and hands on the list from
 * the response. setData creates the request once and must run before request, which sends req as
 * it is.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.SpecializedReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.HealthcheckVo;

import retrofit2.Response;

public class SpecializedManager extends BaseManager{
    public SpecializedManager(RequestBack requestBack) {
        super(requestBack);
    }
    public static final int SPECIALIZED_SUCCESS = 66645;
    public static final int SPECIALIZED_FAIL = 66674;

    /**
     * This field is public, so outside code can fill in fields on it once setData has created it.
     */
    public SpecializedReq req;

    public void setData(){
        if (req==null)
            req=new SpecializedReq();
    }

    public void request(){

        // The success and failure overrides each return this class's fixed code and ignore the
        // code passed in.
        NetSource.getRetrofit().create(ApiDoc.class).specialized(getHeadMap(req),req).enqueue(new BaseManager.DataManagerListener<ResultObject<HealthcheckVo>>(req){

            @Override
            public int onDealSucceed(int code) {
                return SPECIALIZED_SUCCESS;
            }

            @Override
            public int onDealFailed(int code) {
                return SPECIALIZED_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<HealthcheckVo>> response) {
                return response.body().getList();
            }
        });
    }
}
