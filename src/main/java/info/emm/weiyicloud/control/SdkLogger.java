/*
 * Writes SDK log lines to Android logcat and to a text file for each run. The lazy singleton opens
 * logs/<timestamp>_sdk.txt under the app's external files directory, writes a start marker and
 * creates a LooperThread queue. Each log call posts a task that writes through the shared writer
 * and dateFormat fields. setAppContext must be called before the first getInstance, because the
 * constructor reads that context. If there is no external directory or opening the file fails,
 * writer stays null and only logcat output remains.
 */
package info.emm.weiyicloud.control;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Locale;

public class SdkLogger {
    private static volatile Context appContext;
    private static volatile Handler mainHandler;
    OutputStreamWriter writer = null;
    DateFormatter dateFormat = null;
    private LooperThread logQueue = null;
    private File logFile = null;
    private static volatile SdkLogger instance;

    public SdkLogger() {
        // Underscores keep the timestamp usable in a file name. The same formatter also stamps
        // every log line.
        dateFormat = DateFormatter.getInstance("dd_MM_yyyy_HH_mm_ss", Locale.getDefault());
        File sdCard = getAppContext().getExternalFilesDir(null);
        if (sdCard == null) {
            // No external storage: writer and logQueue stay null, so every log call skips the
            // file.
            return;
        }
        File dir = new File(sdCard.getAbsolutePath() + "/logs");
        dir.mkdirs();
        logFile = new File(dir, dateFormat.format(System.currentTimeMillis()) + "_sdk.txt");
        if (logFile == null) {
            return;
        }
        try {
            logFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(logFile);
            writer = new OutputStreamWriter(fos);
            writer.write("-----start log" + dateFormat.format(System.currentTimeMillis()) + "-----\n");
            writer.flush();
            logQueue = new LooperThread("logQueue");
        } catch (Exception e) {
            // Setting writer to null on any failure means that whenever writer is not null,
            // logQueue was created too.
            writer = null;
            e.printStackTrace();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setMainHandler(Handler handler) {
        mainHandler = handler;
    }

    public static void logException(String tag, Exception e) {
        e.printStackTrace();
        // A file entry is queued only when writer exists; the task then runs on the logQueue
        // thread.
        if (getInstance().writer != null) {
            getInstance().logQueue.postTask(new ExceptionLogTask(tag, e));
        } else {
            e.printStackTrace();
        }
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
        if (getInstance().writer != null) {
            getInstance().logQueue.postTask(new DebugLogTask(tag, message));
        }
    }

    public static void logThrowable(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
        if (getInstance().writer != null) {
            getInstance().logQueue.postTask(new ThrowableLogTask(tag, message, e));
        }
    }

    /**
     * Double-checked locking. The volatile field makes sure other threads see a fully built
     * logger.
     */
    public static SdkLogger getInstance() {
        SdkLogger inst = instance;
        if (inst == null) {
            synchronized (SdkLogger.class) {
                inst = instance;
                if (inst == null) {
                    inst = new SdkLogger();
                    instance = inst;
                }
            }
        }
        return inst;
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
        if (getInstance().writer != null) {
            getInstance().logQueue.postTask(new ErrorLogTask(tag, message));
        }
    }
}
