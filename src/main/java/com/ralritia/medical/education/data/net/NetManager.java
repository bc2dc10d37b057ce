/*
 * One shared instance hands out Retrofit service proxies through create. It builds the Retrofit
 * and OkHttp client lazily and rebuilds them whenever the resolved base URL changes. All services
 * share the Gson converter and the RxJava call adapter, so interface methods return Observables.
 */
package com.ralritia.medical.education.data.net;

import com.ralritia.medical.education.constant.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the room server's Retrofit services. The server address is the app's base URL setting
 * (system property app.base.url) when it is set, else Constant.BaseUrl.
 */
public class NetManager {

    private static final NetManager INSTANCE = new NetManager();
    private Retrofit retrofit;
    private String retrofitUrl;

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so concurrent callers never see a half-built retrofit, or a retrofit paired
     * with the wrong retrofitUrl.
     */
    public synchronized <T> T create(Class<T> service) {
        String url = System.getProperty("app.base.url", Constant.BaseUrl);
        // Retrofit requires a base URL ending in a slash, so one is appended before the
        // comparison. This also makes the forms with and without the slash compare equal and
        // avoids a needless rebuild.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !url.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            retrofitUrl = url;
        }
        return retrofit.create(service);
    }
}
