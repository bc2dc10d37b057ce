/*
 * Runs background tasks on one lazily created pool of four threads. Each tagged task's Future is
 * kept in a map so later code can look it up by tag.
 */
package com.app.net.common.thread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One pool for background network and file work. A task started with a tag can be found again by
 * that tag (to see whether it is done, or to cancel it).
 */
public class NetSourceThreadPool {
    private static NetSourceThreadPool instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * An entry is replaced when a newer task takes the same tag but is never removed, so a
     * finished task stays findable.
     */
    private final Map<String, Future> tasks = new ConcurrentHashMap<>();

    public static synchronized NetSourceThreadPool getInstance() {
        if (instance == null) {
            instance = new NetSourceThreadPool();
        }
        return instance;
    }

    public Future execute(Runnable runnable) {
        return executor.submit(runnable);
    }

    /**
     * Runs the task and keeps it under the tag until a later task takes the same tag.
     */
    public Future execute(String tag, Runnable runnable) {
        Future future = executor.submit(runnable);
        // ConcurrentHashMap rejects null keys, so untagged tasks are simply not recorded.
        if (tag != null) {
            tasks.put(tag, future);
        }
        return future;
    }

    public Future getTask(String tag) {
        if (tag == null) {
            return null;
        }
        return tasks.get(tag);
    }
}
