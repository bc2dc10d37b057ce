/*
 * Runnable that tells the whiteboard fragment's load listener that loading has completed, and does
 * nothing when no listener is set.
 */
package info.emm.weiyicloud;

class LoadCompletedTask implements Runnable {

    final private WhitePaidFragment.WhiteBoardJsInterface listener;

    LoadCompletedTask(WhitePaidFragment.WhiteBoardJsInterface fragment) {
        listener = fragment;
    }

    @Override
    public void run() {
        if (listener.getFragment().loadHtmlListener != null) {
            listener.getFragment().loadHtmlListener.loadCompleted();
        }
    }
}
