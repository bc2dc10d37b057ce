/*
 * Forwards report tags to a shared TagStore, but only when UiUtils reports support; otherwise each
 * call does nothing. The store is fetched once, together with the lazily created singleton, so
 * getInstance must run before any report.
 */
package info.emm.weiyicloud.report;

import info.emm.weiyicloud.util.UiUtils;
import tracking.core.store.TagStore;

public class ReportClient {

    private static ReportClient instance;
    private static TagStore delegate;

    public static ReportClient getInstance() {
        if (instance == null) {
            synchronized (ReportClient.class) {
                if (instance == null) {
                    instance = new ReportClient();
                    delegate = TagStore.getInstance();
                }
            }
        }
        return instance;
    }

    public void sendReport(String key, String value) {
        if (UiUtils.isSupported()) {
            delegate.put(key, value);
        }
    }

    public void setRemoteControlRole(boolean accept) {
        if (UiUtils.isSupported()) {
            delegate.put("remote-control-role", accept ? "direct" : "indirect");
        }
    }
}
