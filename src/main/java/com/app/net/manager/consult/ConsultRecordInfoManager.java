package com.app.net.manager.consult;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultMedicalRecord;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultRecordInfoManager extends BaseAbstractManager<ApiConsult, ConsultReq, ResultObject<ConsultMedicalRecord>> {

    public static final int CONSULTRECORDINFOMANAGER_SUCC = 90203;
    public static final int CONSULTRECORDINFOMANAGER_FAIL = 90204;

    public ConsultRecordInfoManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected ConsultReq getAbsReq() {
        req = new ConsultReq();
        return req;
    }

    @Override
    protected Class<ApiConsult> getAbsClass() {
        return ApiConsult.class;
    }

    public void setConsultId(String consultId) {
        req.service = "nethos.consult.medical.record.info";
        req.consultId = consultId;
    }

    public void setData(String consultId, String complained, String allergyHistory,
                        String diagnosisCode, String diagnosis, String medicalOpinion) {
        req.service = "nethos.consult.medical.record.insert";
        req.consultId = consultId;
        req.complained = complained;
        req.allergyHistory = allergyHistory;
        req.diagnosisCode = diagnosisCode;
        req.diagnosis = diagnosis;
        req.medicalOpinion = medicalOpinion;

    }

    @Override
    protected Call<ResultObject<ConsultMedicalRecord>> getCall(ApiConsult api) {
        return api.consultRecordInfo(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<ConsultMedicalRecord>>(req) {
            @Override
            public Object getObject(Response<ResultObject<ConsultMedicalRecord>> response) {
                return response.body().getObj();
            }

            public int onDealSucceed(int what) {
                return super.onDealSucceed(CONSULTRECORDINFOMANAGER_SUCC);
            }

            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTRECORDINFOMANAGER_FAIL);
            }
        });
    }
}
