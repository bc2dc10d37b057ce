/*
 * Switches the file dialog between its two tabs: the list tab shows the file list and search box
 * and hides the upload panel, and the upload tab does the reverse.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import info.emm.weiyicloud.meeting.R;

class FileTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final FileDialog dialog;
    final LinearLayout listLayout;
    final ViewGroup searchGroup;
    final LinearLayout uploadLayout;

    FileTabCheckListener(
            FileDialog dialog, LinearLayout listLayout,
            ViewGroup searchGroup, LinearLayout uploadLayout) {
        this.dialog = dialog;
        this.listLayout = listLayout;
        this.searchGroup = searchGroup;
        this.uploadLayout = uploadLayout;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id changes nothing, so the panels keep their last visibility.
        if (checkedId == R.id.hd_dilaog_file__button_list) {
            listLayout.setVisibility(View.VISIBLE);
            searchGroup.setVisibility(View.VISIBLE);
            uploadLayout.setVisibility(View.GONE);
        } else if (checkedId == R.id.hd_dilaog_file__button_upload) {
            listLayout.setVisibility(View.GONE);
            searchGroup.setVisibility(View.GONE);
            uploadLayout.setVisibility(View.VISIBLE);
        }
    }
}
