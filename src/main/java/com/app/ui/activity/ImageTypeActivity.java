/*
 * Displays one image under a bar titled 查看图片, taking it either from a Base64 string stored in
 * DataSave or from a URL extra.
 */
package com.app.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.image.ImageUtile;
import com.app.utiles.other.DataSave;
import com.gj.patient.R;

/**
 * 查看单张图片：arg1 为 "base64" 时图片是 DataSave 中 "imagePath" 存的 Base64 串，否则 arg0 为图片地址
 */
public class ImageTypeActivity extends NormalActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_type);
        setDefaultBar("查看图片");
        ImageView imageIv = (ImageView) findViewById(R.id.image_iv);
        if ("base64".equals(getStringExtra("arg1"))) {
            // The Base64 string is read from DataSave under "imagePath", not from the intent, so
            // the caller must store it there before starting this screen.
            imageIv.setImageBitmap(ImageUtile.stringToBitmap(DataSave.stringGet("imagePath")));
        } else {
            ImageLoadingUtile.loading(this, getStringExtra("arg0"), R.mipmap.default_image, imageIv);
        }
    }
}
