/*
 * Shows a hint and a four-column grid that is rebuilt from paths on every change. The cells are
 * the pictures in order, followed by one add cell while there are fewer than maxImageNumber. Taps
 * report either the picture's index or the add cell to the listener.
 */
package com.app.ui.view.images;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.utiles.image.ImageLoadingUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * A hint and a grid of the chosen pictures, with an add cell while fewer than the maximum.
 */
public class ImagesLayout extends LinearLayout {

    public interface OnImagesClickListener {
        void onAddClick();

        void onImageClick(int index);
    }

    private final TextView hintTv;
    private final GridLayout grid;
    /**
     * Holds its own copy of the list given to setImages, so later changes to the caller's list
     * appear only after another setImages call.
     */
    private final List<String> paths = new ArrayList<>();
    private int maxImageNumber = 9;
    private OnImagesClickListener listener;

    public ImagesLayout(Context context) {
        this(context, null);
    }

    public ImagesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintTv = new TextView(context);
        hintTv.setTextColor(0xff999999);
        hintTv.setTextSize(13);
        addView(hintTv);
        grid = new GridLayout(context);
        grid.setColumnCount(4);
        addView(grid);
        // With no paths yet, the grid starts with only the add cell.
        showImages();
    }

    public void setHintText(String hint) {
        hintTv.setText(hint);
    }

    public void setMaxImageNumber(int maxImageNumber) {
        this.maxImageNumber = maxImageNumber;
        showImages();
    }

    public int getMaxImageNumber() {
        return maxImageNumber;
    }

    public void setOnImagesClickListener(OnImagesClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<String> images) {
        paths.clear();
        if (images != null) {
            paths.addAll(images);
        }
        showImages();
    }

    private void showImages() {
        grid.removeAllViews();
        // 72 dp cells and 6 dp gaps in pixels: at density 3 these are 216 px and 18 px.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        // Runs one step past the last path for the add cell but stops at the maximum. With 3 paths
        // and a maximum of 9 there are 4 cells: images 0 to 2 and the add cell at 3. With 9 paths
        // there are 9 images and no add cell, and any paths beyond the maximum are not shown.
        for (int i = 0; i <= paths.size() && i < maxImageNumber; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // Top and right margins only, so the first column lines up with the hint's left edge.
            params.setMargins(0, margin, margin, 0);
            // A final copy of i for the click listener to report.
            final int index = i;
            if (i == paths.size()) {
                iv.setImageResource(R.drawable.images_add);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAddClick();
                        }
                    }
                });
            } else {
                // The add picture is given as the placeholder while the path loads into the cell.
                ImageLoadingUtile.loadingCenterCrop(getContext(), paths.get(i), R.drawable.images_add, iv);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onImageClick(index);
                        }
                    }
                });
            }
            grid.addView(iv, params);
        }
    }
}
