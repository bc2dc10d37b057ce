package com.app.net.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.net.common.thread.NetSourceThreadPool;
import com.app.net.req.BaseReq;
import com.app.net.res.BaseResult;
import com.app.utiles.other.DLog;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the network managers. A manager posts a request and its listener hands the result to
 * the {@link RequestBack} as (what, object, msg, other):
 * {@link #WHAT_DEAL_SUCCEED} or {@link #WHAT_DEAL_FAILED} (as the listener's onDealSucceed /
 * onDealFailed map them), {@link #WHAT_TOKEN_FAILED} when the server wants a login,
 * {@link #WHAT_PHONE_CHANGE} when the patient's phone must be confirmed first.
 */
public class BaseManager {
    public static final int WHAT_DEAL_SUCCEED = 300;
    public static final int WHAT_DEAL_FAILED = 301;
    public static final int WHAT_TOKEN_FAILED = 306;
    public static final int WHAT_PHONE_CHANGE = 307;

    /** The server's code of an answer that succeeded. */
    public static final String CODE_SUCCEED = "0";
    /** The server's code for a missing or expired token. */
    public static final String CODE_TOKEN_INVALID = "00000401";
    /** The server's code for a patient whose phone must be confirmed. */
    public static final String CODE_PHONE_CHANGE = "00000407";

    private static final ObjectMapper HEAD_MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private RequestBack requestBack;
    protected String other;

    public BaseManager(RequestBack requestBack) {
        this.requestBack = requestBack;
    }

    public RequestBack getRequestBack() {
        return requestBack;
    }

    /**
     * Hands a result to the RequestBack: at once, or (post true) on the main thread.
     */
    protected void onBack(final int what, final Object object, final String msg, final String other,
                          boolean post) {
        if (requestBack == null) {
            return;
        }
        if (!post) {
            requestBack.OnBack(what, object, msg, other);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                requestBack.OnBack(what, object, msg, other);
            }
        });
    }

    /**
     * Sends the manager's request; each manager that has one gives its own.
     */
    public void request() {
    }

    /**
     * The request's headers: its sign, made from its fields (the current token included) in key
     * order, as {@link BaseReq#setSign} keys it.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> getHeadMap(BaseReq req) {
        HashMap<String, String> head = new HashMap<>();
        if (req == null) {
            return head;
        }
        req.setToken(Constraint.getTOKEN());
        Map<Object, Object> fields = HEAD_MAPPER.convertValue(req, Map.class);
        req.setSign(SortReqComparator.getSortMapParameter(fields));
        head.put("sign", req.sign);
        return head;
    }

    /**
     * The headers of a prescription service: those of {@link #getHeadMap} and the token.
     */
    public static HashMap<String, String> getPrescriptionHeadMap(BaseReq req) {
        HashMap<String, String> head = getHeadMap(req);
        String token = Constraint.getTOKEN();
        if (!TextUtils.isEmpty(token)) {
            head.put("token", token);
        }
        return head;
    }

    /**
     * Reads one answer and calls back on the main thread. Subclasses pick the object handed on
     * (getObject) and the codes (onDealSucceed / onDealFailed).
     */
    public class DataManagerListener<T> implements Callback<T> {
        /** The server's code of the answer, once it came. */
        protected String code;
        protected String msg;
        protected Object req;
        private String other;

        public DataManagerListener() {
        }

        public DataManagerListener(Object req) {
            this.req = req;
        }

        public DataManagerListener(Object req, String other) {
            this.req = req;
            this.other = other;
        }

        /** The fourth value handed to the RequestBack. */
        public void setOther(String other) {
            this.other = other;
        }

        public Object getObject(Response<T> response) {
            return response.body();
        }

        public int onDealSucceed(int code) {
            return code;
        }

        public int onDealFailed(int code) {
            return code;
        }

        /** Sees the server's code of an answer that failed; its return is kept as the code. */
        public String onResultCode(String code) {
            return code;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            T body = response.body();
            if (!response.isSuccessful() || body == null) {
                DLog.e("请求失败", "http:" + response.code());
                back(onDealFailed(WHAT_DEAL_FAILED), null, "服务器繁忙，请稍后再试");
                return;
            }
            if (body instanceof BaseResult) {
                BaseResult result = (BaseResult) body;
                code = result.code;
                msg = result.msg;
                if (!result.succ) {
                    code = onResultCode(code);
                    if (CODE_TOKEN_INVALID.equals(code)) {
                        Constraint.setTOKEN(null);
                        back(WHAT_TOKEN_FAILED, null, msg);
                        return;
                    }
                    if (CODE_PHONE_CHANGE.equals(code)) {
                        back(WHAT_PHONE_CHANGE, null, msg);
                        return;
                    }
                    back(onDealFailed(WHAT_DEAL_FAILED), null, msg);
                    return;
                }
            }
            Object object;
            try {
                object = getObject(response);
            } catch (RuntimeException e) {
                DLog.e("解析失败", String.valueOf(e));
                back(onDealFailed(WHAT_DEAL_FAILED), null, "数据异常");
                return;
            }
            back(onDealSucceed(WHAT_DEAL_SUCCEED), object, msg);
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            DLog.e("请求失败", String.valueOf(t));
            if (call != null && call.isCanceled()) {
                return;
            }
            back(onDealFailed(WHAT_DEAL_FAILED), null, "网络连接失败，请检查网络");
        }

        private void back(int what, Object object, String message) {
            if (requestBack != null) {
                requestBack.OnBack(what, object, message, other);
            }
        }
    }

    /**
     * Runs the call on the network pool as soon as it is made (under the tag, when given) and
     * answers on the main thread like {@link DataManagerListener}.
     */
    public class Execute<T> extends DataManagerListener<T> {

        public Execute(Call<T> call) {
            this(call, null, null);
        }

        /** The tag is also handed back as the fourth value. */
        public Execute(Call<T> call, String tag) {
            this(call, tag, tag);
        }

        public Execute(final Call<T> call, String tag, String other) {
            super(null, other);
            final Handler handler = new Handler(Looper.getMainLooper());
            NetSourceThreadPool.getInstance().execute(tag, new Runnable() {
                @Override
                public void run() {
                    try {
                        final Response<T> response = call.execute();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onResponse(call, response);
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onFailure(call, e);
                            }
                        });
                    }
                }
            });
        }
    }
}
