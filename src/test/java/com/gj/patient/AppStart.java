/*
 * Drives the whole app from its launcher, both for the start run and for AppStartTest. run moves
 * time forward only by idling the main looper in 100 ms steps. On each step it builds whatever
 * activity the current one or the application asked to start, and it pushes past the guide when
 * nothing new is started. texts and save then read what the final screen holds, as text lines and
 * as a bitmap.
 */
package com.gj.patient;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.ui.activity.GuidanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part and no more. Robolectric boots the Application that the
 * manifest names; this starts the manifest's launcher activity, lets its timers and handlers run,
 * follows each activity it starts (as Android would), then prints the text that the last screen
 * shows and saves a PNG of it to target/start.png. On the first-start guide, which waits for the
 * user, it does what a user does: swipes to the last page and taps the button there. The backend stand-in (stubs/backend) runs on
 * this machine and the app's base-URL setting points at it. Run it with {@code mvn -Pstart test}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** How long the start lets the app run before it reads the screen. */
    static final Duration RUN_FOR = Duration.ofSeconds(12);

    @Test
    public void start() throws Exception {
        Activity screen = run(RUN_FOR);
        for (String line : texts(screen)) System.out.println(line);
        // The path is relative, so the PNG lands in a target folder under the working directory.
        File png = new File("target/start.png");
        save(screen, png);
        System.out.println("screen: " + screen.getClass().getName() + ", saved to " + png);
    }

    /** Starts the launcher activity and follows the activities it starts, for {@code time}. */
    public static Activity run(Duration time) {
        // The backend is started before the launch intent is built, so the app's first requests
        // find it listening.
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is null when the manifest declares no launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(intent);
        // Each pass runs 100 ms of posted work. RUN_FOR's 12 seconds give 120 passes, while
        // Duration.ZERO gives none and answers the launcher activity just as setup left it.
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The current activity is checked first and then the application, which records starts
            // made through the application context.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            // An intent without a component can't be built here and is dropped. When nothing was
            // started, the guide is left by hand, but only while it isn't already finishing, so
            // the taps are not repeated once it closes.
            if (next != null && next.getComponent() != null) current = start(next);
            else if (current instanceof GuidanceActivity && !current.isFinishing()) leaveGuide(current);
        }
        return current;
    }

    /** Swipes the guide to its last page and taps the button on it, as a user would. */
    static void leaveGuide(Activity guide) {
        ViewPager vp = guide.findViewById(R.id.vp);
        // getCount() - 1 is the last page. The one-second idle lets that page's views be created
        // before the search for a button.
        vp.setCurrentItem(vp.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View button = tappable(vp);
        if (button != null) button.performClick();
    }

    /**
     * Searches depth-first in child order, testing a view before its children. It answers the
     * first view that has a click listener, or null when nothing in the tree has one.
     */
    private static View tappable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tappable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds the activity class named by the intent and runs it through Robolectric's setup
     * lifecycle to a resumed, visible state, as the system would. A class name that can't be
     * loaded becomes an IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A line for each visible text view or button of the screen. */
    public static List<String> texts(Activity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        return lines;
    }

    /**
     * An invisible or gone view is skipped together with its whole subtree, and empty texts are
     * left out. Buttons are TextViews, so their labels are collected too.
     */
    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) lines.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
        }
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before the first layout the decor view can measure 0 by 0. The image then falls back to
        // 480 by 800, because createBitmap rejects zero sizes.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target folder if it is absent; the result is ignored when the folder already
        // exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 doesn't change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
