/*
 * RxJava observer base that hands each emitted item to onSuccess and turns any error into one
 * localized message for onFailure. Errors are classified by connectivity first and then by
 * exception type, so subclasses only implement the two callbacks. ApiException text comes from
 * ResultMapper when a response's result is not "0".
 */
package app.net.api;

import android.content.Context;

import com.google.gson.JsonSyntaxException;

import info.emm.weiyicloud.meeting.R;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import app.base.AppContext;
import app.util.NetworkUtils;

/**
 * 统一分发请求结果，并把异常转换为提示文字
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    private final String tag = "RxSubscriber";
    private Context context;

    protected abstract void onSuccess(T entity);//请求服务器成功的回调

    protected abstract void onFailure(String msgStr);//请求服务器失败的回调

    protected BaseSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onNext(T entity) {
        onSuccess(entity);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        String msg = null;
        // Connectivity is checked before the exception type, so any error raised while offline
        // reports the no-network text, even a parse or API error.
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) { // 网络不可用
            msg = AppContext.getContext().getString(R.string.network_nonet);
        } else if (e instanceof SocketTimeoutException) { // 请求超时
            msg = AppContext.getContext().getString(R.string.network_runtime);
        } else if (e instanceof TimeoutException
                || e instanceof ConnectException) { // 连接超时或连接错误
            msg = AppContext.getContext().getString(R.string.servers_connection_error);
        } else if (e instanceof JsonSyntaxException) { // 数据解析异常
            msg = AppContext.getContext().getString(R.string.json_error);
        } else if (e instanceof ApiException) { // 接口返回错误
            msg = e.getMessage();
            msg = e.getMessage();
        } else { // 其他异常
            msg = AppContext.getContext().getString(R.string.net_others);
        }
        onFailure(msg);
        // Called after onFailure so that a subclass overriding onComplete also runs its cleanup on
        // the error path; RxJava itself does not call onComplete after onError.
        onComplete();
    }
}
