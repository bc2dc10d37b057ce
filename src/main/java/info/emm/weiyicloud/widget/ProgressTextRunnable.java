/*
 * Runnable that writes a page counter such as "(3/10)" into the owning surface's page text, but
 * only while that surface's pageMode is 1.
 */
package info.emm.weiyicloud.widget;

class ProgressTextRunnable implements Runnable {
    final WySurface.JsBridge owner;
    final String current,total;

    ProgressTextRunnable(WySurface.JsBridge owner, String current, String total) {
        this.owner = owner;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        if(owner.surface.pageMode == 1){
            owner.surface.pageText.setText("(" + current + "/" + total + ")");
        }
    }
}
