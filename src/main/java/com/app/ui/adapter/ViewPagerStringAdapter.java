/*
 * Adds tab titles to ViewPagerAdapter by reading getPageTitle from a separate titles list at the
 * same position, so titles must be at least as long as the page list or getPageTitle throws.
 */
package com.app.ui.adapter;

import com.app.ui.pager.BaseViewPager;

import java.util.List;

/**
 * ViewPagerAdapter whose pages have titles (for a tab strip), indexed like the pages.
 */
public class ViewPagerStringAdapter extends ViewPagerAdapter {
    /**
     * The pages (the same list as basePagers).
     */
    public List<BaseViewPager> listPager;
    private List<String> titles;

    public ViewPagerStringAdapter(List<? extends BaseViewPager> listPager, List<String> titles) {
        super(listPager);
        // Read after super has set basePagers, so both fields point to the same list object.
        this.listPager = basePagers;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
