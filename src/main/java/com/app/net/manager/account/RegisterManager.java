/*
 * Sends a registration request supplied by the caller. From the reply it returns the patient
 * record and stores the reply's token globally. setData must run before request, because request
 * sends whatever req holds at that moment.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.register.RegisterReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Response;

public class RegisterManager extends BaseManager {

    public RegisterManager(RequestBack back) {
        super(back);
    }

    private RegisterReq req;

    public void setData(RegisterReq req) {
        this.req = req;
    }

    public void request() {
        // The header map is computed from the same req that forms the body, and the listener
        // receives req as well.
        NetSource.getRetrofit().create(ApiAccount.class).register(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<SysPat>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysPat>> response) {
                ResultObject<SysPat> object=  response.body();
                SysPat obj= object.getObj();
                // Reading the body also stores the reply's token through Constraint as a side
                // effect. The listener gets only the SysPat taken from obj.
                Constraint.setTOKEN(object.token);
                return obj;
            }
        });
    }
}
