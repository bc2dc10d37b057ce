/*
 * A recycler adapter for the meeting file list. Each row shows a file's name and upload time. The
 * watch icon opens the file through HdFileManager, and the delete icon gets a
 * DeleteFileClickListener bound to that file.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.FileBean;

import lib.common.ui.adapter.CommonViewHolder;
import lib.common.ui.adapter.RecyclerBaseAdapter;

class HdFileListAdapter extends RecyclerBaseAdapter<FileBean> {
    Context context;
    final MeetingDialogs owner;

    /**
     * The first context goes to the base adapter. itemContext is kept separately and is the one
     * convert uses for resources.
     */
    HdFileListAdapter(MeetingDialogs owner, Context context, int layoutId, Context itemContext) {
        super(context, layoutId);
        this.owner = owner;
        this.context = itemContext;
    }

    /**
     * The view argument is not read. The file is opened with the SDK's current canModify value, so
     * the value is read at click time, not at bind time.
     */
    private static void openFile(FileBean file, View view) {
        HdFileManager.getInstance().openFile(file, WySdk.getInstance().canModify());

    }

    @Override
    public void convert(CommonViewHolder holder, FileBean file, int position) {
        TextView nameText = (TextView)holder.getView(R.id.file_name);
        View watchImage = holder.getView(R.id.file_watch);
        View deleteImage = holder.getView(R.id.file_delete);
        TextView dateText = (TextView)holder.getView(R.id.file_date);
        // The name colour is set on every bind, so a recycled row cannot keep a different colour.
        nameText.setTextColor(this.context.getResources().getColor(R.color.white));
        nameText.setText(file.getFilename());
        dateText.setText(file.getUploadtime());
        // The lambda captures this row's file, so each rebind replaces the listener with one for
        // the new item.
        watchImage.setOnClickListener((clicked) -> {
            openFile(file, clicked);
        });
        deleteImage.setOnClickListener(new DeleteFileClickListener(this, file));
    }
}
