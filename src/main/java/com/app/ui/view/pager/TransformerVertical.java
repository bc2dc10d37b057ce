/*
 * Cancels ViewPager's horizontal page offset and moves each page vertically by position times
 * height, so pages slide up and down.
 */
package com.app.ui.view.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TransformerVertical implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        page.setTranslationX(-position * pageWidth);
        page.setTranslationY(position * pageHeight);
    }
}
