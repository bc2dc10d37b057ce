package com.app.ui.pager.main;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.OutpatientHomeActivity;
import com.gj.patient.Backend;
import com.gj.patient.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAppPagerTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void outpatientEntryOpensItsHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_app_mzfw_iv).performClick();
        assertEquals(OutpatientHomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
