/*
 * Runs an Android Looper on its own thread and lets other threads post Runnables to it. The
 * constructor starts the thread at once, and run creates the Handler on that thread and then
 * notifies the lock. If postTaskDelayed is called before the Handler exists, the caller blocks on
 * the lock until that notification arrives.
 */
package info.emm.weiyicloud.control;

import android.os.Handler;
import android.os.Looper;

public class LooperThread extends Thread {
    public Handler handler;
    private final Object lock = new Object();

    public LooperThread(String name) {
        setName(name);
        start();
    }

    public void postTask(Runnable runnable) {
        postTaskDelayed(runnable, 0);
    }

    public void postTaskDelayed(Runnable runnable, int delayMillis) {
        if (this.handler == null) {
            try {
                synchronized (this.lock) {
                    // the looper may have started between the check above and taking the lock
                    while (this.handler == null) {
                        this.lock.wait();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        // If the wait was interrupted, the Handler can still be null here, and the task is dropped
        // without running.
        if (this.handler != null) {
            // A delay of zero or less posts at once, so a delay of -5 behaves like postTask.
            if (delayMillis <= 0) {
                this.handler.post(runnable);
            } else {
                this.handler.postDelayed(runnable, delayMillis);
            }
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        this.handler = new Handler();
        synchronized (this.lock) {
            this.lock.notify();
        }
        Looper.loop();
    }
}
