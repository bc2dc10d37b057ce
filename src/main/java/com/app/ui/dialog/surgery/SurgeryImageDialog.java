/*
 * Dialog holding a single image view that loadImage fills from a URL, with a default placeholder
 * image.
 */
package com.app.ui.dialog.surgery;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class SurgeryImageDialog extends BaseDialog {

    private ImageView imageTv;

    public SurgeryImageDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_surgery_image);

        imageTv = findViewById(R.id.image_iv);
    }


    /**
     * Call after show(), because imageTv is only found in onCreate, which runs on the first show.
     */
    public void loadImage(String url) {
        ImageLoadingUtile.loading(context, url, R.mipmap.default_image, imageTv);
    }
}
