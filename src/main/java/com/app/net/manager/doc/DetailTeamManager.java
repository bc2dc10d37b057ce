/*
 * Fetches one team's detail record. setData stores the team id in a request object that is created
 * once and then reused, and request() sends it through the ApiDoc detailTeam call. The listener
 * passes on the response's single object and replaces the server's result code with this class's
 * own success or fail code.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DetailTeamReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.DetailTeamVo;

import retrofit2.Response;

/**
 * 查询团队  详情
 */
public class DetailTeamManager extends BaseManager {
    public static final int DETAIL_TEAM_SUCCESS = 66845;
    public static final int DETAIL_TEAM_FAIL=66874;

    public DetailTeamReq req;
    public DetailTeamManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Creates req on first use and afterwards only overwrites its id. request() depends on this
     * having run, because it builds the call from req.
     */
    public void setData(String id) {
        if (req == null){
            req = new DetailTeamReq();
        }
        req.id = id;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .detailTeam(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<DetailTeamVo>>(req){

                    @Override
                    public Object getObject(Response<ResultObject<DetailTeamVo>> response) {
                        return response.body().getObj();
                    }
                   // Ignores the incoming resultCode and always returns DETAIL_TEAM_FAIL, so every
                   // failure carries the same code.
                   @Override
                    public int onDealFailed(int resultCode) {
                        return DETAIL_TEAM_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int resultCode) {
                        return DETAIL_TEAM_SUCCESS;
                    }
                });
    }
}
