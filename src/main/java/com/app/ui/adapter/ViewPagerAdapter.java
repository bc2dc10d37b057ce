/*
 * Serves a list of BaseViewPager objects to a ViewPager, using each page's own View as the key
 * object. Because of that, isViewFromObject is a plain identity test and destroyItem removes that
 * same view from the container. instantiateItem asks the page for its view, detaches the view from
 * any earlier parent and adds it to the container.
 */
package com.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.app.ui.pager.BaseViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over BaseViewPager pages; each page's view is made on first show.
 */
public class ViewPagerAdapter extends PagerAdapter {
    public List<BaseViewPager> basePagers = new ArrayList<>();

    public ViewPagerAdapter() {
    }

    /**
     * The list is kept by reference: pages the caller adds show after notifyDataSetChanged.
     */
    @SuppressWarnings("unchecked")
    public ViewPagerAdapter(List<? extends BaseViewPager> listPager) {
        this.basePagers = (List<BaseViewPager>) listPager;
    }

    @Override
    public int getCount() {
        // The count is read from the list on every call, so an empty list gives zero pages.
        return basePagers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View that instantiateItem returned, so this cast holds.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = basePagers.get(position).getView();
        // A page's view may still sit in another container, and addView on a view that already has
        // a parent throws, so the view is removed from that parent first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }
}
