// Stands in for the ess FilePicker library's file browser (JitPack only, not served by Maven
// Central): lets the system document picker choose the files, copies them to the app's cache and
// answers them as EssFiles under "extra_result_selection".
package com.ess.filepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SelectFileByBrowserActivity extends Activity {

    public static final String EXTRA_SINGLE = "extra_single";
    public static final String EXTRA_FILE_TYPES = "extra_file_types";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        String mime = "*/*";
        // Only a single file type narrows the picker, through its MIME type. With no types,
        // several types or an unknown extension every file is offered, whereas the library's
        // browser lists only files of the given types.
        if (types != null && types.length == 1) {
            String m = MimeTypeMap.getSingleton().getMimeTypeFromExtension(types[0]);
            if (m != null) {
                mime = m;
            }
        }
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(EXTRA_SINGLE, false));
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<EssFile> files = new ArrayList<>();
        for (Uri uri : uris) {
            String path = copy(uri);
            if (path != null) {
                files.add(new EssFile(path));
            }
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, files);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * A file URI is returned as it is. Other URIs are copied to the cache as the current millis,
     * an underscore, the last path segment and the MIME type's extension if one is known, and that
     * copy's path is returned. A failed copy gives null, so that file is left out of the result.
     */
    private String copy(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(getCacheDir(), System.currentTimeMillis() + "_"
                + (name == null ? "file" : new File(name).getName()) + (ext == null ? "" : "." + ext));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
