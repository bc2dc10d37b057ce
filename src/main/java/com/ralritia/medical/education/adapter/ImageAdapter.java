/*
 * Pages through a list of ImageViews supplied by the caller. A page's view is added to the pager's
 * container when the page is created and removed when the pager destroys it. The view itself
 * serves as the page's key object.
 */
package com.ralritia.medical.education.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<ImageView> ivGoodsList;

    public ImageAdapter(Context context, ArrayList<ImageView> ivGoodsList) {
        this.context = context;
        this.ivGoodsList = ivGoodsList;
    }

    @Override
    public int getCount() {
        return this.ivGoodsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity check is enough to
        // match a page to its view.
        return view == object;
    }

    @Override
    public ImageView instantiateItem(ViewGroup container, int position) {
        ImageView imageView = ivGoodsList.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }
}
