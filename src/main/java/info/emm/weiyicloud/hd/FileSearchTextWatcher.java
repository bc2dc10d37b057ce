/*
 * Filters the file list as the user types. After each edit, the trimmed text goes to the file
 * manager's search, and the matches replace the data of the file adapter reached through the
 * dialog's meeting manager.
 */
package info.emm.weiyicloud.hd;

import android.text.Editable;
import android.text.TextWatcher;

import info.emm.weiyicloud.control.FileManager;

/**
 * 按文件名筛选文件列表
 */
class FileSearchTextWatcher implements TextWatcher {
    final FileDialog dialog;

    FileSearchTextWatcher(FileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, so each edit runs exactly one search. Trimming makes
        // whitespace-only input search the same as an empty box.
        dialog.meetingManager.fileAdapter.setData(FileManager.getInstance().searchFiles(s.toString().trim()));
    }
}
