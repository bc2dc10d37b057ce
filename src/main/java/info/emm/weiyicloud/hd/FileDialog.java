/*
 * Builds the file dialog's content when it is bound. A radio tab switches between the file list
 * with its search box and the upload panel. The list shows the shared file adapter held by
 * MeetingDialogs, and the upload panel starts a document pick. The dialog writes its search input
 * and upload button into MeetingDialogs fields, so those fields point at this dialog's views only
 * after bindView has run.
 */
package info.emm.weiyicloud.hd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.lib.base.dialog.BaseDialog;
import app.ui.dialog.ViewHolder;
import info.emm.weiyicloud.meeting.R;

class FileDialog extends BaseDialog {

    final MeetingDialogs meetingManager;
    final Activity activity;
    final int fileType;
    FileDialog(MeetingDialogs manager, Context context,
               int style, Activity activity, int fileType) {
        super(context, style);
        this.meetingManager = manager;
        this.activity = activity;
        this.fileType = fileType;
    }

    @Override
    public void bindView(ViewHolder holder) {
        RadioGroup tab = (RadioGroup) holder.findView(
                R.id.hd_dialog_file_radiogroup);
        // The upload tab button is stored in the manager's fileContainer field rather than a
        // local, so code holding the manager can reach it.
        meetingManager.fileContainer = holder.findView(
                R.id.hd_dilaog_file__button_upload);
        RecyclerView fileList = (RecyclerView) holder.findView(
                R.id.hd_dialog_file_list);
        LinearLayout upload = (LinearLayout) holder.findView(
                R.id.hd_dialog_file_upload);
        LinearLayout listLayout = (LinearLayout) holder.findView(
                R.id.hd_dialog_file_list_group);
        View rootLayout = holder.findView(
                R.id.hd_dialog_file_backwhite);
        meetingManager.searchInput = (EditText) holder.findView(
                R.id.hd_dialog_file_search);
        ViewGroup searchGroup = (ViewGroup) holder.findView(
                R.id.hd_dialog_file_search_group);
        // The tab listener gets the list, search and upload groups directly, so switching tabs
        // needs no further lookups.
        tab.setOnCheckedChangeListener(
                new FileTabCheckListener(this,
                        listLayout,
                        searchGroup,
                        upload)
        );
        fileList.setLayoutManager(
                new LinearLayoutManager(activity));
        fileList.setAdapter(meetingManager.fileAdapter);
        upload.setOnClickListener(new UploadClickListener(this));
        rootLayout.setOnClickListener(
                new ToggleModifyClickListener(this)
        );
        // The search field starts without focus, and each later text change goes to
        // FileSearchTextWatcher with this dialog.
        meetingManager.searchInput.clearFocus();
        meetingManager.searchInput.addTextChangedListener(new FileSearchTextWatcher(this));
    }
}
