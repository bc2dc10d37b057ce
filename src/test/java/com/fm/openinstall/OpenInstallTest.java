/*
 * Checks that OpenInstall.init, with no server to reach, still completes an SdkCore install-data
 * fetch. The result must be a failure, and the failed init state must be recorded under
 * FM_init_state in the FM_config preferences.
 */
package com.fm.openinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.fm.openinstall.init.SdkCore;
import com.fm.openinstall.net.ApiResult;
import com.fm.openinstall.net.ResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenInstallTest {

    @Test
    public void initWithoutServerEndsWithNoInstallData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OpenInstall.init(app);
        final ApiResult[] got = new ApiResult[1];
        // The result can be posted to the main looper later, so the test polls: up to 100 rounds
        // of a 20 ms sleep followed by draining the main looper, about two seconds in all,
        // stopping as soon as a result arrives.
        SdkCore.getInstance().fetchInstallData(result -> got[0] = result);
        for (int i = 0; i < 100 && got[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(got[0]);
        assertEquals(ResultCode.FAIL, got[0].getCode());
        // The message is also passed as the assertion text, so that an unexpected failure shows
        // what it said.
        assertTrue(got[0].getMessage(), got[0].getMessage().startsWith("初始化时失败"));
        assertEquals(InitState.FAIL.getCode(), app.getSharedPreferences("FM_config", Context.MODE_PRIVATE)
                .getInt("FM_init_state", InitState.NONE.getCode()));
    }
}
