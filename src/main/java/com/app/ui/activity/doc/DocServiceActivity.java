/*
 * Hosts four tabbed pages: followed doctors, followed teams, circles and recent chats. onCreate
 * fills the pager adapter, attaches the tab strip with a custom view for each tab and registers
 * with EventBus. A DocAttentionBaen event aimed at this class refreshes one page, chosen by the
 * event's type, while doRequest resets all four pages. The page indices used in onBack and
 * doRequest depend on the order in which setupViewPager adds the pages.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.event.DocAttentionBaen;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.groupchat.GroupChatMsgPager;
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

public class DocServiceActivity extends NormalActionBar {

    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ViewPagerStringIconAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doc);
        setDefaultBar("我的医生");
        // viewPager and viewPagerIndicator are used right after the layout is set, so they must
        // already be non-null at this point.
        setupViewPager(viewPager);
        setupTabLayout(viewPagerIndicator);
        EventBus.getDefault().register(this);
    }

    public void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerStringIconAdapter();
        // Order matters: index 0 holds followed doctors, 1 teams, 2 circles and 3 recent chats,
        // and onBack and doRequest address pages by these indices.
        adapter.addItem(new FollowDocPager(this), getString(R.string.follow_doc), 0);
        adapter.addItem(new MineTeamPager(this), "关注团队", 0);
        adapter.addItem(new GroupChatMsgPager(this), "我的圈子", 0);
        adapter.addItem(new RecentChatPager(this), getString(R.string.recent_chat), 0);
        viewPager.setAdapter(adapter);
    }

    public void setupTabLayout(TabLayout viewPagerIndicator) {
        viewPagerIndicator.setupWithViewPager(viewPager);
        // The limit equals the tab count, four here, so every page stays alive and keeps its state
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(this.viewPagerIndicator.getTabCount());
        for (int i = 0; i < viewPagerIndicator.getTabCount(); i++) {
            TabLayout.Tab tabAt = viewPagerIndicator.getTabAt(i);
            // Each tab gets an inflated view whose text is the adapter title at the same position.
            tabAt.setCustomView(getTabView(i));
        }
        viewPagerIndicator.requestFocus();
    }

    public View getTabView(final int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_my_doc_tab, null);
        TextView tab = v.findViewById(R.id.tabText);
        tab.setText((CharSequence) adapter.getTitls().get(position));
        if (position == 0) {
            // Only the first tab starts out marked as selected, matching the pager's initial page.
            v.setSelected(true);
        }
        return v;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(DocAttentionBaen docAttentionBaen) {
        // Events meant for other classes are ignored; getClsName is given this class's name to
        // make that check.
        if (!docAttentionBaen.getClsName(getClass().getName())) {
            return;
        }
        // The event type maps to a page. Type 1 refreshes followed doctors, and only when the
        // event marks an unfollow. Type 2 refreshes recent chats, 3 teams and 4 circles. Any other
        // value does nothing.
        switch (docAttentionBaen.type) {
            case 1:
                if (docAttentionBaen.isUnattention) {
                    ((BaseViewPager)adapter.getListPager().get(0)).doRequest();
                    ((FollowDocPager) adapter.getListPager().get(0)).unAttention();
                }
                break;
            case 2:
                ((BaseViewPager)adapter.getListPager().get(3)).doRequest();
                break;
            case 3:
                ((BaseViewPager)adapter.getListPager().get(1)).doRequest();
                break;
            case 4:
                ((BaseViewPager)adapter.getListPager().get(2)).doRequest();
                break;
        }
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Guards against calls made before setupViewPager has created the adapter.
        if (adapter==null){
            return;
        }
        ((BaseViewPager)adapter.getListPager().get(0)).doRestRequest();
        ((BaseViewPager)adapter.getListPager().get(1)).doRestRequest();
        ((BaseViewPager)adapter.getListPager().get(2)).doRestRequest();
        ((BaseViewPager)adapter.getListPager().get(3)).doRestRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
