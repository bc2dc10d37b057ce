/*
 * Runnable that adds one debug line to the shared SdkLogger file and flushes it. The line holds a
 * timestamp, "D", the thread id, the tag and the message. Write errors are printed, not thrown.
 */
package info.emm.weiyicloud.control;

final class DebugLogTask implements Runnable {
    final String tag;
    final String message;
    DebugLogTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }
    @Override
    public void run() {
        try {
            // The id is that of the thread running this task, not of the thread that logged the
            // message.
            SdkLogger.getInstance().writer.write(SdkLogger.getInstance().dateFormat.format(System.currentTimeMillis()) + " D " + Thread.currentThread().getId() + " " + tag + " " + message+"\n");
            SdkLogger.getInstance().writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
