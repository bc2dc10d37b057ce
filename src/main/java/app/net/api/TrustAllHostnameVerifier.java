/*
 * HostnameVerifier used by RetrofitClient that defers to HttpsURLConnection's default verifier, so
 * a host passes only if the default check against the session's certificate accepts it.
 */
package app.net.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Description 使用系统默认的主机名校验
 */
class TrustAllHostnameVerifier implements HostnameVerifier {

    final RetrofitClient retrofitClient;

    TrustAllHostnameVerifier(RetrofitClient retrofitClient) {
        super();
        this.retrofitClient = retrofitClient;
    }

    public boolean verify(final String hostname, final SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
