/*
 * Runnable that adds one error line to the shared SdkLogger file and flushes it. The line holds a
 * timestamp, "E/" plus the tag, a fixed separator and the message, with no thread id; write errors
 * are printed.
 */
package info.emm.weiyicloud.control;

final class ErrorLogTask implements Runnable {
  final String tag;
  final String message;
  ErrorLogTask( String tag,String message) {
    this.tag = tag;
    this.message = message;
  }
  @Override
  public void run() {
    try {
      SdkLogger.getInstance().writer.write(SdkLogger.getInstance().dateFormat.format(System.currentTimeMillis()) + " E/" + tag + "\ufffd??" + message+"\n");

      SdkLogger.getInstance().writer.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
