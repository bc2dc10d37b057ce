/*
 * Screen with three swipeable pages (followed doctors, recent chats, followed teams) under a tab
 * strip, all held by one adapter. onCreate binds the views, sets up the action bar, fills the
 * pager and only then builds the tabs, because each tab's label is read from the adapter's titles.
 * While the activity lives it listens on EventBus for DocAttentionBaen events and reloads the
 * matching page. It stops listening in onDestroy.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.event.DocAttentionBaen;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.mydoc.FollowDocPager;
import com.app.ui.pager.mydoc.RecentChatPager;
import com.app.ui.pager.team.MineTeamPager;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的医生
 */
public class PatDocActivity extends NormalActionBar {
    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ViewPagerStringIconAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doc);
        // Must run before setupViewPager, which uses the bound viewPager field.
        ButterKnife.bind(this);
        setBarColor();
        setBarTvText(1, getString(R.string.my_doc));
        setBarBack();
        showLine();
        setupViewPager(viewPager);
        setupTabLayout(viewPagerIndicator);
        // Registration is undone in onDestroy, so events are handled only while the activity
        // exists.
        EventBus.getDefault().register(this);
    }




    /**
     * 设置适配器
     */
    public void setupViewPager(ViewPager viewPager) {
        // Pages are added in order, and onBack relies on it: index 0 is FollowDocPager and index 2
        // is MineTeamPager.
        adapter = new ViewPagerStringIconAdapter();
        adapter.addItem(new FollowDocPager(this), getString(R.string.follow_doc), 0);
        adapter.addItem(new RecentChatPager(this), getString(R.string.recent_chat), 0);
        adapter.addItem(new MineTeamPager(this), "关注团队", 0);
        viewPager.setAdapter(adapter);
    }

    /**
     * 设置顶部指示器
     */
    public void setupTabLayout(TabLayout tableLayout) {
        tableLayout.setupWithViewPager(viewPager);
        // The limit equals the tab count, 3, so every page stays in memory when it is off screen.
        viewPager.setOffscreenPageLimit(viewPagerIndicator.getTabCount());
        for (int i = 0; i < tableLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tableLayout.getTabAt(i);
            // Replaces each default tab with the inflated layout built by getTabView for the same
            // position.
            tab.setCustomView(getTabView(i));

        }
        tableLayout.requestFocus();
    }


    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_my_doc_tab, null);
        TextView textview = (TextView) view.findViewById(R.id.tabText);
        textview.setText((CharSequence) adapter.getTitls().get(position));
        // Only the first tab starts selected, to match the pager's opening page.
        if (position == 0) {
            view.setSelected(true);
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(DocAttentionBaen event) {
        // Events meant for another class are ignored, so one event type can serve several screens.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        switch (event.type) {
            // Type 1 acts only when the event reports an unfollow, then reloads the
            // followed-doctors page and updates it.
            case 1:
                if (event.isUnattention) {
                    BaseViewPager baseViewPager=(BaseViewPager)adapter.getListPager().get(0);
                    baseViewPager.doRequest();
                    ((FollowDocPager)adapter.getListPager().get(0)).unAttention();
                }
                break;
            case 2:
                // Type 2 always reloads the followed-doctors page.
                BaseViewPager baseViewPager=(BaseViewPager)adapter.getListPager().get(0);
                baseViewPager.doRequest();
                break;
            case 3:
                // Type 3 reloads the followed-teams page at index 2.
                baseViewPager=(BaseViewPager)adapter.getListPager().get(2);
                baseViewPager.doRequest();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the pages after the
        // activity is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
