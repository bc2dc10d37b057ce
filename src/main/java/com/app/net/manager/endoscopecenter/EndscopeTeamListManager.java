/*
 * Fetches team information through ApiEndoscope.endospcopeTeamList with a request that carries no
 * caller-supplied fields. getTeamList prepares the request and sends it; the callback returns only
 * the first TeamInfoVo, with team-list result codes.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.EndscopeteamListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.TeamInfoVo;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

public class EndscopeTeamListManager extends BaseManager {

    /**
     * This field is private and has no setter, so only getTeamList creates it.
     */
    private EndscopeteamListReq reportReq;
    public EndscopeTeamListManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int TEAM_LIST_FAIL = 85775;
    public static final int TEAM_LIST_SUCCESS = 24545;

    /**
     * Call this rather than request on first use, because request alone would pass a null
     * reportReq.
     */
    public void getTeamList(){
        if (reportReq == null){
            reportReq = new EndscopeteamListReq();
        }

        request();
    }

    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.endospcopeTeamList(getHeadMap(reportReq),reportReq).enqueue(new DataManagerListener<ResultObject<TeamInfoVo>>(reportReq) {


            @Override
            public Object getObject(Response<ResultObject<TeamInfoVo>> response) {
                ResultObject<TeamInfoVo> resultObject = response.body();
                List<TeamInfoVo> list = resultObject.getList();
                // Only the first entry is returned, so the response list must hold at least one
                // item.
                TeamInfoVo detail = list.get(0);

                return  detail;
            }

            @Override
            public int onDealFailed(int what) {
                return TEAM_LIST_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return TEAM_LIST_SUCCESS;
            }
        });
    }
}
