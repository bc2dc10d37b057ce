/*
 * Logs in through LoginManager against Backend, stores the returned patient on the application,
 * then starts the two push services and checks that the client id they register ends up as the
 * stored user's pushId. Robolectric queues service starts without running them, so the test takes
 * each queued start intent and builds the service from it.
 */
package com.app.ui.getui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.net.common.Constraint;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.LoginManager;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PushRegisterTest {

    @Test
    public void registrationUploadsTheClientIdOfTheLoggedInPatient() {
        Backend.start();
        final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous callback hand its result back to the test method.
        final SysPat[] user = new SysPat[1];
        LoginManager login = new LoginManager(new RequestBack() {
            @Override
            public void OnBack(int what, Object object, String msg, String other) {
                user[0] = (SysPat) object;
            }
        });
        login.setData(Backend.MOBILE, Backend.PASSWORD, "device");
        login.request();
        // The callback arrives later. waitUntil returns false if it never comes, and the test
        // fails here.
        assertTrue(Backend.waitUntil(() -> user[0] != null));
        app.setUser(user[0]);
        // After setUser, Constraint must hold a token.
        assertNotNull(Constraint.getTOKEN());

        // As the login screens do after logging in.
        PushManager.getInstance().initialize(app, PushService.class);
        PushManager.getInstance().registerPushIntentService(app, PushIntentService.class);
        ShadowApplication services = shadowOf(app);
        // The first queued start is taken for PushService and the second for PushIntentService, in
        // the same order as the two calls above. Each runs with flags 0 and a distinct start id.
        Robolectric.buildService(PushService.class, services.getNextStartedService()).create().startCommand(0, 1);
        Robolectric.buildService(PushIntentService.class, services.getNextStartedService()).create().startCommand(0, 2);

        final String cid = PushManager.getInstance().getClientid(app);
        assertNotNull(cid);
        // The upload happens later, so this polls until the client id shows up on getUser_2(), the
        // user the application holds.
        assertTrue(Backend.waitUntil(() -> cid.equals(app.getUser_2().pushId)));
    }
}
