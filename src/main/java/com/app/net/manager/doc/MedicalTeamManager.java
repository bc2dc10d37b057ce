/*
 * Fetches the medical team list from the ApiDoc medicalTeam endpoint and hands on the list from
 * the response. Callers run setData to create the request object and then request to send it,
 * because request uses req as it is and never creates one.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.MedicalTeamReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.TeamInfoVo;

import retrofit2.Response;

public class MedicalTeamManager extends BaseManager {
    public MedicalTeamManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int MEDICAL_TEAM_SUCCESS = 66545;
    public static final int MEDICAL_TEAM_FAIL = 66774;

    public MedicalTeamReq req;

    public void setData(){
        if (req==null)
            req=new MedicalTeamReq();
    }

    public void request(){

        // The listener is built around req. Its success and failure overrides return this class's
        // fixed codes whatever code is passed in.
        NetSource.getRetrofit().create(ApiDoc.class).medicalTeam(getHeadMap(req),req).enqueue(new BaseManager.DataManagerListener<ResultObject<TeamInfoVo>>(req){

            @Override
            public int onDealSucceed(int code) {
                return MEDICAL_TEAM_SUCCESS;
            }

            @Override
            public int onDealFailed(int code) {
                return MEDICAL_TEAM_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<TeamInfoVo>> response) {
                return response.body().getList();
            }
        });
    }
}
