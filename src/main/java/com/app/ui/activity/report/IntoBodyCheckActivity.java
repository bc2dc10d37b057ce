/*
 * Shows a detail screen for one HealthCheckIndexModel passed in the "bean" extra: a banner image,
 * a summary text and a combined address and phone line. onCreate binds the views, sets up the
 * action bar, reads the extra and then calls refreshUi to fill them.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.report.HealthCheckIndexModel;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.image.ImageLoadingUtile;

public class IntoBodyCheckActivity extends NormalActionBar {
    @BindView(R.id.center_banner_iv)
    ImageView centerBannerIv;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.address_phone_tv)
    TextView addressPhoneTv;

    HealthCheckIndexModel bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_into_body_center);
        // Binding must happen before refreshUi, which writes to these view fields.
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "走进中心");
        // refreshUi reads bean's fields with no null check, so the launching screen has to supply
        // the "bean" extra.
        bean = (HealthCheckIndexModel) getObjectExtra("bean");
        refreshUi();
    }

    private void refreshUi() {
        ImageLoadingUtile.loading(this, bean.healthCheckPic, R.mipmap.default_image, centerBannerIv);
        noticeTv.setText(bean.healthCheckResume);
        // Address and phone share one TextView, separated by a newline.
        addressPhoneTv.setText("地址：" + bean.getHealthAddress() + "\n电话：" + bean.getHealthPhone());
    }
}
