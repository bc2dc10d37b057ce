/*
 * Returns the running application's context by reflectively calling the framework's
 * ActivityThread.currentApplication(), so callers need no Context of their own. It throws
 * IllegalStateException when no application exists yet or the reflective lookup fails.
 */
package app.base;

import android.content.Context;

/**
 * The application's context for code that is handed none (the network clients).
 */
public class AppContext {

    public static Context getContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("no application yet");
            }
            return ((Context) app).getApplicationContext();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
