/*
 * Turns face codes in a text into inline pictures. For each map entry, the drawable is looked up
 * by name, and every occurrence of the code is covered with an image span of the same size. Codes
 * whose drawable name does not resolve are left as plain text.
 */
package com.app.utiles.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Puts face pictures in place of their codes ("[哭]" and the like) in a text; faceMap names each
 * code's drawable.
 */
public class ImageSpan {

    private final Context context;
    private final Map<String, String> faceMap;

    public ImageSpan(Context context, Map<String, String> faceMap) {
        this.context = context;
        this.faceMap = faceMap;
    }

    public Spanned getImageSpan(CharSequence text) {
        SpannableString span = new SpannableString(text);
        String str = text.toString();
        // 18 dp in pixels, so faces keep the same visual size on every screen density.
        int size = (int) (18 * context.getResources().getDisplayMetrics().density);
        for (Map.Entry<String, String> face : faceMap.entrySet()) {
            int id = context.getResources().getIdentifier(face.getValue(), "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so the code stays as text.
            if (id == 0) {
                continue;
            }
            int start = str.indexOf(face.getKey());
            while (start >= 0) {
                // A separate drawable is fetched for each occurrence, and each gets its own
                // bounds.
                Drawable d = ContextCompat.getDrawable(context, id);
                d.setBounds(0, 0, size, size);
                span.setSpan(new android.text.style.ImageSpan(d), start, start + face.getKey().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of this match, so "[哭][哭]" gets two spans and
                // no match overlaps itself.
                start = str.indexOf(face.getKey(), start + face.getKey().length());
            }
        }
        return span;
    }
}
