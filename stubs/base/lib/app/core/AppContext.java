// Stands in for the meeting SDK's application-context holder (base.lib.app.core): keeps the
// application context that the SDK's helpers read, and starts ActivityStack's tracking.
package base.lib.app.core;

import android.app.Application;
import android.content.Context;

public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void init(Context cx) {
        Context app = cx.getApplicationContext() != null ? cx.getApplicationContext() : cx;
        if (context == null && app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        }
        context = app;
    }

    public static Context getContext() {
        return context;
    }
}
