/*
 * Posted by ClearInputCallback to empty its input EditText on the UI thread.
 */
package info.emm.weiyicloud;

class ClearTextRunnable implements Runnable {
    final ClearInputCallback source;

    ClearTextRunnable(ClearInputCallback callback) {
        this.source = callback;
    }

    @Override
    public void run() {
        this.source.inputText.setText("");
    }
}
