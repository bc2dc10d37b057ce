/*
 * Builds Spanned text from small html snippets and masks phone and card numbers. It also pulls an
 * image url out of message html and wraps html fragments for a WebView. Some inputs are inserted
 * as raw html and others are escaped with htmlEncode. Html.fromHtml turns each assembled string
 * into styled text.
 */
package com.app.utiles.other;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理：彩色 html、脱敏号码、网页内容
 */
public class StringUtile {

    /**
     * Each text (which may hold html such as br) in the colour of the same index (colours may be
     * fewer: the last one repeats).
     */
    public static Spanned getColorHtml(String[] colors, String[] texts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < texts.length; i++) {
            // The index is clamped to the last colour: with 3 texts and 2 colours, the texts use
            // colours 0, 1 and 1.
            String color = colors[Math.min(i, colors.length - 1)].trim();
            // The texts are not escaped, so any markup in them takes effect.
            sb.append("<font color=\"").append(color).append("\">")
                    .append(texts[i] == null ? "" : texts[i]).append("</font>");
        }
        return Html.fromHtml(sb.toString());
    }

    /**
     * Big texts followed by small texts (which may hold html such as br); the small ones in the
     * given colours.
     */
    public static Spanned getSmallHtml(String[] bigs, String[] smalls, String[] colors) {
        StringBuilder sb = new StringBuilder();
        for (String big : bigs) {
            // The big texts are appended as raw html with no styling of their own.
            sb.append(big == null ? "" : big);
        }
        for (int i = 0; i < smalls.length; i++) {
            String small = smalls[i] == null ? "" : smalls[i];
            // With no colours, the small texts are only shrunk and not coloured.
            if (colors != null && colors.length > 0) {
                small = "<font color=\"" + colors[Math.min(i, colors.length - 1)] + "\">" + small + "</font>";
            }
            sb.append("<small>").append(small).append("</small>");
        }
        return Html.fromHtml(sb.toString());
    }

    public static Spanned getSmallHtml(String[] bigs, String[] smalls) {
        return getSmallHtml(bigs, smalls, null);
    }

    /**
     * Bold big texts followed by plain texts (which may hold html such as br).
     */
    public static Spanned getBigHtmlStr(String[] bigs, String[] texts) {
        StringBuilder sb = new StringBuilder();
        for (String big : bigs) {
            // Escaped, so a "<" inside a big text shows literally; the following texts are raw
            // html.
            sb.append("<big><b>").append(TextUtils.htmlEncode(big == null ? "" : big)).append("</b></big>");
        }
        for (String text : texts) {
            sb.append(text == null ? "" : text);
        }
        return Html.fromHtml(sb.toString());
    }

    /**
     * Article card text: underlined title, author below.
     */
    public static Spanned getArticle(String title, String author) {
        // Both title and author are escaped, so neither can add markup.
        return Html.fromHtml("<u>" + TextUtils.htmlEncode(title == null ? "" : title) + "</u><br><small>"
                + TextUtils.htmlEncode(author == null ? "" : author) + "</small>");
    }

    public static boolean isPhone(String phone) {
        // Eleven digits: a 1, then 3 to 9, then nine more digits.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 138****1234
     */
    public static String getHintPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first 3 and last 4 characters. A number longer than 11 also has its middle
        // replaced by exactly four asterisks.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Keeps the first 4 and last 4 characters of an id number.
     */
    public static String getHintCard(String card) {
        if (card == null || card.length() <= 8) {
            return card;
        }
        StringBuilder sb = new StringBuilder(card.substring(0, 4));
        // One asterisk per hidden character, so the length is kept: 18 characters give 4 + 10
        // asterisks + 4.
        for (int i = 4; i < card.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(card.substring(card.length() - 4)).toString();
    }

    /**
     * Every character as a unicode escape.
     */
    public static String string2Unicode(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append("\\u").append(String.format("%04x", (int) str.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * A picture message may carry an img tag: its src is the url.
     */
    public static String tranforImg(String content) {
        if (content == null) {
            return null;
        }
        // Only a src in single or double quotes is matched, and only the first img tag is used.
        Matcher matcher = Pattern.compile("<img[^>]*src=[\"']([^\"']+)[\"']").matcher(content);
        if (matcher.find()) {
            return matcher.group(1);
        }
        // Without an img tag, the content itself is taken as the url.
        return content.trim();
    }

    /**
     * Shows an html fragment, scaled to the screen width.
     */
    public static void loadWebContent(WebView webView, String content) {
        // The viewport meta tag and the img rule shrink wide pictures to the screen width while
        // keeping their aspect ratio.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
