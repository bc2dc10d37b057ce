/*
 * Hides the panel's PPT view and turns SDK modify-enable on, then opens the given white board
 * through the SDK with the editable flag.
 */
package info.emm.weiyicloud;

import android.view.View;

class WhiteBoardOpenTask implements Runnable {

    final WhitePaidFragment panel;
    final int boardId;
    final boolean editable;

    WhiteBoardOpenTask(WhitePaidFragment panel, int boardId, boolean editable){
        this.panel = panel;
        this.boardId = boardId;
        this.editable = editable;
    }

    @Override
    public void run() {
        panel.pptView.clearAnimation();
        panel.pptView.setVisibility(View.GONE);
        // Modify is always enabled here, before the board opens.
        WySdk.getInstance().js_modifyEnable(true);
        WySdk.getInstance().js_openWhiteBoard(boardId, editable);
    }
}
