/*
 * Requests a consultation's detail through ApiConsult.consultDetail, reusing one request whose
 * service setData or setPriData chooses. The reply's ConsultInfoVo is passed on with the base
 * listener's own what values, since no success or failure override is given here.
 */
package com.app.net.manager.consult;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultDetailBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultInfoVo;

import retrofit2.Response;

/**
 * 会诊详情数据请求
 */
public class ConsultDetailManager extends BaseManager {

    public static String CONSULT_MSG_TYPE = "CONSULT_MSG_TYPE";

    private ConsultDetailBeanReq consultDetailBeanReq;
    public String other;

    public ConsultDetailManager(RequestBack back) {
        super(back);
    }

    /**
     * When isTeam is false the service is reset to the default of a new request, so a service set
     * by an earlier call does not stay on the reused request.
     */
    public void setData(String id, boolean isTeam) {
        if (consultDetailBeanReq == null) {
            consultDetailBeanReq = new ConsultDetailBeanReq();
        }
        if (isTeam) {
            consultDetailBeanReq.service = "nethos.consult.info.teampic.detail";
        } else {
            consultDetailBeanReq.service = new ConsultDetailBeanReq().service;
        }
        consultDetailBeanReq.consultId = id;
    }

    public void setPriData(String id) {
        if (consultDetailBeanReq == null) {
            consultDetailBeanReq = new ConsultDetailBeanReq();
        }
        // Always switches to the personal detail service, replacing any earlier choice.
        consultDetailBeanReq.service = "nethos.consult.info.personal.detail";
        consultDetailBeanReq.consultId = id;
    }

    /**
     * The listener is built inside request(), so it captures other before the field is cleared.
     * Later plain request() calls send null.
     */
    public void request(String other) {
        this.other = other;
        request();
        this.other = null;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiConsult.class).consultDetail(getHeadMap(consultDetailBeanReq), consultDetailBeanReq)
                .enqueue(new DataManagerListener<ResultObject<ConsultInfoVo>>(consultDetailBeanReq, other) {
                    @Override
                    public Object getObject(Response<ResultObject<ConsultInfoVo>> response) {
                        return response.body().getObj();
                    }
                });
    }
}
