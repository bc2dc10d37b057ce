/*
 * Sends a read call for one process step, identified by processId and ssxhId, under the service
 * smarthos.system.process.read, and returns the single object from the response. The manager can
 * be reached through a lazily created shared instance from getInstance, and setData returns the
 * manager so that filling the request and calling doRequest can be chained.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.ResultObject;
import com.app.net.res.surgery.SysProcessDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description: smarthos.system.process.read
 */
public class SurgeryProcessReadManager extends BaseAbstractManager<ApiSurgery, SurgeryReq, ResultObject<SysProcessDetail>> {
    public static final int SURGERYPROCESSREADMANAGER_SUCC = 90321;
    public static final int SURGERYPROCESSREADMANAGER_FAIL = 90322;
    /**
     * This is the shared instance behind getInstance, and it is built with a null RequestBack.
     */
    public static SurgeryProcessReadManager mSurgeryProcessReadManager;

    public SurgeryProcessReadManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static SurgeryProcessReadManager getInstance() {
        // The instance is created on first use only, and later calls return the same object, so
        // its request state is shared by every caller.
        if (mSurgeryProcessReadManager == null)
            mSurgeryProcessReadManager = new SurgeryProcessReadManager(null);
        return mSurgeryProcessReadManager;
    }

    @Override
    protected SurgeryReq getAbsReq() {
        req = new SurgeryReq();
        req.service = "smarthos.system.process.read";
        return req;
    }

    /**
     * Returns this for chaining, as in setData(id, ssxh).doRequest(), and each call overwrites the
     * processId and ssxhId written by the previous one.
     */
    public SurgeryProcessReadManager setData(String processId, String ssxhId) {
        req.processId = processId;
        req.ssxhId = ssxhId;
        return this;
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<ResultObject<SysProcessDetail>> getCall(ApiSurgery apiData) {
        return apiData.getSurgeryProcessRead(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        DataManagerListener<ResultObject<SysProcessDetail>> port = new BaseManager.DataManagerListener<ResultObject<SysProcessDetail>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysProcessDetail>> response) {
                ResultObject<SysProcessDetail> smq = response.body();
                // This uses getObj(), not getList(), so a single object is returned.
                return smq.getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(SURGERYPROCESSREADMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERYPROCESSREADMANAGER_FAIL);
            }
        };
        enqueue(port);
    }
}
