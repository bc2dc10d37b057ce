/*
 * Lets the user pick a province, then a city, then a district on three pages of a pager, then
 * posts the result and closes. onCreate slows page changes to 300 ms and fills the pager with
 * three AreaPager pages for levels 1 to 3; all of them share one ChatHandler and one ManagerData.
 * A page reports a choice as a message whose what is its level and whose obj is "name==code". The
 * handler stores the choice in place, loads the next page and moves to it. The third choice posts
 * place on EventBus and finishes. Back steps to the previous page before leaving the screen.
 */
package com.app.ui.activity.address;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.existing.table.ManagerData;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.bean.Place;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.address.AreaPager;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.app.ui.view.pager.ViewPagerScroller;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectAreaActivity extends NormalActionBar {

    private ViewPagerAdapter viewPagerAdapter;

    @BindView(R.id.pager)
    ViewPagerNotSlide pager;

    private Place place;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        setBarColor();
        setBarTvText(1,"地区");
        setBarBack();
        showLine();
        // Binding after setContentView gives pager a value before the scroller and the adapter are
        // attached to it.
        ButterKnife.bind(this);
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(300);
        scroller.initViewPagerScroll(pager);
        pager.setAdapter(viewPagerAdapter = new ViewPagerAdapter(getTab(new ManagerData(this))));
    }

    private ArrayList<BaseViewPager> getTab(ManagerData managerData) {
        ArrayList<BaseViewPager> basePagers = new ArrayList<>();
        ChatHandler chatHandler = new ChatHandler();
        // The levels 1 to 3 given here are the msg.what values that ChatHandler switches on, and
        // page index = level - 1.
        for(int i = 1;i < 4;i++){
            basePagers.add(new AreaPager(this , i,chatHandler,managerData));
        }
        return basePagers;
    }

    /**
     * On the first page back closes the activity; on a later page it only returns one page, for
     * example page 2 goes to page 1.
     */
    @Override
    public void onBackPressed() {
        int current = pager.getCurrentItem();
        if(current == 0){
            super.onBackPressed();
        }else{
            pager.setCurrentItem(--current);
        }
    }

    public class ChatHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For example, "Foo==11" splits into name "Foo" at index 0 and code "11" at index 1.
            String[] split = ((String) msg.obj).split("==");
            if(place == null){
                place = new Place();
            }
            switch (msg.what){
                // Choosing a province blanks the city and district, so going back and picking a
                // different province keeps no stale lower levels.
                case 1:
                    place.provinceName = split[0];
                    place.provinceCode = split[1];
                    place.cityName = "";
                    place.cityCode= "";
                    place.districtName = "";
                    place.districtCode = "";
                    ((AreaPager)viewPagerAdapter.basePagers.get(1)).lodingData(place);
                    pager.setCurrentItem(1);
                    break;
                case 2:
                    place.cityName = split[0];
                    place.cityCode= split[1];
                    ((AreaPager)viewPagerAdapter.basePagers.get(2)).lodingData(place);
                    pager.setCurrentItem(2);
                    break;
                case 3:
                    place.districtName = split[0];
                    place.districtCode = split[1];
                    // place is reused across picks and is only complete here, when all three
                    // levels have been set.
                    EventBus.getDefault().post(place);
                    finish();
                    break;
            }
        }
    }

}
