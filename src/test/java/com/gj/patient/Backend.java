/*
 * Gives tests one way to reach the local backend and to wait for answers delivered on the main
 * looper. login drives LoginManager and waits for its callback. settle waits on OkHttp's
 * dispatcher. next turns the activity that the last action started into a built one. All three
 * rely on waitUntil, the shared loop that lets asynchronous answers be delivered while the test
 * thread waits.
 */
package com.gj.patient;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.manager.account.LoginManager;
import com.app.net.res.pat.SysPat;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests' handle on the backend stand-in (stubs/backend): start it (once per JVM; the app's base
 * URL setting then points at it) and wait for answers, which Retrofit hands over on the main
 * looper. The seeded patient logs in with {@link #MOBILE} and {@link #PASSWORD} ({@link #login()}).
 * The stand-in's records live as long as the JVM: what one test adds or cancels, later ones see.
 */
public class Backend {
    /**
     * These credentials are sent by login, along with a fixed device name.
     */
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "Abc12345";

    public static String start() {
        return BackendServer.start();
    }

    /**
     * Starts the stand-in and logs the seeded patient in through LoginManager, which keeps the
     * token for later requests; answers the patient.
     */
    public static SysPat login() {
        start();
        // The callback stores its result code (what) in answer[0] and its object in answer[1]. It
        // uses an array because a lambda can't assign to locals.
        final Object[] answer = new Object[2];
        LoginManager manager = new LoginManager((what, object, msg, other) -> {
            answer[0] = what;
            answer[1] = object;
        });
        manager.setData(MOBILE, PASSWORD, "test-device");
        manager.request();
        // A timeout leaves answer[0] null and fails with "login failed: null"; any code other than
        // WHAT_DEAL_SUCCEED fails and reports that code.
        if (!waitUntil(() -> answer[0] != null) || (int) answer[0] != BaseManager.WHAT_DEAL_SUCCEED) {
            throw new AssertionError("login failed: " + answer[0]);
        }
        return (SysPat) answer[1];
    }

    /**
     * Idles the main looper until the condition holds or twenty seconds pass (a loaded machine
     * answers slowly); answers the condition's last value (it is not asked again, so a condition that takes something, e.g. a started intent,
     * may be used).
     */
    public static boolean waitUntil(BooleanSupplier cond) {
        // The deadline uses wall-clock time, because idling the looper doesn't advance real time
        // and network answers come from other threads.
        long end = System.currentTimeMillis() + 20000;
        boolean held;
        // The condition is read once per pass and kept in held, so the answer is exactly the last
        // reading. Each pass drains the main looper and then sleeps 10 ms so that other threads
        // can post.
        while (!(held = cond.getAsBoolean()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends early, answering the reading
                // just taken.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return held;
    }

    /**
     * Waits until no request is under way, so that no late answer reaches the main looper while
     * the next test sets up (a chat screen's layout then asks for the display of no application).
     */
    public static void settle() {
        // Reaches OkHttp's dispatcher through the call factory of the shared Retrofit instance,
        // cast to OkHttpClient.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) NetSource.getRetrofit().callFactory()).dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
    }

    /** Waits for the screen that the last action started, checks its class and builds it. */
    public static <T extends Activity> T next(Class<T> cls) {
        // peek leaves the intent in place, so getNextStartedActivity below still finds it; a
        // taking read inside the condition would have used it up.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle(); // also lets ButterKnife take clicks again
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        // The class names are compared because the intent only names its component.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
