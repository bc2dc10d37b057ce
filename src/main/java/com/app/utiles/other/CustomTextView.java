/*
 * Builds styled text for a TextView or EditText from strings. Segments paired with an Intent
 * become clickable spans, and face tokens can be shown as images by passing the static faceMap to
 * ImageSpan. The clickable variants finish by installing LinkMovementMethod, without which the
 * spans would not respond to touches. setCustomText combines both steps: it first assembles the
 * clickable segments, then optionally runs the result through ImageSpan.
 */
package com.app.utiles.other;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomTextView {
    /**
     * This token-to-name table is handed to every ImageSpan created here. It is shared by all
     * instances and filled once in the static block.
     */
    private static Map<String, String> faceMap = new HashMap<String, String>();

    static {
        faceMap.put("[哭]", "face_1");
        faceMap.put("[怒]", "face_2");
    }

    /**
     * 可点击的textview
     */
    public void setClickableTextView(Context context, TextView tv, List<String> content, List<Intent> intentList) {
        // The non-short-circuit | evaluates both sides, and if either list is null the view is
        // left untouched. intentList must be at least as long as content, or get(i) throws
        // IndexOutOfBoundsException.
        if (content == null | intentList == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int size = content.size();
        for (int i = 0; i < size; i++) {
            // Empty or null segments are skipped entirely, including their trailing space, so they
            // take no room in the text.
            if (TextUtils.isEmpty(content.get(i))) {
                continue;
            }
            builder.append(content.get(i));
            Intent intent = intentList.get(i);
            if (null != intent) {
                // The span covers only the segment just appended. For example, with segments "ab"
                // then "cde", the builder length is 6 after "cde", so the span runs from 6 - 3 = 3
                // to 6, because "ab " occupies indices 0 to 2.
                int len = builder.length();
                builder.setSpan(getClickableSpan(context, intent), len - content.get(i).length(), len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The space is appended after the span is set, so it stays outside the clickable
            // range. The text therefore always ends with one trailing space.
            builder.append(" ");
        }
        tv.setText(builder);
        tv.setFocusable(true);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * start and end are offsets into content and must satisfy 0 <= start <= end <=
     * content.length(), or setSpan throws. index is passed unchanged to the MyClickableSpan
     * constructor.
     */
    public void setClickableTextView(Context context, TextView tv, String content, Intent intent, int start, int end, int index) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(getClickableSpan(index, context, intent), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setClickableTextView(Context context, TextView tv, String content, Intent intent) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The span covers the whole string, so any touch on the text fires the intent.
        builder.setSpan(getClickableSpan(context, intent), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setImgTextView(Context context, TextView tv, List<String> content) {
        StringBuilder sb = new StringBuilder();
        // Each entry is followed by a space before the joined text is handed to the String
        // overload. A null list throws here.
        for (int i = 0; i < content.size(); i++) {
            sb.append(content.get(i));
            sb.append(" ");
        }
        setImgTextView(context, tv, sb.toString());
    }

    public void setImgTextView(Context context, TextView tv, String content) {
        ImageSpan imageSpan = new ImageSpan(context, faceMap);
        Spanned span = imageSpan.getImageSpan(content);
        tv.setText(span);
    }

    /**
     * This works like the TextView overload, but shows the face tokens as images inside editable
     * text.
     */
    public void setImgTextView(Context context, EditText editText, String content) {
        ImageSpan imageSpan = new ImageSpan(context, faceMap);
        Spanned span = imageSpan.getImageSpan(content);
        editText.setText(span);
    }

    public MyClickableSpan getClickableSpan(Context context, Intent intent) {
        MyClickableSpan clickableSpan = new MyClickableSpan(context, intent);
        return clickableSpan;
    }

    public MyClickableSpan getClickableSpan(int index, Context context, Intent intent) {
        MyClickableSpan clickableSpan = new MyClickableSpan(index, context, intent);
        return clickableSpan;
    }

    /**
     * 展示带可点击的文字  自定义文本
     *
     * @param isImage     是否带表情
     * @param tv          展示的控件
     * @param showContent 列表文字
     */
    public void setCustomText(Context context, Boolean isImage, TextView tv, List<String> showContent, List<Intent> intentList) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 对于需要点击事件需要单独处理
        if (intentList != null) {
            int size = showContent.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.isEmpty(showContent.get(i))) {
                    continue;
                }
                builder.append(showContent.get(i));
                Intent intent = intentList.get(i);
                if (null != intent) {
                    int len = builder.length();
                    builder.setSpan(getClickableSpan(context, intent), len - showContent.get(i).length(), len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.append(" ");
            }
        } else {
            for (String content : showContent) {
                builder.append(content).append(" ");
            }
        }
        // isImage is a Boolean object, so a null value throws NullPointerException when unboxed.
        if (isImage) {
            ImageSpan imageSpan = new ImageSpan(context, faceMap);
            // The image pass runs on the builder after the clickable spans are placed, so it sees
            // the fully joined text, including the trailing spaces.
            Spanned span = imageSpan.getImageSpan(builder);
            tv.setText(span);
        } else {
            tv.setText(builder);
        }
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
