/*
 * Shows a single guide image: it inflates the layout, binds the ImageView and passes url, along
 * with the R.mipmap.default_image resource, to ImageLoadingUtile.
 */
package com.app.ui.pager.sickroom;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ui.activity.base.BaseActivity;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class SickRoomGuidePager extends BaseViewPager
{
    String url;

    @BindView(R.id.guide_iv)
    ImageView guideIv;

    public SickRoomGuidePager(BaseActivity baseActivity, String url)
    {
        // This uses the one-argument super constructor, unlike the report pagers, which pass true.
        super(baseActivity);
        this.url = url;
    }

    @Override
    protected View onViewCreated()
    {
        View view = View.inflate(baseActivity, R.layout.guide_img_pager, null);
        ButterKnife.bind(this, view);
        ImageLoadingUtile.loading(baseActivity, url, R.mipmap.default_image, guideIv);
        return view;
    }
}
