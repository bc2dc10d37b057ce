/*
 * Runnable that writes an exception to the SdkLogger file. It writes one header line with the
 * exception's string form, then one line for each stack frame, all with the same timestamp, "E",
 * thread-id and tag prefix. Errors while writing are printed.
 */
package info.emm.weiyicloud.control;

final class ExceptionLogTask implements Runnable {
    final String tag;
    final Exception exception;

    ExceptionLogTask(String tag, Exception exception) {
        this.tag = tag;

        this.exception = exception;
    }

    @Override
    public void run() {
        try {
            SdkLogger.getInstance().writer.write(SdkLogger.getInstance().dateFormat.format(System.currentTimeMillis()) + " E " + Thread.currentThread().getId() + " " + tag + " " + exception + "\n");
            // The timestamp is formatted again for each frame. The single flush below runs only
            // after every frame has been written.
            for (StackTraceElement element : exception.getStackTrace()) {
                SdkLogger.getInstance().writer.write(SdkLogger.getInstance().dateFormat.format(System.currentTimeMillis()) + " E " + Thread.currentThread().getId() + " " + tag + " " + element + "\n");
            }
            SdkLogger.getInstance().writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
