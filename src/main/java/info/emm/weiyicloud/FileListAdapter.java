/*
 * Binds each row of the file list dialog: an icon chosen by the fragment, the file name, and a
 * delete button shown only when the SDK allows modifying. Tapping watch opens the file on the
 * whiteboard, switches the room pager to its second page and closes the dialog. Tapping delete
 * hands the item to a delete listener.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import lib.common.ui.adapter.RecyclerBaseAdapter;
import lib.common.ui.adapter.CommonViewHolder;

import info.emm.commonlib.widget.ZoomButton;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.FileBean;

class FileListAdapter extends RecyclerBaseAdapter<FileBean> {

    final FileListPage parent;

    FileListAdapter(FileListPage parent, Context context, int layoutId) {
        super(context, layoutId);
        this.parent = parent;
    }

    @Override
    public void convert(CommonViewHolder holder, final FileBean item, int position) {
        TextView name = (TextView) holder.getView(R.id.file_name);
        ImageView type = (ImageView) holder.getView(R.id.file_type);
        AppCompatButton watch = (ZoomButton) holder.getView(R.id.file_watch);
        ZoomButton delete = (ZoomButton) holder.getView(R.id.file_delete);

        // 设置文件类型图标
        type.setImageResource(parent.fragment.getFileTypeIcon(item));
        // Visibility is worked out again on every bind, so a change in permission appears after
        // the adapter is notified.
        delete.setVisibility(WySdk.getInstance().canModify() ? View.VISIBLE : View.GONE);
        name.setText(item.getFilename());

        watch.setOnClickListener(v -> {
            parent.fragment.openFile(item, WySdk.getInstance().canModify(), 0);
            ((MeetingActivity) parent.fragment.getActivity()).roomPager.setCurrentItem(1, true);
            parent.dismiss();
        });
        delete.setOnClickListener(new DeleteFileClickListener(this, item));
    }


}
