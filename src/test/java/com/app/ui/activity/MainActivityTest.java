package com.app.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.bean.ImageSeeBean;
import com.gj.patient.Backend;
import com.gj.patient.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void tabsSwitchPagesAndNewsShowsTheStandInTypes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager vp = main.findViewById(R.id.main_vp);
        View mine = main.findViewById(R.id.main_mine_tv);
        mine.performClick();
        assertEquals(4, vp.getCurrentItem());
        assertTrue(mine.isSelected());
        assertFalse(main.findViewById(R.id.main_home_tv).isSelected());
        main.findViewById(R.id.main_news_tv).performClick();
        assertEquals(3, vp.getCurrentItem());
        TabLayout newsTabs = ((ViewPagerAdapter) vp.getAdapter()).basePagers.get(3).getView()
                .findViewById(R.id.view_pager_indicator);
        // the doctors' tab, then the stand-in's two news types
        assertTrue(Backend.waitUntil(() -> newsTabs.getTabCount() == 3));
        assertEquals("医院公告", newsTabs.getTabAt(2).getText().toString());
        main.setSelectPager(0, false);
        assertTrue(main.findViewById(R.id.main_home_tv).isSelected());
    }

    @Test
    public void outpatientEntryAsksLoggedOutUserToLogIn() {
        OutpatientHomeActivity home = Robolectric.buildActivity(OutpatientHomeActivity.class).setup().get();
        home.findViewById(R.id.mzfw_yyqh_ll).performClick();
        assertEquals(LoginActivity.class.getName(), StartActivityTest.nextStarted());
    }

    @Test
    public void imageViewerOpensAtTheGivenPicture() {
        ImageSeeBean bean = new ImageSeeBean();
        bean.setImages(new ArrayList<>(Arrays.asList("a.png", "b.png")));
        bean.index = 1;
        android.content.Intent intent = new android.content.Intent().putExtra("bean", bean);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        assertEquals(1, image.vp.getCurrentItem());
        assertEquals(2, image.circleLl.getChildCount());
        assertTrue(image.circleLl.getChildAt(1).isSelected());
    }
}
