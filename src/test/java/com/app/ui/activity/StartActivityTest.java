/*
 * Covers the splash screen's countdown by driving Robolectric's main looper. On a first start it
 * counts down from three and then opens the guide. Once the guide has been seen, a tap on the
 * countdown goes straight home. nextStarted removes and returns the next queued started activity's
 * class name, or null when there is none, and MainActivityTest uses it too.
 */
package com.app.ui.activity;

import android.content.Intent;

import com.app.utiles.other.DataSave;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartCountsDownToTheGuide() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(start.guideIv);
        assertEquals("跳过:3", start.countDownTv.getText().toString());
        // Advancing the paused looper by three seconds runs the countdown's posted steps, after
        // which the guide is started and the splash is finishing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(GuidanceActivity.class.getName(), nextStarted());
        assertTrue(start.isFinishing());
    }

    @Test
    public void skipAfterTheGuideOpensHome() {
        // Saving the guidance flag first makes the screen treat the guide as already seen, so the
        // skip leads to MainActivity.
        DataSave.stringSave(DataSave.GUIDANCE, "true");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.countDownTv.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        // the countdown that was pending opens nothing more
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // A null here shows that the skip cancelled the pending countdown, rather than home being
        // started a second time.
        assertEquals(null, nextStarted());
    }
}
