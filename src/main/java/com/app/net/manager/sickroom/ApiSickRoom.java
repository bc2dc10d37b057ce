/*
 * Declares the Retrofit endpoints for the ward screens. Every method posts its body to the same
 * relative path "app/" with caller-supplied headers, so the server must tell the calls apart by
 * body or header content rather than by URL. Each method returns an unexecuted Call, which the
 * managers in this package create through NetSource and enqueue.
 */
package com.app.net.manager.sickroom;

import com.app.net.req.sickroom.ChangeSickDocReq;
import com.app.net.req.sickroom.DayRecordReq;
import com.app.net.req.sickroom.DocCheckBindReq;
import com.app.net.req.sickroom.SickCenterReq;
import com.app.net.req.sickroom.SickCompatReq;
import com.app.net.req.sickroom.SickDocReq;
import com.app.net.res.BaseResult;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysMessagebox;
import com.app.net.res.sickroom.DemonstrationWardDocBinding;
import com.app.net.res.sickroom.DemonstrationWardIndexModel;
import com.app.net.res.sickroom.DemonstrationWardPatBinding;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiSickRoom {

    /**
     * Typed only as BaseResult with no payload, so the caller learns only the outcome.
     */
    @POST("app/")
    Call<BaseResult> docCheck(@HeaderMap Map<String, String> head, @Body DocCheckBindReq docCheckBindReq);

    /**
     * The envelope holds SysMessagebox entries, which DayRecordManager reads as a list.
     */
    @POST("app/")
    Call<ResultObject<SysMessagebox>> dayRecord(@HeaderMap Map<String, String> head, @Body DayRecordReq req);

    @POST("app/")
    Call<ResultObject<SysDoc>> sickdoc(@HeaderMap Map<String, String> head, @Body SickDocReq req);


    /**
     * The caller unwraps a single binding object from this response, not a list.
     */
    @POST("app/")
    Call<ResultObject<DemonstrationWardPatBinding>> sickBindPat(@HeaderMap Map<String, String> head,
                                                                @Body SickCompatReq req);

    @POST("app/")
    Call<ResultObject<DemonstrationWardIndexModel>> sickRoomCenter(@HeaderMap Map<String, String> head,
                                                                   @Body SickCenterReq req);

    /**
     * Sends a ChangeSickDocReq carrying compatId and docId, and answers with one
     * DemonstrationWardDocBinding.
     */
    @POST("app/")
    Call<ResultObject<DemonstrationWardDocBinding>> changeSickDoc(@HeaderMap Map<String, String> head,
                                                                  @Body ChangeSickDocReq req);
}
