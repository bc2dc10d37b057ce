/*
 * Starts the system camera or a gallery pick through the activity's startActivityForResult and
 * turns the returned result into a list of ImageEntity paths. Each start method stores state that
 * onActivityResult reads later: the camera target file, the cap on the count and the paths chosen
 * earlier. Because of that, the activity must hand its results to the same instance that started
 * the request. Gallery URIs become file paths through getPath, which may copy the content into the
 * private image cache.
 */
package com.app.utiles.photo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.app.ui.activity.ImageActivity;
import com.app.ui.bean.ImageSeeBean;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.FileUtile;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures through the system camera and gallery; the activity hands its results to
 * onActivityResult, which answers the chosen pictures (null for other requests).
 */
public class ImageSelectManager {

    /**
     * Request codes that mark a result as this class's own; onActivityResult returns null for any
     * other code, so they must not clash with the activity's other request codes.
     */
    private static final int REQUEST_CAMERA = 0x3a01;
    private static final int REQUEST_ALBUM = 0x3a02;

    private final Activity activity;
    /**
     * Target of the latest camera request; onActivityResult adds it only if the camera really
     * wrote the file.
     */
    private File cameraFile;
    /**
     * Cap on the total list size for gallery results, counting the kept earlier paths; camera
     * results ignore it.
     */
    private int max = 1;
    /**
     * Pictures already chosen, kept in front of newly picked ones (getMoreConfig).
     */
    private List<String> selected;

    public ImageSelectManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Takes one photo.
     */
    public void getSinglePhotoConfig() {
        // Clears earlier choices so a camera result holds only the new photo, or nothing if the
        // file is missing.
        selected = null;
        // Named by the current time in the private image cache; a second call before the result
        // arrives replaces the target, so only the latest file is checked.
        cameraFile = new File(FileUtile.getImageCachePathPrivate(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7 the camera gets the file through the app's file provider.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".medical.education.util.FileProviderUtil", cameraFile)
                : Uri.fromFile(cameraFile));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Takes one photo for a head picture.
     */
    public void getSinglePhotoCropConfig() {
        getSinglePhotoConfig();
    }

    /**
     * Picks one picture from the gallery for a head picture.
     */
    public void getSingleCropConfig() {
        // A gallery pick capped at one, keeping no earlier paths.
        getMoreConfig(1, null);
    }

    /**
     * Picks up to max pictures from the gallery; selected (may be null) are kept in front.
     */
    public void getMoreConfig(int max, List<String> selected) {
        this.max = max;
        this.selected = selected;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multiple selection is asked for only when more than one picture is allowed; the cap is
        // still applied in onActivityResult, since a picker may return more.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void previewImage(ArrayList<String> urls, int index) {
        ImageSeeBean bean = new ImageSeeBean();
        bean.setImages(urls);
        bean.index = index;
        ActivityUtile.startActivity(ImageActivity.class, bean);
    }

    /**
     * Preview of the chosen pictures.
     */
    public void previewImageDelect(ArrayList<String> paths, int index) {
        previewImage(paths, index);
    }

    public List<ImageEntity> onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null means the result is not this instance's; an empty list means it was handled but
        // nothing usable came back.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return null;
        }
        // A cancelled camera or gallery also gives null, so callers cannot tell it from a request
        // that is not this instance's.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        List<ImageEntity> list = new ArrayList<>();
        // Kept paths come first, in their own order, before any new picture.
        if (selected != null) {
            for (String path : selected) {
                list.add(new ImageEntity(path));
            }
        }
        if (requestCode == REQUEST_CAMERA) {
            // The camera may finish with RESULT_OK without writing the file; a missing file leaves
            // only the kept paths.
            if (cameraFile != null && cameraFile.exists()) {
                list.add(new ImageEntity(cameraFile.getAbsolutePath()));
            }
            return list;
        }
        if (data == null) {
            return list;
        }
        List<Uri> uris = new ArrayList<>();
        // A multiple pick arrives as ClipData and a single pick in getData; ClipData is used
        // whenever it is present.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // Example: max 3 with two kept paths leaves room for one picked URI, and later URIs
            // are dropped. Kept paths are never trimmed, even when they already reach max.
            if (list.size() >= max) {
                break;
            }
            String path = getPath(uri);
            // URIs that resolve to no path are skipped, so the list may be shorter than the pick.
            if (path != null) {
                list.add(new ImageEntity(path));
            }
        }
        return list;
    }

    /**
     * A file path for the picked picture: the file itself, or a copy in the image cache.
     */
    private String getPath(Uri uri) {
        // A file URI already names its path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks the content provider for the DATA column; the path is used only if that file
        // exists, because the column may be null or name a file the app cannot reach.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        }
        // Otherwise the content is copied into a new cache file; nanoTime keeps the names apart
        // when several URIs are copied for one result.
        File file = new File(FileUtile.getImageCachePathPrivate(), "IMG_" + System.nanoTime() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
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
