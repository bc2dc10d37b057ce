/*
 * Shows an introduction screen for the center. onCreate binds the views, sets up the action bar
 * and reads an EndoscopeIndexModel from the "bean" extra. refreshUi then fills the banner image, a
 * description and a two-line address and phone text from that model.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.endoscopecenter.EndoscopeIndexModel;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.endoscopecenter.IntoEndoscopeTeamAdapter;
import com.app.utiles.image.ImageLoadingUtile;

public class IntoEndoscopeActivity extends NormalActionBar {
    @BindView(R.id.center_banner_iv)
    ImageView centerBannerIv;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.address_phone_tv)
    TextView addressPhoneTv;
    EndoscopeIndexModel bean;
    IntoEndoscopeTeamAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_into_endoscope);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "走进中心");
        // refreshUi reads from this model with no null check, so the extra must be present.
        bean = (EndoscopeIndexModel) getObjectExtra("bean");
        refreshUi();
    }

    private void refreshUi() {
        ImageLoadingUtile.loading(this, bean.endoscopePic, R.mipmap.default_image, centerBannerIv);
        noticeTv.setText(bean.endoscopeResume);
        // Address and phone share one TextView, and the newline puts them on separate lines.
        addressPhoneTv.setText("地址：" + bean.getEndoscopeAddress() + "\n电话：" + bean.getEndoscopePhone());
    }
}
