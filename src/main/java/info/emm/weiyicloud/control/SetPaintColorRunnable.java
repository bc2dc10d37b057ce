/*
 * Posted by JsBridge.setPaintColor to call GLOBAL.phone.setPaintColor with the color as an
 * escaped, double-quoted string.
 */
package info.emm.weiyicloud.control;

import java.util.Locale;

class SetPaintColorRunnable implements Runnable {
    final String color;
    final JsBridge bridge;

    SetPaintColorRunnable(JsBridge jsBridge, String color) {
        this.bridge = jsBridge;
        this.color = color;
    }

    @Override
    public void run() {
        bridge.webView.loadUrl("javascript:GLOBAL.phone.setPaintColor(\"" + escapeJs(color) + "\");");
    }

    private static String escapeJs(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '"' || c == '\'') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append("\\u").append(String.format(Locale.ROOT, "%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
