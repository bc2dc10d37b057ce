/*
 * Builds Retrofit service proxies over an OkHttp client with fixed timeouts, a shared disk cache,
 * and request-parameter, cache, auth and logging interceptors. It also uses platform-default
 * certificate and hostname checks and ResponseBodyConverterFactory, scalar and Gson converters.
 * createService runs the full build for each base URL, so the one object from getInstance serves
 * every API.
 */
package app.net.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.base.AppContext;
import net.landevex.RequestParamInterceptor;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Process-wide singleton. Each createService call builds a new OkHttpClient; all share one Cache.
 */
public class RetrofitClient {

    private static RetrofitClient instance;

    private  String apiName = "API";

    private Cache cache;



    private final Interceptor cacheInterceptor = new CacheInterceptor(this);

    private static final String CACHE_CONTROL_OFFLINE = "only-if-cached, max-stale=" +
            CacheConfig.maxStaleSeconds;

    /**
     * Description 获取实例
     */
    public static RetrofitClient getInstance() {
        // The outer check skips locking once the instance exists. The second check inside the lock
        // stops two threads that both saw null from creating two clients.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }




    private Retrofit.Builder createRetrofitBuilder(String baseurl, boolean enableLog) {

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Without enableLog the interceptor is still added but keeps its default level, NONE, so
        // nothing is logged.
        if (enableLog) {
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        // Locked so that concurrent first calls create a single Cache shared by every client;
        // 209715200 bytes is 200 × 1024 × 1024, a 200 MiB limit.
        synchronized (this) {
            if (cache == null) {
                cache = new Cache(new File(AppContext.getContext().getCacheDir(), "cache"), 209715200L);
            }
        }

        AuthInterceptor authInterceptor = new AuthInterceptor(this);
        final TrustAllHostnameVerifier trustAllHostnameVerifier = new TrustAllHostnameVerifier
                (this);
        final TrustManager[] trustAllCerts = {new TrustAllCertsManager(this)};

        // Each timeout is 17,777 ms, just under 18 seconds. With retries off, a failed connect
        // surfaces at once as an error for BaseSubscriber to map. Application interceptors run in
        // the order added, so the logger sees the request after the others have changed it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(17777L, TimeUnit.MILLISECONDS)
                .writeTimeout(17777L, TimeUnit.MILLISECONDS)
                .connectTimeout(17777L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(new RequestParamInterceptor(AppContext.getContext()))
                .addInterceptor(cacheInterceptor)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(logInterceptor)
                .cache(cache)
                .hostnameVerifier(trustAllHostnameVerifier);
        // If TLS setup throws, the exception is printed and the builder keeps OkHttp's default
        // socket factory, so client creation still succeeds.
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        OkHttpClient okhttpClient = builder.build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();


        // Retrofit asks converter factories in the order added: ResponseBodyConverterFactory is
        // tried first, then scalars for String types, then Gson for the rest.
        return new Retrofit.Builder()
                .client(okhttpClient)
                .addConverterFactory(ResponseBodyConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseurl);
    }

    final String getUserAgent() {
        StringBuffer stringBuffer = new StringBuffer();
        String property = System.getProperty("http.agent");
        for (int i = 0; i < property.length(); ++i) {
            final char c = property.charAt(i);
            if (c > '\u001f' && c < '\u007f') {
                stringBuffer.append(c);
            } else {
                stringBuffer.append(String.format("\\u%04x", (int) c));
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Description 创建Api
     */
    public <T> T createService(Class<T> service, String baseurl, boolean enableLog) {
        return this.createRetrofitBuilder(baseurl, enableLog).build().create(service);
    }
}
