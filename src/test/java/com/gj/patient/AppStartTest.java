/*
 * Runs the app's start twice through AppStart.run. With no time allowed, it checks the launcher
 * screen and its bound views. With the full RUN_FOR, it checks that the countdown and the guide
 * lead to the main screen with the home tab selected and showing its content.
 */
package com.gj.patient;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher screen opens with its views bound, then the app moves on to home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensWithItsViewsBoundThenEndsOnTheHomeTab() {
        // Duration.ZERO runs no looper passes, so the activity answered is the launcher just after
        // setup.
        Activity first = AppStart.run(Duration.ZERO);
        assertEquals(StartActivity.class, first.getClass());
        assertNotNull(first.findViewById(R.id.guide_iv));
        TextView countDown = first.findViewById(R.id.count_down_tv);
        assertNotNull(countDown.getText());

        // the countdown, then the first-start guide, left through its last page's button
        Activity last = AppStart.run(AppStart.RUN_FOR);
        assertEquals(MainActivity.class, last.getClass());
        // Page 0 of main_vp, together with main_home_tv being selected, means the home tab is the
        // one showing.
        assertEquals(0, ((ViewPager) last.findViewById(R.id.main_vp)).getCurrentItem());
        assertTrue(last.findViewById(R.id.main_home_tv).isSelected());
        assertTrue(AppStart.texts(last).contains("医生发布"));
    }
}
