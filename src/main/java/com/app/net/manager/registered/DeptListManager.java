/*
 * Searches departments by name through ApiRegistered.offices. The constructor fixes the service
 * name and setSearch fills deptName. request posts the shared HospitalDeptReq and passes on the
 * returned SysStdDeptVo list after rewriting each entry.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.HospitalDeptReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.SysStdDeptVo;

import java.util.List;

import retrofit2.Response;

/**
 * 医院用DeptBookDeptId获取对应科室
 */

public class DeptListManager extends BaseManager {
    public static final int DEPTLISTMANAGER_SUCC = 0x160C7;
    public static final int DEPTLISTMANAGER_FAIL = 0x160C8;
    /**
     * Built once with the manager, so the constructor's service and any search text stay on it for
     * each request.
     */
    private HospitalDeptReq req = new HospitalDeptReq();

    public DeptListManager(RequestBack requestBack) {
        super(requestBack);
        req.service="nethos.hos.staff.list";
    }
    public void setSearch(String deptName){
        req.deptName=deptName;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).offices(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<SysStdDeptVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysStdDeptVo>> response) {
                List<SysStdDeptVo> list= response.body().getList();
                // 列表显示医院名称
                for(SysStdDeptVo vo : list){
                    // Overwrites deptName with hosName in place, so the department name from the
                    // response no longer reaches the caller.
                    vo.deptName=vo.hosName;
                }
                return list;
            }

            @Override
            public int onDealSucceed(int code) {
                // Replaces the incoming code with DEPTLISTMANAGER_SUCC before handing it to the
                // inherited handler; failure does the same with DEPTLISTMANAGER_FAIL.
                return super.onDealSucceed(DEPTLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(DEPTLISTMANAGER_FAIL);
            }
        });

    }


}
