package info.emm.weiyicloud;

/**
 * Runs on the UI thread, posted from the JavaScript bridge, so the page label is only touched from
 * the thread that owns it.
 */
class PageCounterUpdater implements Runnable {
    final WhitePaidFragment.WhiteBoardJsInterface owner;
    final String currentPage;
    final String totalPage;

    PageCounterUpdater(WhitePaidFragment.WhiteBoardJsInterface whiteBoardJsInterface, String str, String str2) {
        this.owner = whiteBoardJsInterface;
        this.currentPage = str;
        this.totalPage = str2;
    }

    @Override
    public void run() {
        // Page counts reported for a document are ignored while the plain whiteboard is shown.
        if (this.owner.getFragment().openMode == 1) {
            this.owner.getFragment().pageText.setText("(" + this.currentPage + "/" + this.totalPage + ")");
        }
    }
}
