/*
 * Shows one image, loaded from a URL into a zoomable view with a default image as its placeholder.
 * A long press hands the same URL to a QR recognition popup.
 */
package com.app.ui.pager.image;

import android.view.View;

import com.app.ui.activity.base.BaseActivity;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.ZoomBitmapView;
import com.app.ui.view.popupview.QrIdentifyPopup;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class ImagePager extends BaseViewPager implements ZoomBitmapView.ZoomBitmapViewLongClickListener {
    private String url;

    private QrIdentifyPopup mQrIdentifyPopup;

    public ImagePager(BaseActivity activity, String url) {
        super(activity);
        this.url = url;
    }

    @Override
    protected View onViewCreated() {
        ZoomBitmapView zoom = new ZoomBitmapView(baseActivity);
        zoom.setZoomBitmapViewLongClickListener(this);
        ImageLoadingUtile.loading(baseActivity, url, R.mipmap.default_image, zoom);
        return zoom;
    }


    @Override
    public void LongClick(View view) {
        showQrIdentify();
    }

    private void showQrIdentify() {
        // The popup is created on the first long press and reused after that, so repeated presses
        // do not stack new instances.
        if (mQrIdentifyPopup == null) {
            mQrIdentifyPopup = new QrIdentifyPopup(baseActivity);
        }
        mQrIdentifyPopup.checkImage(url);
    }
}
