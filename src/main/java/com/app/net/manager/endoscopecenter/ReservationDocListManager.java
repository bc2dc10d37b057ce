/*
 * Lists the doctors who can be booked for hospitalization within a specialist center.
 * setSpecialistCenterId fills in the SpecialistCenterReq and sets its service name, and request
 * sends it to ApiEndoscope.docList. The listener overrides only getObject, so the success and
 * failure codes are the listener's defaults rather than constants of this class.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.SpecialistCenterReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.DocListBean;

import retrofit2.Response;

/**
 * 预定医生列表查询
 */
public class ReservationDocListManager extends BaseManager {

    private SpecialistCenterReq req ;

    public ReservationDocListManager(RequestBack requestBack) {
        super(requestBack);
        req = new SpecialistCenterReq();
    }


    /**
     * nethos.book.hospitalized.doc.list
     */
    public void setSpecialistCenterId(String specialistCenterId) {
        // service is set only in this method, so it has to run before request for the service name
        // to be sent.
        req.specialistCenterId = specialistCenterId;
        req.service = "nethos.book.hospitalized.doc.list";
    }


    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).docList(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<DocListBean>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<DocListBean>> response) {
                        // The result is the list of DocListBean entries.
                        return response.body().getList();
                    }
                });
    }

}
