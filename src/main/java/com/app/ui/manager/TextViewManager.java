package com.app.ui.manager;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Puts an icon beside a TextView's text.
 */
public class TextViewManager {

    /**
     * @param res      drawable id, 0 for none
     * @param text     the text
     * @param position 0 left, 1 top, 2 right, 3 bottom
     */
    public static void setText(TextView tv, int res, String text, int position) {
        tv.setText(text);
        setText(tv, res, position);
    }

    public static void setText(TextView tv, int res, String text, int position, int colorRes) {
        setText(tv, res, text, position);
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), colorRes));
    }

    /**
     * Sets only the icon, keeping the text.
     */
    public static void setText(TextView tv, int res, int position) {
        Drawable[] drawables = new Drawable[4];
        if (res != 0) {
            Drawable d = ContextCompat.getDrawable(tv.getContext(), res);
            if (d != null) {
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                drawables[position] = d;
            }
        }
        tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
