/*
 * Sends one whiteboard operation to the page's GLOBAL.phone.wbOperation function, but only if a
 * JSON value can be read from the text; otherwise it logs a warning and does nothing.
 */
package info.emm.weiyicloud.control;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class WhiteboardOperationRunnable implements Runnable {
    final JsBridge host;
    final String op;

    WhiteboardOperationRunnable(JsBridge host, String op) {
        this.host = host;
        this.op = op;
    }

    @Override
    public void run() {
        String literal;
        try {
            literal = toJsonLiteral(this.op);
        } catch (JSONException e) {
            LogHelper.logWarn("wy", "Invalid whiteboard operation");
            return;
        }
        host.webView.loadUrl("javascript:GLOBAL.phone.wbOperation(" + literal + ");");
    }

    private static String toJsonLiteral(String text) throws JSONException {
        Object value = new JSONTokener(text).nextValue();
        String json = value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        return json.replace("%", "\\u0025");
    }
}
