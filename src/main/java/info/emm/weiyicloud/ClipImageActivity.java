/*
 * Lets the user crop an image given by a content Uri and returns the crop to the caller. onCreate
 * reads the Uri from the intent extras or, after recreation, from saved state. initViews then
 * binds the header and ClipImageLayout, and loadImage decodes, scales and shows the image. The
 * back button finishes without a result; the use button runs saveClippedImage, which writes the
 * crop to a new external file and returns its path with RESULT_OK.
 */
package info.emm.weiyicloud;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Preconditions;

import info.emm.commonlib.widget.ZoomButton;
import info.emm.commonlib.widget.ZoomImageButton;
import info.emm.commonlib.widget.clip.ClipImageLayout;
import info.emm.commonlib.widget.clip.StorageUtils;
import info.emm.weiyicloud.meeting.R;
import app.util.BitmapUtils;

import java.io.File;

public class ClipImageActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_IMAGE_URI = "extra.image.uri";

    private static final String TAG = ClipImageActivity.class.getSimpleName();

    /**
     * Source image Uri; onSaveInstanceState keeps it so it survives recreation.
     */
    private Uri imageUri;

    private String clippedPath;

    @SuppressWarnings("unused")
    public static void start(final Activity activity, Uri sourceUri, int requestCode) {
        Intent intent = new Intent(activity, ClipImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, sourceUri);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key the intent uses, so onCreate reads it the same way from either
        // bundle.
        outState.putParcelable(EXTRA_IMAGE_URI, imageUri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent extras win whenever present. If they are null and savedInstanceState is also
        // null, this line throws a NullPointerException before the precondition below.
        imageUri = (getIntent().getExtras() != null ? getIntent().getExtras() : savedInstanceState).getParcelable(EXTRA_IMAGE_URI);
        // Fails fast with this message when the chosen bundle holds no Uri.
        Preconditions.checkNotNull(imageUri, "EXTRA_IMAGE_URI argument must be passed");
        setContentView(R.layout.activity_clip_image);
        initViews();
        loadImage();
    }

    private void saveClippedImage() {

        // Reads the clipped bitmap from clipLayout at the moment the use button is tapped.
        Bitmap bitmap = clipLayout.getClippedBitmap();

        String fileName = StorageUtils.generateFileName(StorageUtils.FileType.FILE_TYPE_IMAGE);
        try {
            File file = StorageUtils.getExternalFile(fileName);
            // A null file means no external file could be made. The toast is shown, and the throw
            // jumps to the catch below, which logs the error and shows a second toast.
            if (file == null) {
                Toast.makeText(this, getString(R.string.file_creation_failed), Toast.LENGTH_SHORT).show();
                throw new Exception("file cannot be created.");
            }
            // Writes the bitmap to the file's path through BitmapUtils, passing 1080f and 1920f as
            // the sizes.
            BitmapUtils.saveScaledBitmap(bitmap, file.getAbsolutePath(), 1080f, 1920f);
            clippedPath = file.getPath();
            Intent intent = new Intent();
            // The caller reads a file path under this key, not a bitmap.
            intent.putExtra("RESULT_CLIPPED_BITMAP", clippedPath );
            setResult(RESULT_OK, intent);
            Log.e(TAG, "crop: " + clippedPath);
            // Finishing only after setResult ensures the caller receives RESULT_OK and the path.
            ClipImageActivity.this.finish();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            Toast.makeText(ClipImageActivity.this, "未检测到sdcard，请先插入sdcard", Toast.LENGTH_SHORT).show();
        }
    }


    TextView titleView;
    ZoomImageButton backButton;
    ZoomButton rightButton;
    RelativeLayout headLayout;
    ClipImageLayout clipLayout;

    private void initViews() {
        backButton = (ZoomImageButton) findViewById(R.id.commom_head_left_image);
        titleView = (TextView) findViewById(R.id.commom_head_title);
        rightButton = (ZoomButton) findViewById(R.id.commom_head_right_button);
        headLayout = (RelativeLayout) findViewById(R.id.commom_head_item);
        clipLayout = (ClipImageLayout) findViewById(R.id.clip_image_layout);

        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Styles the header for the crop screen, then decodes the image from imageUri.
     */
    private void loadImage() {
        titleView.setText(getString(R.string.crop));
        titleView.setTextColor(getResources().getColor(R.color.text_color_white));
        rightButton.setText(getString(R.string.use));
        rightButton.setVisibility(View.VISIBLE);
        headLayout.setBackgroundColor(getResources().getColor(R.color.alpha_65_black));

        ContentResolver contentResolver = getContentResolver();
        Bitmap bitmap = null;
        try {
            // Opening through the ContentResolver handles content and file Uris alike. Any failure
            // is printed and leaves the image view empty.
            bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(imageUri));
            // Shows a copy scaled with 720f and 1280f passed as the sizes.
            Bitmap scaledBitmap = BitmapUtils.scaleBitmap(bitmap, 720f, 1280f);
            clipLayout.getZoomImageView().setImageBitmap(scaledBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null && bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes with no result set, so the caller gets RESULT_CANCELED; the use button
        // saves the crop.
        int id = v.getId();
        if (id == R.id.commom_head_left_image) {
            finish();
        } else if (id == R.id.commom_head_right_button) {
            saveClippedImage();
        }
    }
}
