// Stands in for the conference SDK's client configuration (obfuscated d.b.c_2): the TLS settings,
// made with a builder.
package d.b;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

public class c_2 {
    HostnameVerifier hostnameVerifier;
    SSLContext sslContext;

    public static a_3 a() {
        return new a_3();
    }

    public static class a_3 {
        private final c_2 configuration = new c_2();

        public a_3 a(HostnameVerifier hostnameVerifier) {
            configuration.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public a_3 a(SSLContext sslContext) {
            configuration.sslContext = sslContext;
            return this;
        }

        public c_2 a() {
            return configuration;
        }
    }
}
