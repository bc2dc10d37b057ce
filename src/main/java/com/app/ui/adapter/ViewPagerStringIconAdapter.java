/*
 * Pager adapter whose pages are BaseViewPager objects. On instantiate, each page's view is added
 * to the container and also serves as the page key; on destroy it is removed. Titles and icons are
 * kept as lists parallel to the pages, filled in step by addItem or supplied by the constructor.
 */
package com.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.app.ui.pager.BaseViewPager;

import java.util.ArrayList;

public class ViewPagerStringIconAdapter extends PagerAdapter  {
    private ArrayList<BaseViewPager> listPager=new ArrayList<>();
    private ArrayList<String> titls=new ArrayList<>();
    private ArrayList<Integer> icons=new ArrayList<>();
    public ViewPagerStringIconAdapter() {
    }

    /**
     * The lists are stored as given, not copied, so later changes the caller makes to them show up
     * here.
     */
    public ViewPagerStringIconAdapter(ArrayList<BaseViewPager> listPager, ArrayList<String> titls, ArrayList<Integer> icons) {
        this.listPager = listPager;
        this.titls = titls;
        this.icons = icons;
    }

    public ArrayList<BaseViewPager> getListPager() {
        return listPager;
    }

    public void setListPager(ArrayList<BaseViewPager> listPager) {
        this.listPager = listPager;
    }

    public ArrayList<Integer> getIcons() {
        return icons;
    }

    public void setIcons(ArrayList<Integer> icons) {
        this.icons = icons;
    }

    public ArrayList<String> getTitls() {
        return titls;
    }

    public void setTitls(ArrayList<String> titls) {
        this.titls = titls;
    }

    /**
     * The page count comes from listPager only; titls needs at least as many entries, or
     * getPageTitle throws.
     */
    @Override
    public int getCount() {
        return listPager.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removal relies on getView returning the same view that instantiateItem added.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(listPager.get(position).getView());
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = listPager.get(position).getView();
        container.addView(view);
        return view;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titls.get(position);
    }

    /**
     * Does not call notifyDataSetChanged; callers do that after adding pages to a pager that is
     * already attached.
     */
    public void addItem(BaseViewPager listView,String str,int res){
        listPager.add(listView);
        titls.add(str);
        icons.add(res);
    }
}
