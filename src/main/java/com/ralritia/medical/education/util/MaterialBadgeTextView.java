/*
 * Text view that shows a count as its text, capping large counts.
 */
package com.ralritia.medical.education.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Badge showing the number of unread chat messages.
 */
public class MaterialBadgeTextView extends AppCompatTextView {

    public MaterialBadgeTextView(Context context) {
        super(context);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBadgeCount(int count) {
        // Counts above 99 show as 99+, so 150 reads 99+ while 99 reads 99; zero and negative
        // counts print as they are.
        setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
