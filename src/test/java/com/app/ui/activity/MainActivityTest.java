/*
 * Exercises the main screen's bottom tabs and pager under Robolectric against the local backend,
 * with every test starting as a guest. Tests reach into the pager's adapter to get each page's
 * view, then use Backend.waitUntil to wait for content that loads asynchronously. One test logs in
 * through LoginActivity and hands the intent it starts back to the running MainActivity with
 * newIntent, so the existing screen refreshes for the user. Other tests check that a guest is sent
 * to login and that the image viewer opens at the index it is given.
 */
package com.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.app.net.common.Constraint;
import com.app.net.res.doc.FollowDocpatVo;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.bean.ImageSeeBean;
import com.app.ui.pager.BaseViewPager;
import com.gj.patient.Backend;
import com.gj.patient.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        Constraint.setTOKEN(null); // each starts as a guest, whatever an earlier test logged in
    }

    @Test
    public void tabsSwitchPagesAndNewsShowsTheStandInTypes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager vp = main.findViewById(R.id.main_vp);
        View mine = main.findViewById(R.id.main_mine_tv);
        mine.performClick();
        // The "mine" tab maps to pager index 4 and news to 3. Clicking a tab selects its own label
        // and deselects the others.
        assertEquals(4, vp.getCurrentItem());
        assertTrue(mine.isSelected());
        assertFalse(main.findViewById(R.id.main_home_tv).isSelected());
        main.findViewById(R.id.main_news_tv).performClick();
        assertEquals(3, vp.getCurrentItem());
        // Page 3's view comes from the adapter's basePagers list. Its TabLayout fills only after
        // the news types come back, hence the wait for three tabs before the third is read.
        TabLayout newsTabs = ((ViewPagerAdapter) vp.getAdapter()).basePagers.get(3).getView()
                .findViewById(R.id.view_pager_indicator);
        // the doctors' tab, then the stand-in's two news types
        assertTrue(Backend.waitUntil(() -> newsTabs.getTabCount() == 3));
        assertEquals("医院公告", newsTabs.getTabAt(2).getText().toString());
        // Switching pages through setSelectPager and not through a click must also update the
        // label selection, which the next line checks.
        main.setSelectPager(0, false);
        assertTrue(main.findViewById(R.id.main_home_tv).isSelected());
    }

    /** The services tab: its tabs stand above the pages, and a tap on one shows its page. */
    @Test
    public void servicesTabsSwitchTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_service_tv).performClick();
        View page = ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.main_vp)).getAdapter()).basePagers.get(2).getView();
        TabLayout tabs = page.findViewById(R.id.view_pager_indicator);
        ViewPager pages = page.findViewById(R.id.view_pager);
        // A positive height, and a tab bottom no lower than the pager's top, mean the tabs sit
        // above the pages instead of overlapping them.
        assertTrue(tabs.getHeight() > 0 && tabs.getBottom() <= pages.getTop());
        // Clicking the tab's own view goes through the same listener that a user tap would.
        tabs.getTabAt(3).view.performClick();
        assertEquals(3, pages.getCurrentItem());
    }

    /** A guest logs in from the home screen: the services tab then lists the user's doctors and groups. */
    @Test
    public void loginFromHomeShowsTheUsersServices() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(Backend.MOBILE);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(Backend.PASSWORD);
        login.findViewById(R.id.login_tv).performClick();
        // A one-element array, so the lambda can keep the intent it took from the queue.
        Intent[] back = {null};
        // Started intents are queued, and each poll removes one. The loop keeps draining until it
        // finds the intent aimed at MainActivity, passing over any others the login started.
        assertTrue(Backend.waitUntil(() -> (back[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(back[0].getComponent().getClassName())));
        // newIntent delivers the login's intent to the home activity that already exists, rather
        // than building a new one.
        home.newIntent(back[0]);

        MainActivity main = home.get();
        main.findViewById(R.id.main_service_tv).performClick();
        ViewPager pages = ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.main_vp)).getAdapter()).basePagers.get(2)
                .getView().findViewById(R.id.view_pager);
        // The services page holds its own nested pager: index 0 carries the doctor list and index
        // 2 the group chat list.
        ArrayList<BaseViewPager> services = ((ViewPagerStringIconAdapter) pages.getAdapter()).getListPager();
        ListView doctors = services.get(0).getView().findViewById(R.id.lv);
        RecyclerView groups = services.get(2).getView().findViewById(R.id.chat_msg_recy);
        // Waits until the doctor list's first item is a FollowDocpatVo and the groups recycler has
        // both adapter items and laid-out children, so the rows are really bound.
        assertTrue(Backend.waitUntil(() -> doctors.getItemAtPosition(0) instanceof FollowDocpatVo
                && groups.getAdapter().getItemCount() > 0 && groups.getChildCount() > 0));
        assertEquals(Backend.MOBILE, ((BaseApplication) main.getApplication()).getUser_2().patMobile);
    }

    @Test
    public void outpatientEntryAsksLoggedOutUserToLogIn() {
        OutpatientHomeActivity home = Robolectric.buildActivity(OutpatientHomeActivity.class).setup().get();
        home.findViewById(R.id.mzfw_yyqh_ll).performClick();
        // nextStarted is the helper in StartActivityTest, in the same package.
        assertEquals(LoginActivity.class.getName(), StartActivityTest.nextStarted());
    }

    @Test
    public void imageViewerOpensAtTheGivenPicture() {
        ImageSeeBean bean = new ImageSeeBean();
        bean.setImages(new ArrayList<>(Arrays.asList("a.png", "b.png")));
        // Index 1 of two images: the pager should open on the second image, and only the second of
        // the two indicator dots should be selected.
        bean.index = 1;
        android.content.Intent intent = new android.content.Intent().putExtra("bean", bean);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        assertEquals(1, image.vp.getCurrentItem());
        assertEquals(2, image.circleLl.getChildCount());
        assertTrue(image.circleLl.getChildAt(1).isSelected());
    }
}
