/*
 * Switches a WySurface between its board container and its screen container when a tab is checked.
 * Afterwards exactly one of the two is visible.
 */
package info.emm.weiyicloud.widget;

import android.widget.RadioGroup;

import info.emm.weiyicloud.meeting.R;

/**
 * Checking the whiteboard tab shows the board; the other tabs show the shared screen or file.
 */
class WySurfaceCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final WySurface surface;

    WySurfaceCheckedChangeListener(WySurface surface) {
        this.surface = surface;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the board tab shows the screen container. That includes -1,
        // which RadioGroup passes when the check is cleared.
        boolean board = checkedId == R.id.hd_wpaid_board_rb;
        surface.boardContainer.setVisibility(board ? WySurface.VISIBLE : WySurface.GONE);
        surface.screenContainer.setVisibility(board ? WySurface.GONE : WySurface.VISIBLE);
    }
}
