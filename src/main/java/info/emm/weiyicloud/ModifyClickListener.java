/*
 * On click, reopens the holder's fragment at its current page and total page count with the SDK's
 * modify permission, then dismisses the holder.
 */
package info.emm.weiyicloud;

import android.view.View;

class ModifyClickListener implements View.OnClickListener {
    final FileListPage holder;

    ModifyClickListener(FileListPage holder){
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        holder.fragment.openWhitePaid(holder.fragment.currentPageIndex, holder.fragment.totalPageCount, WySdk.getInstance().canModify());
        holder.dismiss();
    }
}
