/*
 * Sends and checks captchas for the register, password reset and login flows through checkCaptcha,
 * reusing one lazily created CodeRestReq. setData picks the service from a numeric string code and
 * sends with thread tag "1". setDataChecking switches the same request to the check service and
 * sends with tag "2". Failures whose code is "-2" are reported separately as 602.
 */
package com.app.net.manager.code;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.CodeRestReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class CodeRestManger extends BaseManager {
    public static final int CODE_WHAT_SUCCEED = 600;
    public static final int CODE_WHAT_FAILED = 601;
    public static final int CODE_WHAT_UNREGISTER = 602;//未注册状态
    /**
     * The field is public, so callers can read or adjust the request between sends.
     */
    public CodeRestReq req;

    public CodeRestManger(RequestBack back) {
        super(back);
    }

    /**
     * On this path isTokenNull is always false.
     */
    public void setData(String phone, String codes) {
        setDataToken(phone, false, codes);
    }

    private void setDataToken(String phone, boolean isNull, String codes) {
        if (req == null) {
            req = new CodeRestReq();
        }
        req.isTokenNull = isNull;
        req.mobile = phone;
        // Codes "1" to "4" map to the register, password reset, login and equipment login
        // services. Any other value leaves service as the previous call set it, or unset on a new
        // request, and a null codes throws NullPointerException.
        if (codes.equals("1")) {
            req.service = "nethos.system.captcha.pat.register";
        }
        if (codes.equals("2")) {
            req.service = "nethos.system.captcha.pat.password.reset";
        }
        if (codes.equals("3")) {
            req.service = "nethos.system.captcha.pat.login";
        }
        if(codes.equals("4")){
            req.service = "nethos.system.equipment.captcha.pat.login";
        }

        request("1");
    }


    //第二步判断验证码
    public void setDataChecking(String captcha, String token) {
        if (req == null) {
            req = new CodeRestReq();
        }

        // cid takes the token and captcha takes the code; the parameters come captcha first, the
        // reverse of CodeManger.setDataChecking.
        req.mobile = null;
        req.service = "nethos.system.captcha.checkcaptcha.v2";
        req.isTokenNull = false;
        req.cid = token;
        req.captcha = captcha;
        request("2");
    }


    private void request(String threadTag) {
        NetSource.getRetrofit().create(ApiCode.class).checkCaptcha(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<CaptchaVo>>(req, threadTag) {
            @Override
            public Object getObject(Response<ResultObject<CaptchaVo>> response) {
                CaptchaVo captchaVo = response.body().getObj();
                return captchaVo;
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(CODE_WHAT_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                // code is the listener's field, and putting the literal first means a null code
                // falls through to CODE_WHAT_FAILED instead of throwing.
                if ("-2".equals(code)) {
                    return CODE_WHAT_UNREGISTER;
                }
                return CODE_WHAT_FAILED;
            }
        });
    }

}
