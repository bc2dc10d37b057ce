/*
 * Shows four guidance pages, GuidancePager instances 0 to 3, in a swipeable ViewPager. onCreate
 * inflates the layout, binds vp through Butter Knife, and then gives the pager an adapter built
 * from the list that getView returns.
 */
package com.app.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.guidance.GuidancePager;

import java.util.ArrayList;

public class GuidanceActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance);
        // Binding must come after setContentView so that R.id.vp can be found; until then vp is
        // null and setAdapter would throw.
        ButterKnife.bind(this);

        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getView());
        vp.setAdapter(mViewPagerAdapter);
    }

    private ArrayList<BaseViewPager> getView() {
        ArrayList<BaseViewPager> mViewLists = new ArrayList<>();
        mViewLists.add(new GuidancePager(this, 0));
        mViewLists.add(new GuidancePager(this, 1));
        mViewLists.add(new GuidancePager(this, 2));
        mViewLists.add(new GuidancePager(this, 3));
        return mViewLists;
    }

    @Override
    public void OnBack(int requestCode, Object data, String str, String message) {

    }
}
