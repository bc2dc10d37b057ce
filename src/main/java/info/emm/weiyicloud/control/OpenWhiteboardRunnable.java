/*
 * Opens a whiteboard page in the web view; for example, page 3 with draw true loads
 * javascript:GLOBAL.phone.openWhiteBoard(3,true);.
 */
package info.emm.weiyicloud.control;

class OpenWhiteboardRunnable implements Runnable {
    final JsBridge host;
    final int page;
    final boolean draw;

    OpenWhiteboardRunnable(JsBridge host, int page, boolean draw) {
        this.host = host;
        this.page = page;
        this.draw = draw;
    }

    @Override
    public void run() {
        host.webView.loadUrl("javascript:GLOBAL.phone.openWhiteBoard(" + this.page + "," + this.draw + ");");
    }
}
