/*
 * Posted by JsBridge.modifyEnable to run GLOBAL.phone.modifyEnable on the WebView's thread, with
 * the flag written as a literal true or false.
 */
package info.emm.weiyicloud.control;

class ModifyEnableRunnable implements Runnable {
    final boolean enabled;
    final JsBridge bridge;

    ModifyEnableRunnable(JsBridge jsBridge, boolean enabled) {
        this.bridge = jsBridge;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        bridge.webView.loadUrl("javascript:GLOBAL.phone.modifyEnable(" + enabled + ");");
    }
}
