/*
 * Keeps one lazily built d.b.a_2 session. getSession builds it on first use with HttpUtil's
 * hostname verifier and SSL context. disconnect calls c() and clears it, so the next getSession
 * builds a new session.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.network.HttpUtil;

final class SessionHolder {

    private static d.b.a_2 session = null;

    static void disconnect(){
        if (null != session) {
            session.c();
            session = null;
        }
    }

    static d.b.a_2 getSession() {
        if (null == session) {
            HttpUtil.initSsl();

            d.b.c_2 configuration = d.b.c_2
                    .a()
                    .a(HttpUtil.hostnameVerifier)
                    .a(HttpUtil.sslContext)
                    .a();

            session = new d.b.a_2(configuration);
        }

        return session;
    }
}
