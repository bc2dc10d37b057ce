/*
 * Posts captcha requests through phoneCode, reusing one lazily created CodeReq across all setters.
 * Each setter picks the service code, fills the mobile, token and id fields, and sends at once
 * with thread tag "1" for the sending step or "2" for the checking step. Success and failure are
 * always reported as 600 and 601.
 */
package com.app.net.manager.code;

import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.CodeReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class CodeManger extends BaseManager {
    public static final int CODE_WHAT_SUCCEED = 600;
    public static final int CODE_WHAT_FAILED = 601;
    /**
     * The request is shared by every setter, so fields that a call does not assign keep the values
     * from earlier calls.
     */
    private CodeReq req;

    public CodeManger(RequestBack back) {
        super(back);
    }

    public void setData(String phone, String id) {
        setReqData(phone, true, id);
    }


    /**
     * setData passes isNull true. A null or empty id selects the add service, and any other id
     * selects the mobile modify service.
     */
    public void setReqData(String phone, boolean isNull, String id) {
        if (req == null) {
            req = new CodeReq();
        }
        req.commpatId = id;
        req.mobile = phone;
        req.isTokenNUll = isNull;
        if (TextUtils.isEmpty(id)) {
            req.service = "nethos.system.captcha.commpat.add";
        } else {
            req.service = "nethos.system.captcha.commpat.mobile.modify";
        }

        request("1");
    }

    /**
     * 新的添加成员验证码
     */
    public void setV2ReqData(String phone, String id) {
        if (req == null) {
            req = new CodeReq();
        }

        // checkToken, cid and captcha are not set here, so they keep whatever an earlier call
        // left.
        req.commpatId = id;
        req.mobile = phone;
        req.isTokenNUll = true;

        req.service = "nethos.system.captcha.commpat.add.v2";

        request("1");
    }

    public void setDataToken(String phone, boolean isNull) {
        if (req == null) {
            req = new CodeReq();
        }
        // commpatId is not touched, so an id from an earlier setReqData stays on the request.
        req.mobile = phone;
        req.isTokenNUll = isNull;
        req.service = "nethos.system.captcha.pat.mobile.modify";
        request("1");
    }

    /**
     * 重绑手机号修改+验证码校验
     */
    public void setDataCheckToken(String phone, String checkToken, boolean isNull) {
        if (req == null) {
            req = new CodeReq();
        }

        req.mobile = phone;
        // This is the same service as setDataToken, with the checkToken added.
        req.checkToken = checkToken;
        req.isTokenNUll = isNull;

        req.service = "nethos.system.captcha.pat.mobile.modify";
        request("1");
    }

    //第二步判断验证码
    public void setDataChecking(String token, String code) {
        if (req == null) {
            req = new CodeReq();
        }
        req.service = "nethos.system.captcha.checkcaptcha.v2";
        // For the checking step mobile is cleared and isTokenNUll is forced to false, while cid
        // carries the token parameter and captcha carries the entered code.
        req.mobile = null;
        req.isTokenNUll = false;
        req.cid = token;
        req.captcha = code;
        request("2");

    }

    private void request(String thraedTag) {
        NetSource.getRetrofit().create(ApiCode.class).phoneCode(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<CaptchaVo>>(req, thraedTag) {
            @Override
            public Object getObject(Response<ResultObject<CaptchaVo>> response) {
                CaptchaVo captchaVo = response.body().getObj();
                return captchaVo;
            }

            @Override
            public int onDealFailed(int what) {
                // Both overrides return the constants directly rather than passing them through
                // super, unlike the other managers in this package.
                return CODE_WHAT_FAILED;
            }

            @Override
            public int onDealSucceed(int what) {
                return CODE_WHAT_SUCCEED;
            }
        });
    }
}
