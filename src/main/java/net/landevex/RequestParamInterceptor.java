/*
 * OkHttp interceptor that rebuilds each GET or POST request with shared parameters from
 * RequestParams before passing it down the chain. For GET, the headers and URL are extended based
 * on the existing query string. For POST, the body and headers are rewritten. Requests with any
 * other method proceed unchanged.
 */
package net.landevex;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 添加通用的请求参数拦截器
 */
public class RequestParamInterceptor implements Interceptor {

    private String tag = RequestParamInterceptor.class.getSimpleName();
    private Context context;

    public RequestParamInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        String method = request.method();
        // get 请求方式
        if (method.equalsIgnoreCase("get")) {
            HttpUrl url = request.url();
            // OkHttp returns null here when the URL has no query string.
            String query = url.query();
            RequestParams params = new RequestParams(this.context, query);
            request = request.newBuilder()
                    .headers(params.appendHeaders(request.headers()))
                    .method(request.method(), request.body())
                    .url(params.appendUrl(url)) // 通用接口参数
                    .build();
        } else if (method.equalsIgnoreCase("post")) {
            RequestBody body = request.body();
            // A new RequestParams is built for every request, so no parameter state carries over
            // between calls.
            RequestParams params = new RequestParams(this.context, body);
            request = request.newBuilder()
                    .method(request.method(), params.appendBody(request.body()))
                    .headers(params.appendHeaders(request.headers()))
                    .build();

        }

        // 封装后再处理请求
        return chain.proceed(request);
    }
}
