/*
 * Fetches carousel entries for a specialist center. setSpecialistId writes the center id and a
 * service type into the SpecialistHospitalizedCarouselReq built in the constructor, and request
 * sends it to ApiEndoscope.specialistCarousel. The listener returns the list of carousel entries
 * and a fixed success or fail code.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.SpecialistHospitalizedCarouselReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.SpecialistHospitalizedCarouselRes;

import retrofit2.Response;

/**
 * 轮播查询
 */
public class SpecialistHospitalizedCarouselManager extends BaseManager {

    public static final int SPECIALIST_CAROUSEL_SUCCESS = 314744;
    public static final int SPECIALIST_CAROUSEL_FAIL = 112458;

    /**
     * This object is created once and reused, so the values from the last setSpecialistId call are
     * the ones sent.
     */
    private SpecialistHospitalizedCarouselReq req;

    public SpecialistHospitalizedCarouselManager(RequestBack requestBack) {
        super(requestBack);
        req = new SpecialistHospitalizedCarouselReq();
    }


    /**
     * Both values are stored as given and replace those from any earlier call.
     */
    public void setSpecialistId(String specialistCenterId, String serviceType) {
        req.specialistCenterId = specialistCenterId;
        req.serviceType = serviceType;

    }

    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).specialistCarousel(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<SpecialistHospitalizedCarouselRes>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<SpecialistHospitalizedCarouselRes>> response) {
                        // The result is a list from getList(), since the carousel can hold several
                        // entries.
                        return response.body().getList();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        // This ignores the incoming code and returns the fixed failure constant.
                        return SPECIALIST_CAROUSEL_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        return SPECIALIST_CAROUSEL_SUCCESS;
                    }
                });
    }

}
