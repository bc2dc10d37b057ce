/*
 * Sends drawing data to the page's GLOBAL.phone.draw function as a JSON literal; text from which
 * no JSON value can be read is logged and dropped.
 */
package info.emm.weiyicloud.control;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class DrawJsRunnable implements Runnable {
    final JsBridge host;
    final String props;

    DrawJsRunnable(JsBridge host, String props) {
        this.host = host;
        this.props = props;
    }

    @Override
    public void run() {
        String literal;
        try {
            literal = toJsonLiteral(this.props);
        } catch (JSONException e) {
            LogHelper.logWarn("wy", "Invalid draw data");
            return;
        }
        this.host.webView.loadUrl("javascript:GLOBAL.phone.draw(" + literal + ");");
    }

    private static String toJsonLiteral(String text) throws JSONException {
        Object value = new JSONTokener(text).nextValue();
        String json = value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        return json.replace("%", "\\u0025");
    }
}
