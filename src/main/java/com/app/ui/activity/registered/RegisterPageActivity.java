/*
 * Hosts two BookRegisterPager pages, built with 0 and 1, in a ViewPager that does not slide.
 * Choosing a tab asks the page at that position to load through doRequest. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy. Between those calls, a
 * RegisterHaloTypeEvent addressed to this class switches the bar title and the register info mode.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;

import butterknife.BindView;

import com.app.net.res.registered.BookDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.event.RegisterHaloTypeEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.register.BookRegisterPager;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.app.ui.view.tab.TabLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挂号
 *
 */
public class RegisterPageActivity extends NormalActionBar implements TabLinearLayout.OnTabCutListener {
    @BindView(R.id.view_pager)
    ViewPagerNotSlide viewPager;
    private ViewPagerAdapter adapter;
    /**
     * Taken from the bean extra and public so the pages built with this activity can read it.
     */
    public BookDocVo bookDocVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_page);
        setBarBack();
        setBarColor();
        showLine();
        initCurrView();
        EventBus.getDefault().register(this);
    }

    /**
     * 加载当前界面
     */
    private void initCurrView() {
        bookDocVo = (BookDocVo) getObjectExtra("bean");
        adapter = new ViewPagerAdapter(getView());
        setRegisterInfo(viewPager);
        viewPager.setAdapter(adapter);
        setRegisterInfo(viewPager);
        // The tab listener is attached only after the adapter exists, because OnTabCut indexes the
        // adapter's pages.
        tabLinearLayout.setOnTabCutListener(this);
        viewPager.setCurrentItem(0);
    }

    /**
     * 加载标签视图
     *
     * @return
     */
    private ArrayList<BaseViewPager> getView() {
        // The order of the pages fixes the tab positions: the page built with 0 is at position 0
        // and the one built with 1 at position 1.
        ArrayList<BaseViewPager> list = new ArrayList<BaseViewPager>() {
            {
                add(new BookRegisterPager(RegisterPageActivity.this, 0));
                add(new BookRegisterPager(RegisterPageActivity.this, 1));
            }
        };
        return list;
    }

    @Override
    public void OnTabCut(int position) {
        // position must be 0 or 1, since only two pages exist.
        adapter.basePagers.get(position).doRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(RegisterHaloTypeEvent event) {
        // Events meant for other classes are ignored, so only the matching screen changes its
        // title.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        // halo true shows the title and turns the register info only mode on. false clears the
        // title and turns that mode off.
        if (event.halo) {
            setBarTvText(1, "名医主页");
            setRegisterInfoOnly(true);
        } else {
            setBarTvText(1, "");
            setRegisterInfoOnly(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
