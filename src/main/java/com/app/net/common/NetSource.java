/*
 * Builds and caches one Retrofit and one Jackson mapper for all services. getRetrofit rebuilds the
 * client only when Constraint.getUrl() has changed since the last build. A server switch therefore
 * takes effect on the next lookup, while repeated lookups share one instance. The same mapper is
 * used to write requests and, through the converter factory, to read answers.
 */
package com.app.net.common;

import android.os.Handler;
import android.os.Looper;

import com.app.net.common.custom.JacksonFactory;
import com.app.net.common.custom.MBaseJsonReplace;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Retrofit that every manager posts through: JSON both ways with Jackson, callbacks on the
 * main thread, the server address from {@link Constraint#getUrl()}.
 */
public class NetSource {
    private static Retrofit retrofit;
    private static String retrofitUrl;
    private static ObjectMapper mapper;

    public static synchronized Retrofit getRetrofit() {
        String url = Constraint.getUrl();
        // A plain string comparison with the address used last time; an equal address keeps the
        // existing Retrofit and its OkHttp client.
        if (retrofit == null || !url.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(new MainExecutor())
                    .addConverterFactory(JacksonFactory.create(getMapper()))
                    .build();
            retrofitUrl = url;
        }
        return retrofit;
    }

    /**
     * Leaves out null fields, skips unknown ones, and writes strings with their emoji escaped.
     */
    public static synchronized ObjectMapper getMapper() {
        if (mapper == null) {
            mapper = new ObjectMapper();
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            // Unknown JSON fields are skipped instead of failing the whole answer.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            SimpleModule module = new SimpleModule();
            module.addSerializer(String.class, new MBaseJsonReplace());
            mapper.registerModule(module);
        }
        return mapper;
    }

    private static class MainExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Each command is queued on the main looper; nothing runs inline.
            handler.post(command);
        }
    }
}
