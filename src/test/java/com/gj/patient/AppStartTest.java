package com.gj.patient;

import android.app.Activity;
import android.widget.TextView;

import com.app.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

/** The start: the launcher screen opens with its views bound, then the app moves on. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensWithItsViewsBoundThenMovesOn() {
        Activity first = AppStart.run(Duration.ZERO);
        assertEquals(StartActivity.class, first.getClass());
        assertNotNull(first.findViewById(R.id.guide_iv));
        TextView countDown = first.findViewById(R.id.count_down_tv);
        assertNotNull(countDown.getText());

        Activity next = AppStart.run(Duration.ofSeconds(6));
        assertNotSame(StartActivity.class, next.getClass());
    }
}
