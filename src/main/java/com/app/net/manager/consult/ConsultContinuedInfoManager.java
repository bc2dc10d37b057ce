/*
 * Queries OutPatientPayBean data for a consultation through ApiConsult.getConsultHisCard.
 * getAbsReq creates the request on the order-by-consult service, setJobNum switches it to the
 * job-number service and setConsuld fills consultId. doRequest enqueues with a listener that
 * reports CONSULTCONTINUEDINFOMANAGER_SUCC or CONSULTCONTINUEDINFOMANAGER_FAIL.
 */
package com.app.net.manager.consult;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.OutPatientPayBean;

import retrofit2.Call;
import retrofit2.Response;

//获取会诊继续就诊信息
public class ConsultContinuedInfoManager extends BaseAbstractManager<ApiConsult, ConsultReq, ResultObject<OutPatientPayBean>> {
    public static final int CONSULTCONTINUEDINFOMANAGER_SUCC = 90221;
    public static final int CONSULTCONTINUEDINFOMANAGER_FAIL = 90222;

    public ConsultContinuedInfoManager(RequestBack back) {
        super(back);
    }

    @Override
    protected ConsultReq getAbsReq() {
        // Each call makes a new request, so a setJobNum or setConsuld done before it is lost; the
        // setters rely on it having run.
        req = new ConsultReq();
        req.service = "zheer.yygh.ApiJyjcService.queryOrderByConsultId";
        return req;
    }

    @Override
    protected Class<ApiConsult> getAbsClass() {
        return ApiConsult.class;
    }

    public void setJobNum(String jobNum) {
        req.service = "zheer.yygh.ApiJyjcService.querykdxmForConsult";
        req.jobNumber = jobNum;
    }

    public void setConsuld(String consuldId) {
        req.consultId = consuldId;
    }

    @Override
    protected Call<ResultObject<OutPatientPayBean>> getCall(ApiConsult apiConsult) {
        return apiConsult.getConsultHisCard(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<OutPatientPayBean>>(req) {
            @Override
            public Object getObject(Response<ResultObject<OutPatientPayBean>> response) {
                // The list part of the reply is passed on, not obj.
                return response.body().getList();
            }
            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(CONSULTCONTINUEDINFOMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTCONTINUEDINFOMANAGER_FAIL);
            }
        });
    }
}
