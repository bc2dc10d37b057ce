package com.app.net.manager.consult;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.SysSpecialColumnItemVO;

import retrofit2.Response;

public class ConsultRareListManager extends BaseManager {
    public static final int CONSULTRARELISTMANAGER_SUCC = 30810;
    public static final int CONSULTRARELISTMANAGER_FAIL = 30811;
    private ConsultReq req = new ConsultReq();


    public ConsultRareListManager(RequestBack requestBack) {
        super(requestBack);
        req.service = "smarthos.system.special.column.item.list";
    }

    public void setNursingcolumn() {
        req.specialCode = "NURSING_COLUMN";
    }

    public void setRaredisease() {
        req.specialCode = "RARE_DISEASE";
    }

    public void request() {
        NetSource.getRetrofit().create(ApiConsult.class).getRareList(getHeadMap(req), req)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<SysSpecialColumnItemVO>>(req) {

                    public Object getObject(Response<ResultObject<SysSpecialColumnItemVO>> response) {
                        return response.body().getList();
                    }

                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(CONSULTRARELISTMANAGER_SUCC);
                    }

                    public int onDealFailed(int what) {
                        return super.onDealFailed(CONSULTRARELISTMANAGER_FAIL);
                    }
                });
    }
}
