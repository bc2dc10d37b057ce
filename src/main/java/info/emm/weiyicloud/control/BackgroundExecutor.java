/*
 * Runs tasks one at a time, in submission order, on a single lazily created worker thread shared
 * through a synchronized singleton.
 */
package info.emm.weiyicloud.control;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class BackgroundExecutor {
    private static BackgroundExecutor instance;
    private static ExecutorService executor;

    public static synchronized BackgroundExecutor getInstance() {

        if (instance == null) {
            executor = Executors.newSingleThreadExecutor();
            instance = new BackgroundExecutor();
        }
        return instance;
    }

    void reset() {
        instance = null;
        executor = null;
    }

    void execute(Runnable task) {
        // Recreates the executor after reset has cleared it, since executor would otherwise be
        // null here.
        getInstance();
        executor.execute(task);
    }
}
