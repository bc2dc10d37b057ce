/*
 * Logs a patient in through the account API's loginIn call in one of three modes: password,
 * captcha, or captcha on a common device. Each mode is picked by the service name its setter
 * writes. One request object is reused; each setter creates it on first use and clears the fields
 * the other mode used, so the last setter called decides the mode. On success, the token from the
 * reply body is stored with Constraint.setTOKEN and the SysPat from obj is returned; on failure,
 * known server codes are turned into this class's constants.
 */
package com.app.net.manager.account;

import android.os.Build;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.LoginBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Response;

/**
 * 功能描述: 登录
 */

public class LoginManager extends BaseManager {

    /**
     * Codes returned in place of the received one when the server's code string matches a known
     * login error; the matching is done in onDealFailed.
     */
    public final static int LOGIN_PASSWORD_ERROR = 501;
    public final static int LOGIN_LOCK = 503;
    public final static int LOGIN_PHONE_ERROR = 505;
    public final static int LOGIN_PHONE_UNREGISTER = 506;

    public final static int LOGIN_COMMON_EQUIPMENT = 509;

    private LoginBeanReq loginBeanReq;

    public LoginManager(RequestBack listener) {
        super(listener);
    }

    /**
     * Password mode: cid and captcha are set to null so values from an earlier captcha login are
     * not sent, and deviceName comes from Build.MODEL.
     */
    public void setData(String mob, String pass, String deviceId) {
        if (loginBeanReq == null)
            loginBeanReq = new LoginBeanReq();
        loginBeanReq.cid = null;
        loginBeanReq.captcha = null;
        loginBeanReq.patMobile = mob;
        loginBeanReq.patPassword = pass;
        loginBeanReq.deviceId = deviceId;
        loginBeanReq.service = "nethos.pat.login";
        loginBeanReq.deviceName = Build.MODEL;
    }
    /**
     * Captcha mode: the password is cleared, and code and cid fill the captcha and cid fields.
     */
    public void setData(String mob, String deviceId,String code,String cid) {
        if (loginBeanReq == null)
            loginBeanReq = new LoginBeanReq();
        loginBeanReq.patPassword= null;
        loginBeanReq.patMobile = mob;
        loginBeanReq.captcha = code;
        loginBeanReq.cid = cid;
        loginBeanReq.deviceId = deviceId;
        loginBeanReq.service = "nethos.pat.captcha.login";
        loginBeanReq.deviceName = Build.MODEL;
    }
    /**
     * Sets the same fields as the captcha setter; only the service name differs.
     */
    public void setCommonData(String mob, String deviceId,String code,String cid) {
        if (loginBeanReq == null)
            loginBeanReq = new LoginBeanReq();
        loginBeanReq.patPassword= null;
        loginBeanReq.patMobile = mob;
        loginBeanReq.captcha = code;
        loginBeanReq.cid = cid;
        loginBeanReq.deviceId = deviceId;
        loginBeanReq.service = "nethos.pat.equipment.captcha.login";
        loginBeanReq.deviceName = Build.MODEL;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).
                loginIn(getHeadMap(loginBeanReq), loginBeanReq).enqueue(new DataManagerListener<ResultObject<SysPat>>(loginBeanReq) {
            // onDealSucceed is not overridden, so a success keeps the code it receives.
            @Override
            public Object getObject(Response<ResultObject<SysPat>> response) {
                ResultObject<SysPat> body = response.body();
                SysPat model = body.getObj();
                // The token is read from the body, not from obj, and it is stored before the model
                // is returned, so it is set even when obj is null.
                Constraint.setTOKEN(body.token);
                return model;
            }

            @Override
            public int onDealFailed(int code) {
                // Starts from the received code and replaces it when super.code matches one of
                // five strings. For example, "01020803" gives LOGIN_PASSWORD_ERROR (501) and
                // "01020805" gives LOGIN_COMMON_EQUIPMENT (509). Any other string, or null, keeps
                // the original code. The checks are separate ifs, but the five strings differ, so
                // at most one of them matches.
                int what = code;
                if ("01020803".equals(super.code)) {
                    what = LOGIN_PASSWORD_ERROR;
                }
                if ("01020206".equals(super.code)) {
                    what = LOGIN_LOCK;
                }
                if ("01020801".equals(super.code)){
                    what = LOGIN_PHONE_ERROR;
                }
                if ("01020804".equals(super.code)){
                    what = LOGIN_PHONE_UNREGISTER;
                }
                if ("01020805".equals(super.code)){
                    what = LOGIN_COMMON_EQUIPMENT;
                }
                return super.onDealFailed(what);
            }

        });
    }


}
