/*
 * An OkHttp interceptor that rebuilds each outgoing request and, only when the JVM has an
 * http.agent system property, sets the User-Agent header from the RetrofitClient it was given
 * before passing the request down the chain.
 */
package app.net.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the client's identity with each request: the User-Agent that RetrofitClient makes from
 * the system's agent string.
 */
class AuthInterceptor implements Interceptor {

    final RetrofitClient retrofitClient;

    AuthInterceptor(RetrofitClient retrofitClient) {
        this.retrofitClient = retrofitClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Without that property no header is set here, and the request goes on with whatever
        // User-Agent it already carried.
        if (System.getProperty("http.agent") != null) {
            builder.header("User-Agent", retrofitClient.getUserAgent());
        }
        return chain.proceed(builder.build());
    }
}
