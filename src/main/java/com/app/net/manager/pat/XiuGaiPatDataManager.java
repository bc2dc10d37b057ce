/*
 * Fills a request with a consultant's address, work code, height and weight and posts it through
 * PatApi.changeHisPatData, reporting the result to the RequestBack under this class's own codes.
 * getAbsReq builds req, setData fills it, and doRequest enqueues the call getCall builds from that
 * same req, so setData must run on an existing req before doRequest.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.XiuGaiPatReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;
import retrofit2.Response;

/*
咨询人部分修改信息提交
*/
public class XiuGaiPatDataManager extends BaseAbstractManager<PatApi,XiuGaiPatReq,BaseResult> {

    public XiuGaiPatDataManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Passed to the base listener in place of its own code when the update succeeds;
     * XIUGAIPATDATA_FAIL is used the same way on failure.
     */
    public static final int XIUGAIPATDATA_SUCC = 910123;
    public static final int XIUGAIPATDATA_FAIL = 910124;

    @Override
    protected XiuGaiPatReq getAbsReq() {
        req = new XiuGaiPatReq();
        return req;
    }

    @Override
    protected Class<PatApi> getAbsClass() {
        return PatApi.class;
    }

    @Override
    protected Call<BaseResult> getCall(PatApi api) {
        return api.changeHisPatData(getHeadMap(req),req);
    }

    /**
     * Writes straight into the shared req, so a null req here throws NullPointerException; orgid
     * is fixed and never taken from the caller.
     */
    public void setData(String patid,String address,String workcode,String height,String weight){
        req.orgid = "095101";
        req.compatId = patid;
        req.address = address;
        req.patWorkCode = workcode;
        req.height =height;
        req.weight = weight;
    }

    @Override
    public void doRequest() {
        enqueue(new DataManagerListener<BaseResult>(req) {
            @Override
            public Object getObject(Response<BaseResult> response) {
                // The whole BaseResult body is passed on rather than an unwrapped inner object.
                return response.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(XIUGAIPATDATA_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(XIUGAIPATDATA_FAIL);
            }
        });
    }
}
