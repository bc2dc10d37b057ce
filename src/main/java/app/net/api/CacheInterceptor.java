/*
 * OkHttp interceptor that changes caching when the device has no network. Offline, a request with
 * no Cache-Control of its own is forced to the network, and one that has a setting is forced to
 * the cache. The response is then given only-if-cached with max-stale of
 * CacheConfig.maxStaleSeconds.
 */
package app.net.api;

import android.text.TextUtils;

import java.io.IOException;

import app.base.AppContext;
import app.util.NetworkUtils;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

 class CacheInterceptor  implements Interceptor  {

        final RetrofitClient retrofitClient;

        CacheInterceptor(RetrofitClient retrofitClient) {
            super();
            this.retrofitClient = retrofitClient;
        }

    public Response intercept(final Chain chain) throws IOException  {
        final Request request = chain.request();
        final String cacheControl = request.cacheControl().toString();
        // 无网络时按请求的缓存设置改写请求
        final Response response = chain.proceed(!NetworkUtils.isNetworkAvailable(AppContext.getContext())
                ? request.newBuilder()
                .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE).build()
                : request);
        return (NetworkUtils.isNetworkAvailable(AppContext.getContext()) ? response.newBuilder().header("Cache-Control", cacheControl) : response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + CacheConfig.maxStaleSeconds)).removeHeader("Pragma").build();
    }
}
