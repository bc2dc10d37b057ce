/*
 * Writes "(current/total)" into the whiteboard fragment's page label; the JavaScript bridge's
 * updateCurrentFilePage posts it to the UI thread.
 */
package info.emm.weiyicloud;

class PageCounterUpdater implements Runnable {
    final WhitePaidFragment.WhiteBoardJsInterface owner;
    final String currentPage;
    final String totalPage;

    PageCounterUpdater(WhitePaidFragment.WhiteBoardJsInterface whiteBoardJsInterface, String currentPage, String totalPage) {
        this.owner = whiteBoardJsInterface;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
    }

    @Override
    public void run() {
        // Applies only while a document is open (openMode 1). For example, "3" and "10" give
        // "(3/10)"; in board mode the label is left unchanged.
        if (this.owner.getFragment().openMode == 1) {
            this.owner.getFragment().pageText.setText("(" + this.currentPage + "/" + this.totalPage + ")");
        }
    }
}
