/*
 * Shows a picture in a full-screen popup on a black background; Glide loads the url into the
 * image, and a tap on the popup's view dismisses it. Each call builds a new popup and the field
 * keeps only the latest.
 */
package com.ralritia.medical.education.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.ralritia.medical.R;

/**
 * Shows a chat picture full screen; a tap closes it.
 */
public class PicturePreviewPopWindowUtil {

    private PopupWindow popupWindow;

    public void showPicturePreviewUtil(Context context, View parent, String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_picture_preview, null);
        ImageView imageView = view.findViewById(R.id.iv_picture_preview);
        Glide.with(context).load(url).into(imageView);
        // focusable true, so the popup takes focus from the screen while it shows.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFF000000));
        view.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
