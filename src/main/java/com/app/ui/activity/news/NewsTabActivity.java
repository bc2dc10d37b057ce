/*
 * Shows articles in tabs. onCreate asks InformationTypeManager for the article categories, and
 * OnBack turns the reply into pages. setupViewPager puts a fixed DocNewArtPager first, then adds
 * one NewsPager per category, and links the tab strip to the pager. Afterwards, selectMainTab
 * opens the category named in the "arg0" extra, if one matches.
 */
package com.app.ui.activity.news;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.InformationTypeManager;
import com.app.net.res.news.SysInformationType;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pager.mydoc.DocNewArtPager;
import com.app.ui.pager.news.NewsPager;
import com.app.utiles.other.EmptyUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsTabActivity extends NormalActionBar {

    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ViewPagerStringIconAdapter adapter;
    private InformationTypeManager manager;
    /**
     * The categories from the last reply; selectMainTab matches names against this list.
     */
    private List<SysInformationType> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_main_news);
        setDefaultBar("健康知识");
        manager = new InformationTypeManager(this);
        doRequest();
    }

    public void setupViewPager(List<SysInformationType> mlist) {
        list = mlist;
        adapter = new ViewPagerStringIconAdapter();

        // This page takes index 0, so category i sits at page i+1.
        adapter.addItem(new DocNewArtPager(this), "医生发布", 0);

        for (int i = 0; i < mlist.size(); i++) {
            SysInformationType type = mlist.get(i);
            adapter.addItem(new NewsPager(this, type.id, -1, null),
                    type.typeName, 0);
        }

        viewPager.setAdapter(adapter);
        viewPagerIndicator.setupWithViewPager(viewPager);

    }

    @Override
    public void doRequest() {
        // Does nothing if called before onCreate creates the manager.
        if (manager == null) return;
        manager.request();
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        if (what != BaseManager.WHAT_DEAL_SUCCEED) {
            loadingFailed();
        } else {
            loadingSucceed();
            List<SysInformationType> maplist = (List<SysInformationType>) object;
            // A null reply counts as no categories, which leaves only the fixed first page.
            if (maplist == null) {
                maplist = new ArrayList<>();
            }
            setupViewPager(maplist);
            selectMainTab();
            loadingSucceed();
        }
        super.OnBack(what, object, msg, other);
    }

    /**
     * 选择二级分之类的数据
     */
    private void selectMainTab() {
        String notice = getStringExtra("arg0");
        // With no extra or no categories, the first page stays selected.
        if (TextUtils.isEmpty(notice) || EmptyUtils.isListEmpty(list)) return;
        for (int i = 0; i < list.size(); i++) {
            SysInformationType type = list.get(i);
            if (type.typeName.equals(notice)) {
                // Offset by one for the fixed first page: with categories A and B and "arg0" equal
                // to B, i is 1 and page 2 opens. The first matching name wins.
                viewPager.setCurrentItem(i+1);
                return;
            }
        }
    }
}
