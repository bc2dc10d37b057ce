/*
 * Posted by JsBridge.setPaintType to run GLOBAL.phone.setPaintType on the WebView's thread, with
 * the int type written as a number literal.
 */
package info.emm.weiyicloud.control;

class SetPaintTypeRunnable implements Runnable {
    final JsBridge bridge;
    final int type;

    SetPaintTypeRunnable(JsBridge jsBridge, int type) {
        this.bridge = jsBridge;
        this.type = type;
    }

    @Override
    public void run() {
        bridge.webView.loadUrl("javascript:GLOBAL.phone.setPaintType(" + type + ");");
    }
}
