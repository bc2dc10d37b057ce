/*
 * Retrofit interface with three POSTs to "app/", each taking headers and a PriDocAddReq body;
 * serveAdd and serveDetail expect a ServeBaseInfoBean result and checkServe an untyped
 * ResultObject. Since all share one path, the calls differ only in the body the managers fill.
 */
package com.app.net.manager.pridoc;

import com.app.net.req.pridoc.PriDocAddReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pridoc.ServeBaseInfoBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiPriDocServe {

    @POST("app/")
    Call<ResultObject<ServeBaseInfoBean>> serveAdd(@HeaderMap HashMap<String,String> headmap, @Body PriDocAddReq req);

    @POST("app/")
    Call<ResultObject<ServeBaseInfoBean>> serveDetail(@HeaderMap HashMap<String,String> headmap, @Body PriDocAddReq req);

    @POST("app/")
    Call<ResultObject> checkServe(@HeaderMap HashMap<String,String> headmap, @Body PriDocAddReq req);
}
