/*
 * Runnable that writes an error line in the same form as ErrorLogTask but with a wider gap before
 * the separator. It then writes the throwable's toString, which is its type and message without
 * stack frames, and flushes. Write errors are printed.
 */
package info.emm.weiyicloud.control;

final class ThrowableLogTask implements Runnable {
    final String tag;
    final String message;
    final Throwable throwable;

    ThrowableLogTask(String tag, String message,Throwable throwable) {
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        try {
            SdkLogger.getInstance().writer.write(SdkLogger.getInstance().dateFormat.format(System.currentTimeMillis()) + " E/" + tag + "   \ufffd??" + message+"\n");
            SdkLogger.getInstance().writer.write(throwable.toString());
            SdkLogger.getInstance().writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
