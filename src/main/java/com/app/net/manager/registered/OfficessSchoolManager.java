/*
 * Loads the department list from the school-hospital service. The constructor creates the request
 * and fixes its service name, so no setter is needed and request can be called right away. The
 * reply list is returned as it is, with this class's own success and failure codes.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.HospitalDeptReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookDeptSchoolListVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取所选医院下的科室列表
 */
public class OfficessSchoolManager extends BaseManager {
    private HospitalDeptReq req;
    public static final int OFFICESSSCHOOLMANAGER_SUCC = 0x160c6;
    public static final int OFFICESSSCHOOLMANAGER_FAIL = 0x160c7;

    public OfficessSchoolManager(RequestBack recek) {
        super(recek);
        req = new HospitalDeptReq();
        // Nothing in this class changes this service name afterwards, so every call from this
        // manager goes to the school department list.
        req.service = "zheer.yygh.ApiSchoolHosService.xyyGhDeptList";
    }


    public void request() {
        Call<ResultObject<BookDeptSchoolListVo>> cal = NetSource.getRetrofit()
                .create(ApiRegistered.class).getBookDeptSchoolList(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<ResultObject<BookDeptSchoolListVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BookDeptSchoolListVo>> response) {
                List<BookDeptSchoolListVo> officess = response.body().getList();
                return officess;
            }

            @Override
            public int onDealSucceed(int what) {
                // Replaces the incoming code with OFFICESSSCHOOLMANAGER_SUCC before delegating;
                // onDealFailed does the same with the failure code.
                return super.onDealSucceed(OFFICESSSCHOOLMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(OFFICESSSCHOOLMANAGER_FAIL);
            }

        });
    }

}
