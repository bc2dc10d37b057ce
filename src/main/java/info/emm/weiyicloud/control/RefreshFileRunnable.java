/*
 * Runs GLOBAL.phone.refreshFile for JsBridge.refreshFile, passing the file unquoted followed by
 * two literal booleans.
 */
package info.emm.weiyicloud.control;

class RefreshFileRunnable implements Runnable {
    final String file;
    final boolean forceRefresh;
    final boolean fromCache;
    final JsBridge bridge;

    /**
     * JsBridge passes isControl as fromCache and showEditIcon as forceRefresh, and the script
     * receives them in that order.
     */
    RefreshFileRunnable(JsBridge jsBridge, String file, boolean fromCache, boolean forceRefresh) {
        this.bridge = jsBridge;
        this.file = file;
        this.fromCache = fromCache;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        bridge.webView.loadUrl("javascript:GLOBAL.phone.refreshFile(" + file + "," + fromCache + "," + forceRefresh + ");");
    }
}
