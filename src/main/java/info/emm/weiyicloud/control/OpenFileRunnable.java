/*
 * Builds and runs the GLOBAL.phone.openFile script that JsBridge.openFile posts, then logs that
 * script under JsBridge.TAG. Media files send nine arguments, adding name, extension, type, url
 * and size, while other files send only the first four.
 */
package info.emm.weiyicloud.control;

import java.util.Locale;

class OpenFileRunnable implements Runnable {
    final String filePath;
    final String extension;
    final String size;
    final int page;
    final String fileType;
    final String name;
    final String url;
    final boolean preview;
    final int total;
    final JsBridge bridge;

    /**
     * JsBridge.openFile's isControl arrives as preview and its pageNumber as total, because the
     * argument order here differs from that method's.
     */
    OpenFileRunnable(JsBridge jsBridge, String fileType, String filePath, int page, boolean preview, int total, String name, String extension, String url, String size) {
        this.bridge = jsBridge;
        this.filePath = filePath;
        this.extension = extension;
        this.size = size;
        this.page = page;
        this.fileType = fileType;
        this.name = name;
        this.url = url;
        this.preview = preview;
        this.total = total;
    }

    @Override
    public void run() {
        String javascript;
        if ("media".equals(fileType)) {  //音视频
            // filePath and page go in unquoted, so filePath must already be a script expression;
            // total is quoted as a string, and every text field passes through escapeJs.
            javascript = "javascript:GLOBAL.phone.openFile(" + filePath + "," + page + "," + preview + ",\"" + total + "\",\"" + escapeJs(name) + "\",\"" + escapeJs(extension) + "\",\"" + escapeJs(fileType) + "\",\"" + escapeJs(url) + "\",\"" + escapeJs(size) + "\");";
        } else {
            javascript = "javascript:GLOBAL.phone.openFile(" + filePath + "," + page + "," + preview + ",\"" + total + "\");";
        }
        bridge.webView.loadUrl(javascript);
        LogHelper.logInfo(JsBridge.TAG, javascript);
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
