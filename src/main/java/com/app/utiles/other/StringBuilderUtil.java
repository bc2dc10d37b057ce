/*
 * Builds styled text for a TextView. Each static method wraps the string in a spannable, applies
 * one kind of span (foreground color, background color, bold or italic style, absolute size, or a
 * click handler) over the half-open range start to end, and sets the result on the view. The
 * ranges index characters of text, so 0 <= start <= end <= text.length() must hold or setSpan
 * throws. Colors go through Color.parseColor, so they must be in a form it accepts, such as
 * "#FF0000". createAsterisk is a separate helper that repeats "*".
 */
package com.app.utiles.other;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class StringBuilderUtil {

    public StringBuilderUtil(){

    }

    /**
     * 设置TextView字符中部分字符的颜色
     * @param text
     * @param color
     * @param start
     * @param end
     */
    public static void makeTextColor(String text, String color, int start, int end,TextView tv) {
        // For example, text "Total: 42" with start 7 and end 9 colors only "42"; the view's
        // previous text is replaced.
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
        ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(ss);
    }

    /**
     * 设置TextView字符中多处不同段落字符的颜色
     * @param text
     * @param color
     * @param start
     * @param end
     */
    public static void makeTextColor(String text, String color,String color2 ,int start, int end,int start2, int end2,TextView tv) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor(color2));
        // The two ranges are independent; if they overlap, both spans cover the shared characters.
        ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(colorSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(ss);
    }

    /**
     * 设置TextView字符中部分字符的背景颜色
     * @param text
     * @param color
     * @param start
     * @param end
     */
    public static void makeTextBackgroundColor(String text, String color, int start, int end,TextView tv) {
        // SPAN_EXCLUSIVE_INCLUSIVE matters only if text is later inserted at the range ends; here
        // the text is set once and not edited.
        SpannableStringBuilder ssbr = new SpannableStringBuilder();
        ssbr.append(text);
        ssbr.setSpan(new BackgroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(ssbr);
    }

    /**
     * 设置TextView字符中部分字符的形式
     * @param text
     * @param type
     * @param start
     * @param end
     */
    public static void makeTextStyle(String text, int type, int start, int end,TextView tv) {
        SpannableStringBuilder ssbr = new SpannableStringBuilder();
        ssbr.append(text);
        // Type 1 is bold, 2 is italic and 3 is bold italic; any other value sets the text with no
        // style.
        switch (type) {
            case 1:
                ssbr.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case 2:
                ssbr.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case 3:
                ssbr.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
        }
        tv.setText(ssbr);
    }

    /**
     * 设置TextView字符中部分字符的文字大小
     * @param text
     * @param size
     * @param start
     * @param end
     */
    public static void makeTextSize(String text, int size, int start, int end,TextView tv) {
        SpannableStringBuilder ssbr = new SpannableStringBuilder();
        ssbr.append(text);
        // The single-argument AbsoluteSizeSpan takes the size in pixels, not sp.
        ssbr.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(ssbr);
    }

    /**
     * 设置TextView字符中部分字符的点击事件
     * @param text
     * @param clickableSpan onClick
     * @param color  颜色
     * @param start 开始位置
     * @param end 结束位置
     */
    public static void makeTextOnClick(String text, ClickableSpan clickableSpan, @Nullable String color, int start, int end,TextView tv) {
        SpannableStringBuilder ssbr = new SpannableStringBuilder();
        ssbr.append(text);
        ssbr.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A null or empty color leaves the clickable span's own appearance unchanged.
        if(!TextUtils.isEmpty(color)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            ssbr.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tv.setText(ssbr);
        // Without LinkMovementMethod, the TextView does not route taps to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 输出*号
     * */
    public static String createAsterisk(int num) {
        // A num of zero or below returns an empty string; 3 gives "***".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < num; i++) {
            sb.append("*");
        }
        return sb.toString();
    }
}
