// Stands in for com.ess.filepicker.FilePicker (the ess FilePicker library, JitPack only, not
// served by Maven Central): a builder that opens the file browser, which answers the chosen files
// under "extra_result_selection" to the activity's onActivityResult.
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

import com.ess.filepicker.activity.SelectFileByBrowserActivity;

public class FilePicker {

    private final Activity activity;
    private boolean single;
    private String[] fileTypes;
    private int requestCode;

    private FilePicker(Activity activity) {
        this.activity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    public FilePicker chooseForBrowser() {
        return this;
    }

    public FilePicker isSingle() {
        single = true;
        return this;
    }

    public FilePicker setFileTypes(String... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public FilePicker requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, SelectFileByBrowserActivity.class);
        intent.putExtra(SelectFileByBrowserActivity.EXTRA_SINGLE, single);
        intent.putExtra(SelectFileByBrowserActivity.EXTRA_FILE_TYPES, fileTypes);
        activity.startActivityForResult(intent, requestCode);
    }
}
