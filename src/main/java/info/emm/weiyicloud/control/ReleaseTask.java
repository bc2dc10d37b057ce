/*
 * Runnable that tears down a VideoSession off the caller's thread. It calls b() on the stream and
 * clears it, then disposes and clears the capturer. Only when a capturer was present does it also
 * call g() on localStream and clear it.
 */
package info.emm.weiyicloud.control;

class ReleaseTask implements Runnable {
    final VideoSession session;
    ReleaseTask(VideoSession session) {
        this.session = session;
    }
    @Override
    public void run() {
        if (session.stream!=null) {
            session.stream.b();
            session.stream = null;
        }
        if (session.capturer!=null) {
            session.capturer.dispose();
            session.capturer = null;
            if (session.localStream !=null) {
                session.localStream.g();
                session.localStream = null;
            }
        }
    }
}
