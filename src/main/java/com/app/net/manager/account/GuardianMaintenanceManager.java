/*
 * Saves guardian details for a patient record through the account API's guardianMaintenance call.
 * setData copies five values into one reused request object, created on first use. request then
 * sends that object and returns whatever untyped value is in obj of the reply. Outcomes are
 * reported with this class's own success and failure codes.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.GuardianMaintenanceReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 功能描述: 监护人维护
 */

public class GuardianMaintenanceManager extends BaseManager {

    public final static int GUARDIAN_MAINTENANCE_SUCCED = 32700;
    public final static int GUARDIAN_MAINTENANCE_FAILED = 32701;

    private GuardianMaintenanceReq maintenanceReq;

    public GuardianMaintenanceManager(RequestBack listener) {
        super(listener);

    }

    /**
     * Parameters map to fields by position. guardianCompatId goes to compatId; name, idCard and
     * mob go to the guardian name, id card and mobile; and opType goes to guardianRelationship.
     * Every call overwrites all five fields, so a null argument clears the value set earlier.
     */
    public void setData(String guardianCompatId, String name, String idCard, String mob,String opType
            ) {
        if (maintenanceReq == null) {
            maintenanceReq = new GuardianMaintenanceReq();
        }
        maintenanceReq.compatId=guardianCompatId;
        maintenanceReq.guardianName =name;
        maintenanceReq.guardianIdcard=idCard;
        maintenanceReq.guardianMobile=mob;
        maintenanceReq.guardianRelationship=opType;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).
                guardianMaintenance(getHeadMap(maintenanceReq), maintenanceReq).enqueue(new DataManagerListener<ResultObject<Object>>(maintenanceReq) {
            @Override
            public Object getObject(Response<ResultObject<Object>> response) {
                ResultObject<Object> body = response.body();
                // obj is typed Object, so the receiver has to cast it.
                Object obj = body.getObj();
                return obj;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(GUARDIAN_MAINTENANCE_SUCCED);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(GUARDIAN_MAINTENANCE_FAILED);
            }

        });
    }
}
