/*
 * Finds web addresses in text, either to open the first one at once or to mark them all as
 * clickable links. Both paths use the same URL pattern and open the address through openUrl with
 * an ACTION_VIEW intent. CheckUrl uses the static context, so setContext must be called before it.
 * Links built by identifyUrl take their context from the clicked view instead.
 */
package com.app.utiles.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 识别文字中的网址：做成可点击的链接（在浏览器打开），或直接打开第一个网址
 */
public class TextViewUrlIdentifyUtile {

    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");
    /**
     * Set only through setContext and read by CheckUrl.
     */
    private static Context context;

    public static void setContext(Context context) {
        TextViewUrlIdentifyUtile.context = context;
    }

    /**
     * Opens the first web address in text, if there is one.
     */
    public static void CheckUrl(String text) {
        if (text == null) {
            return;
        }
        Matcher matcher = URL.matcher(text);
        if (matcher.find()) {
            openUrl(context, matcher.group());
        }
    }

    private static void openUrl(Context context, String url) {
        if (url.startsWith("www")) {
            // Without a scheme, Uri.parse would give no http scheme and the browser intent would
            // not resolve as a web address.
            url = "http://" + url;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the context may not be an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The text with its web addresses as clickable links (the TextView needs LinkMovementMethod).
     */
    public SpannableStringBuilderForAllvers identifyUrl(String text) {
        SpannableStringBuilderForAllvers builder = new SpannableStringBuilderForAllvers(text == null ? "" : text);
        // The matcher reads the builder itself; setSpan changes no characters, so match positions
        // stay valid while spans are added.
        Matcher matcher = URL.matcher(builder);
        while (matcher.find()) {
            final String url = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The clicked view's context is used here, so these links work without
                    // setContext.
                    openUrl(widget.getContext(), url);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static class SpannableStringBuilderForAllvers extends SpannableStringBuilder {
        public SpannableStringBuilderForAllvers(CharSequence text) {
            super(text);
        }
    }
}
