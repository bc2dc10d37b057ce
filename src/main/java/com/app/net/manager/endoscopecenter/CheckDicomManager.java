/*
 * Asks the server about access to a study image, identified by accession number and other ids.
 * setData lazily creates the shared req, request picks the service name and sends it, and the
 * callback flags whether the image is meant to be shown.
 */
package com.app.net.manager.endoscopecenter;

import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.CheckDicomReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.CheckDicomResult;

import retrofit2.Response;
import retrofit2.Retrofit;

public class CheckDicomManager extends BaseManager{

    public CheckDicomReq req;

    public CheckDicomManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * This overload sets all five identifiers.
     */
    public void setData(String patientId,String studyPk,String accessionNumber,
                        String hospitalId,String mediId){
        if (req == null){
            req = new CheckDicomReq();
        }
        req.patientId = patientId;
        req.studyPk = studyPk;
        req.accessionNumber = accessionNumber;
        req.hospitalId = hospitalId;
        req.mediId = mediId;
    }
    /**
     * Only accession number and mediId are set here; the other fields keep whatever an earlier
     * call left in the reused req.
     */
    public void setData( String accessionNumber,String mediId){
        if (req == null){
            req = new CheckDicomReq();
        }
        req.accessionNumber = accessionNumber;
        req.mediId = mediId;
    }

    /**
     * setData must run first, because req is created only there. isShow chooses the service name,
     * and tag is passed on to the listener.
     */
    public void request( boolean isShow, final String tag){
        req.service = "nethos.book.image.access";
        if (isShow){
            req.service = "nethos.book.image.result";
        }
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.checkDicom(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<CheckDicomResult>>(req,tag) {

            @Override
            public Object getObject(Response<ResultObject<CheckDicomResult>> response) {

                CheckDicomResult result = response.body().getObj();
                // The result is flagged only when its code is "0000" and it carries a non-empty
                // mdUrl; otherwise it is returned unchanged, which may be null.
                if (result != null && "0000".equals(result.result)){
                    if (!TextUtils.isEmpty(result.mdUrl)){
                        result.isShow = isShow;
                    }
                }

                return result;
            }
        });
    }
}
