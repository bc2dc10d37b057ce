/*
 * Drives a whiteboard page loaded in a WebView by turning drawing, paging and file commands into
 * JavaScript calls on GLOBAL.phone. One shared instance holds the WebView given by setWebView,
 * which must be set before any command because every method dereferences it. Each command is
 * posted to the WebView's own thread, either as a small Runnable that holds its arguments or as a
 * lambda calling a private evaluate method. destroy releases the WebView and clears the field.
 */
package info.emm.weiyicloud.control;

import android.annotation.SuppressLint;
import android.webkit.ValueCallback;
import android.webkit.WebView;

class JsBridge {

    /**
     * Log tag shared with the Runnables; OpenFileRunnable, for example, logs each script it builds
     * under it.
     */
    static final String TAG = "xa";
    WebView webView;

    private static JsBridge instance;

    private static Object lock = new Object();

    /**
     * The instance is created on the first call, and the lock guards that creation so two threads
     * cannot build separate instances.
     */
    static JsBridge getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new JsBridge();
            }
        }
        return instance;
    }

    void setWebView(WebView mWebView) {
        this.webView = mWebView;
    }

    @SuppressLint("NewApi")
    void setPaintBackground(final String picPath) {
        webView.post(new WhiteboardOperationRunnable(this, picPath));
    }

    void setPaintType(int type) {
        webView.post(new SetPaintTypeRunnable(this, type));

    }

    void setPaintStyle(int type, boolean isPrompt) {
        webView.post(new OpenWhiteboardRunnable(this, type, isPrompt));
    }

    void setPaintSize(Integer integer) {
        webView.post(new SetPaintSizeRunnable(this, integer));
    }

    /**
     * 设置画图的画笔颜色
     */
    @SuppressLint("NewApi")
    void setPaintColor(final String mColor) {
        webView.post(new SetPaintColorRunnable(this, mColor));
    }


    /**
     * 设置画图的图形
     */
    void setPaintTool(final String shape) {
        webView.post(new DrawJsRunnable(this, shape));
    }

    /**
     * undo, redo and clearDraw use loadUrl, so no result comes back, while the paging methods use
     * evaluateJavascript to hand the script's result to the caller's ValueCallback.
     */
    void undo() {
        webView.post(() -> evaluateUndo());
    }

    void redo() {
        webView.post(() -> evaluateRedo());
    }

    void clearDraw() {
        // Returns without posting when checkPermission reports true, so the clear runs only when
        // that check is false.
        if (LocalUserManager.getInstance().checkPermission()) {
            return;
        }
        webView.post(() -> evaluateClearDraw());
    }

    void pageLeft(ValueCallback<String> valueCallback) {
        // The permission flag is read now, on the calling thread, and written into the script as a
        // literal, giving for example pageLeft(true);.
        boolean isTurn = LocalUserManager.getInstance().hasPermission();
        webView.post(() -> evaluatePageLeft(isTurn, valueCallback));
    }

    void pageRight(ValueCallback<String> valueCallback) {
        boolean isTurn = LocalUserManager.getInstance().hasPermission();
        webView.post(() -> evaluatePageRight(isTurn, valueCallback));
    }

    void openFile(final String filePath, final int pageNum, final boolean isControl, final int pageNumber, final String fileName, final String fileSuffix, final String type, final String url, final String fileSize) {
        webView.post(new OpenFileRunnable(JsBridge.this, type, filePath, pageNum, isControl, pageNumber, fileName, fileSuffix, url, fileSize));
    }

    void refreshFile(final String filePath, boolean isControl, boolean showEditIcon) {
        webView.post(new RefreshFileRunnable(this, filePath, isControl, showEditIcon));
    }

    void modifyEnable(boolean isEnable) {
        // Only enabling is gated: modifyEnable(true) is skipped when checkPermission is true,
        // while modifyEnable(false) is always posted.
        if (isEnable && LocalUserManager.getInstance().checkPermission()) {
            return;
        }
        webView.post(new ModifyEnableRunnable(this, isEnable));

    }

    @SuppressLint("NewApi")
    private void evaluatePageLeft(boolean isTurn, ValueCallback<String> valueCallback) {
        webView.evaluateJavascript("javascript:GLOBAL.phone.pageLeft(" + isTurn + ");", valueCallback);
    }

    @SuppressLint("NewApi")
    private void evaluatePageRight(boolean isTurn, ValueCallback<String> valueCallback) {
        webView.evaluateJavascript("javascript:GLOBAL.phone.pageRight(" + isTurn + ");", valueCallback);
    }

    @SuppressLint("NewApi")
    private void evaluateClearDraw() {
        webView.loadUrl("javascript:GLOBAL.phone.clearDraw();");
    }

    @SuppressLint("NewApi")
    private void evaluateRedo() {
        webView.loadUrl("javascript:GLOBAL.phone.redo();");
    }

    @SuppressLint("NewApi")
    private void evaluateUndo() {
        webView.loadUrl("javascript:GLOBAL.phone.undo();");
    }

    void destroy() {
        // Guarded so that a repeated destroy does nothing; setWebView must be called again before
        // any further command.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }


}
