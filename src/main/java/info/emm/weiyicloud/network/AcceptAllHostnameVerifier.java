/*
 * Hostname verifier whose verify returns true for every host name and session.
 */
package info.emm.weiyicloud.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return true;
    }
}
