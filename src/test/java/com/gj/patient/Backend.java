package com.gj.patient;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Tests' handle on the backend stand-in (stubs/backend): start it (once per JVM; the app's base
 * URL setting then points at it) and wait for answers, which Retrofit hands over on the main
 * looper. The seeded patient logs in with {@link #MOBILE} and {@link #PASSWORD}.
 */
public class Backend {
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "123456";

    public static String start() {
        return BackendServer.start();
    }

    /** Idles the main looper until the condition holds or five seconds pass; answers the condition. */
    public static boolean waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return cond.getAsBoolean();
    }
}
