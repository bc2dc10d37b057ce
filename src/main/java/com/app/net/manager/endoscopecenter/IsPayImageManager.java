/*
 * Asks whether viewing an exam's images has been paid for. setData builds a PayReportReq on first
 * use and fills in accessionNumber and mediId, and request sends it to ApiEndoscope.isPayImage.
 * The listener returns the single IsPayImage object and a fixed success or fail code. The request
 * object starts out null, so setData has to run first.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.PayReportReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.IsPayImage;

import retrofit2.Response;

/**
 * 获取是否支付查看影像
 */
public class IsPayImageManager extends BaseManager {

    public static final int INPAT_IMAGE_SUCCESS = 97974;
    public static final int INPAT_IMAGE_FAIL = 44154;

    /**
     * This is created on the first setData call and reused, and each later call overwrites both
     * fields.
     */
    private PayReportReq req;

    public IsPayImageManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String accessionNumber,String mediId) {
        if (req == null)
            req = new PayReportReq();
        req.accessionNumber = accessionNumber;
        req.mediId = mediId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).isPayImage(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<IsPayImage>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<IsPayImage>> response) {
                        // The result is the single IsPayImage object from getObj().
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        // The failure and success hooks both ignore their argument and return this
                        // class's constants.
                        return INPAT_IMAGE_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        return INPAT_IMAGE_SUCCESS;
                    }
                });
    }

}
