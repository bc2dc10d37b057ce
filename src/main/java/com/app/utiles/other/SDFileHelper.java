/*
 * Downloads an image through Glide at its original size, writes it as a JPEG into a folder under
 * external storage, and asks the media scanner to index it. loadBitmap hands the decoded bitmap to
 * saveImageToGallery, which first checks the write permission. If the permission is missing, it
 * keeps the bitmap in a field and requests the permission, and the grant callback calls
 * saveImageToGallery again with that stored bitmap. Results go to the optional listener (a file or
 * an error) and, when loadBitmap asked for it, to a toast. The context must be an Activity,
 * because the permission calls cast it.
 */
package com.app.utiles.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SDFileHelper {
    /**
     * Every method here reads this, and the no-argument constructor leaves it null; it must be an
     * Activity for the permission checks and for showThreadToast to show anything.
     */
    private Context context;
    private OnDownLodelistenr onDownLodelistenr;
    /**
     * Holds the last bitmap passed to saveImageToGallery, so the permission callback can retry the
     * save with it.
     */
    private Bitmap bitmap;
    /**
     * Set only by loadBitmap; a direct call to saveImageToGallery uses whatever value the last
     * load left, which is false by default.
     */
    boolean isToast;

    public SDFileHelper() {

    }

    public SDFileHelper(Context context) {
        this.context = context;
    }

    public void loadBitmap(String path, boolean isToast) {
        this.isToast = isToast;
        // SIZE_ORIGINAL in both dimensions keeps the full resolution; the listener does the work
        // and returns false, so Glide still finishes the request normally.
        Glide.with(context).asBitmap().load(path)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed load reports onError and never reaches the save or the toast.
                        if (onDownLodelistenr != null)
                            onDownLodelistenr.onError();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        saveImageToGallery(resource);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    private void requestPermission() {

        // A result of 0 means granted and retries the save with the stored bitmap; any other
        // result shows a hint and ends without calling the listener.
        PermissionManager.getInstance().onCheckPermissionState((Activity) context, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onDielogClick(boolean confirm) {

            }

            @Override
            public void onRequestPermissions(int result, int code) {
                if (result != 0) {
                    PermissionManager.getInstance().toastHint("");
                } else {
                    saveImageToGallery(bitmap);
                }
            }
        }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_sdk);
    }

    private boolean checkPermission() {
        return PermissionManager.getInstance().isExaminePermission((Activity) context, Permissions.permission_write_sdk);
    }

    /**
     * 保存图片
     */
    public void saveImageToGallery(Bitmap bmp) {
        // Stored before the permission check, so requestPermission's callback has a bitmap to
        // save.
        bitmap = bmp;
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        // mkdir creates only this last folder, directly under the external storage root.
        File appDir = new File(Environment.getExternalStorageDirectory(), "haoyisheng");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds followed by .jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean isGoon = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; isGoon turns true only if writing, flushing
            // and closing all finished.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            isGoon = true;
        } catch (FileNotFoundException e) {
            if (onDownLodelistenr != null)
                onDownLodelistenr.onError();
            e.printStackTrace();
        } catch (IOException e) {
            if (onDownLodelistenr != null)
                onDownLodelistenr.onError();
            e.printStackTrace();
        }
        // The scan request and onDownLoad happen only after a complete write; on failure the catch
        // blocks have already reported onError.
        if (isGoon) {
            // 通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            if (onDownLodelistenr != null)
                onDownLodelistenr.onDownLoad(file);
        }
        // showThreadToast posts to the UI thread, so the toast appears even when this method runs
        // off it.
        if (isToast)
            ToastUtile.showThreadToast(context, isGoon ? "保存成功" : "保存失败");
    }

    public void setOnDownLodelistenr(OnDownLodelistenr onDownLodelistenr) {
        this.onDownLodelistenr = onDownLodelistenr;
    }

    public interface OnDownLodelistenr {
        public void onDownLoad(File file);

        public void onError();

    }
}
