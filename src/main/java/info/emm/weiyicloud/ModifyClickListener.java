package info.emm.weiyicloud;

import android.view.View;

/**
 * Click handler that reopens the white board at the current page, then closes the control panel.
 */
class ModifyClickListener implements View.OnClickListener {
    final ControlPanelHolder holder;

    ModifyClickListener(ControlPanelHolder holder){
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The page index, page count and canModify are read at click time, not when the listener
        // is built.
        holder.meetingFragment.openWhitePaid(holder.meetingFragment.currentPageIndex, holder.meetingFragment.totalPageCount, WySdk.getInstance().canModify());
        holder.dismiss();
    }
}
