/*
 * Posted by JsBridge.setPaintSize; the Integer is concatenated into the script as is, so a null
 * size produces setPaintSize(null).
 */
package info.emm.weiyicloud.control;

class SetPaintSizeRunnable implements Runnable {
    final Integer size;
    final JsBridge bridge;

    SetPaintSizeRunnable(JsBridge jsBridge, Integer size) {
        this.bridge = jsBridge;
        this.size = size;
    }

    @Override
    public void run() {
        bridge.webView.loadUrl("javascript:GLOBAL.phone.setPaintSize(" + size + ");");
    }
}
