/*
 * Lists the signed-in user's records as four tabbed pages, each a ConsultPager1 given a status
 * filter string, and reloads selected pages when a matching ConsultPagerBaen event arrives.
 * Without a logged-in user onCreate opens LoginActivity and finishes; otherwise it binds views,
 * fills the adapter, wires tabs to the pager and registers with EventBus. The adapter field ties
 * the methods together: setupViewPager must fill it before tab views read its titles and counts,
 * and onBack finds pages by the order they were added.
 */
package com.app.ui.activity.consult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.consult.ConsultPager1;
import com.app.utiles.other.ActivityUtile;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultActivity1 extends NormalActionBar {

    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ViewPagerStringIconAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult);
        // Only the layout is set before this check; without a user nothing is bound or registered
        // and the activity closes immediately.
        if (baseApplication.getUser_2() == null) {
            ActivityUtile.startActivityCommon(LoginActivity.class);
            finish();
            return;
        }
        setBarColor();
        setBarTvText(1, "线上续方");
        setBarBack();
        showLine();
        // Binding must precede the two setup calls, which use the bound viewPager and
        // viewPagerIndicator fields.
        ButterKnife.bind(this);
        setupViewPager(viewPager);
        setupTabLayout(viewPagerIndicator);

        EventBus.getDefault().register(this);
    }

    public void setupViewPager(ViewPager viewPager) {
        // Pages are indexed by adding order, which onBack relies on: index 0 holds "all", 1 holds
        // "0", 2 holds "2", 3 holds "4". All counts start at 0.
        adapter = new ViewPagerStringIconAdapter();
        adapter.addItem(new ConsultPager1(this, "all"), getString(R.string.consult_type_all), 0);//全部
        adapter.addItem(new ConsultPager1(this, "0"), getString(R.string.consult_type_pay), 0);//待付款
        adapter.addItem(new ConsultPager1(this, "2"), getString(R.string.consult_type_underway), 0);//进行中
        adapter.addItem(new ConsultPager1(this, "4"), getString(R.string.consult_type_un_access), 0);//待评价
        viewPager.setAdapter(adapter);
    }

    public void setupTabLayout(final TabLayout tabLayout) {
        // Creates one tab per adapter page, which the loop below then gives a custom view.
        tabLayout.setupWithViewPager(viewPager);
        // With a limit equal to the 4 tabs, every page stays attached, so switching tabs does not
        // rebuild pages.
        viewPager.setOffscreenPageLimit(viewPagerIndicator.getTabCount());
        for (int i = 0; i < tabLayout.getTabCount(); i++) {//设置自定义view
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(i));
        }
        tabLayout.requestFocus();//设置获得焦点
    }


    /***
     * 设置title
     */
    public View getTabView(int position) {
        // No parent is passed; the tab takes ownership of the view when it becomes the custom
        // view.
        View v = LayoutInflater.from(this).inflate(R.layout.item_text_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tabText);
        TextView message_num_tv = (TextView) v.findViewById(R.id.message_num_tv);
        tv.setText(adapter.getTitls().get(position));
        // A zero count hides the number view; every page here is added with 0, so numbers stay
        // hidden as set up.
        if (adapter.getIcons().get(position) == 0) {
            message_num_tv.setVisibility(View.GONE);
        } else {
            message_num_tv.setText("" + String.valueOf(adapter.getIcons().get(position)));
        }
        // Marked selected by hand because the pager starts on page 0 and the custom view does not
        // pick that up on its own.
        if (position == 0) {
            v.setSelected(true);
        }
        return v;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(ConsultPagerBaen baen) {
        // Returns early when the event's class-name check fails for this activity, leaving its
        // pages untouched.
        if (!baen.getClsName(getClass().getName())) {
            return;
        }
        // Each type maps to fixed page indexes; for example type 2 reloads index 0 ("all") and
        // index 3 ("4"), while type 5 reloads only index 1 ("0"). Unlisted types fall through with
        // no reload.
        switch (baen.type) {
            case 1:
                ((BaseViewPager) adapter.getListPager().get(0)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                break;
            case 2:
                ((BaseViewPager) adapter.getListPager().get(0)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(3)).doRestRequest();
                break;
            case 3:
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(3)).doRestRequest();
                break;
            case 4:
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(2)).doRestRequest();
                break;
            case 5:
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                break;
            case 6:
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(2)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(3)).doRestRequest();
                break;
            case 7:
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                break;
            case 8:
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(3)).doRestRequest();
                break;
            case 9:
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(2)).doRestRequest();
                break;
            case 10:
                ((BaseViewPager) adapter.getListPager().get(0)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();
                break;
            case 11:
                ((BaseViewPager) adapter.getListPager().get(0)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(2)).doRestRequest();
                break;
            case 12:
                ((BaseViewPager) adapter.getListPager().get(0)).doRestRequest();
                ((BaseViewPager) adapter.getListPager().get(3)).doRestRequest();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before the superclass teardown stops further event delivery to this
        // activity while it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
