/*
 * X509TrustManager installed by RetrofitClient that checks server chains with the platform's
 * default trust manager, which it looks up again on each check.
 */
package app.net.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Description 使用系统默认的证书校验
 */
class TrustAllCertsManager implements X509TrustManager {

    final RetrofitClient retrofitClient;

    TrustAllCertsManager(RetrofitClient retrofitClient) {
        super();
        this.retrofitClient = retrofitClient;
    }

    public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
    }

    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        // Any rejection from the default manager propagates as CertificateException and fails the
        // TLS handshake.
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        // An empty array announces no acceptable client-certificate issuers.
        return new X509Certificate[0];
    }

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // Passing a null KeyStore to init loads the system's default trusted certificates. The
            // first X509TrustManager found is used, and lookup errors are rethrown as
            // CertificateException.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

}
