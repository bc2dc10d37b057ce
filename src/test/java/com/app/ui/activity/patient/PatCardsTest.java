package com.app.ui.activity.patient;

import android.widget.ListAdapter;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatCardsTest {

    @Test
    public void familyMembersListShowsTheStandInsRecords() {
        BaseApplication app = (BaseApplication) org.robolectric.RuntimeEnvironment.getApplication();
        app.setUser(Backend.login());
        PatCardsActivity activity = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        ListAdapter adapter = ((RefreshMoreList) activity.findViewById(R.id.lv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getCount() > 0));
        assertEquals("张三", ((SysCommonPatVo) adapter.getItem(0)).compatName);
    }
}
