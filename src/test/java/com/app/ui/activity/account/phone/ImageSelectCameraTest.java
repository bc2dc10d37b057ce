/*
 * Drives the ID-card upload screen down its camera path. The test logs in, reaches the upload
 * screen from the mobile check screen, and taps the picture and then the popup's camera entry. It
 * then checks that the capture intent's output is a content address, writes bytes to the file
 * behind it and returns a camera result. Last, it expects a waiting dialog that closes.
 */
package com.app.ui.activity.account.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.utiles.other.FileUtile;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taking a photo hands the camera app a content address of the file it writes, not a file address. */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectCameraTest {

    @Test
    public void idCardPhotoTakenWithTheCameraIsUploaded() throws IOException {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        CheckHisMobileActivity check = Robolectric.buildActivity(CheckHisMobileActivity.class).setup().get();
        check.findViewById(R.id.mobile_next_tv).performClick();
        Intent upload = PhoneJobsTest.awaitNext(check);
        UploadIdCardActivity activity = Robolectric.buildActivity(UploadIdCardActivity.class, upload).setup().get();

        // Runs the work posted while the screens were set up, so the picture's click handler is
        // ready before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.upload_idcard_pros_iv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.camera_tv).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Android 7 and later refuse to hand another app a file address
        assertEquals("content", output.getScheme());
        // the camera app writes the photo to the file that the app's provider serves at that address
        File photo;
        // A FileProvider answers a query with display-name and size columns; the display name
        // locates the same file in the private image cache.
        try (Cursor named = activity.getContentResolver().query(output, null, null, null, null)) {
            assertTrue(named.moveToFirst());
            photo = new File(FileUtile.getImageCachePathPrivate(), named.getString(named.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Three bytes in the size column prove that the address points at the file just written.
        try (Cursor sized = activity.getContentResolver().query(output, null, null, null, null)) {
            assertTrue(sized.moveToFirst());
            assertEquals(3, sized.getLong(sized.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The camera returns no data intent, so the screen has to find the photo through the file
        // it chose itself.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // the waiting dialog shown for the upload closes on the stand-in's answer
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertTrue(Backend.waitUntil(() -> !waiting.isShowing()));
    }
}
