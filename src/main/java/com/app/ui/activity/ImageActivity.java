/*
 * Shows a list of images full screen, one image per page, starting at a chosen page. Each URL in
 * the ImageSeeBean passed as extra "bean" becomes an ImagePager in a ViewPager. When there is more
 * than one image, the same loop builds a row of dots, one per page. setCircle marks the dot that
 * matches the current page, both at start and on every page change.
 */
package com.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.bean.ImageSeeBean;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.image.ImagePager;
import com.gj.patient.R;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 查看大图：ImageSeeBean 的图片逐页显示，从 index 开始，底部圆点标出当前页
 */
public class ImageActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.circle_ll)
    LinearLayout circleLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        ImageSeeBean bean = (ImageSeeBean) getObjectExtra("bean");
        ArrayList<BaseViewPager> pagers = new ArrayList<>();
        for (String url : bean.images) {
            pagers.add(new ImagePager(this, url));
            // A single image gets no dots, so setCircle then finds no children and does nothing.
            if (bean.images.size() > 1) {
                View circle = new View(this);
                // This is 8dp in pixels: at density 2.0 it is 16, which gives 16×16 dots with 8px
                // on either side.
                int size = (int) (8 * getResources().getDisplayMetrics().density);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, 0, size / 2, 0);
                circle.setBackgroundResource(R.drawable.image_circle);
                circleLl.addView(circle, params);
            }
        }
        vp.setAdapter(new ViewPagerAdapter(pagers));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCircle(position);
            }
        });
        // setCircle is called directly because selecting the page that is already current (index 0
        // on a new pager) fires no onPageSelected.
        vp.setCurrentItem(bean.index);
        setCircle(bean.index);
    }

    private void setCircle(int index) {
        for (int i = 0; i < circleLl.getChildCount(); i++) {
            circleLl.getChildAt(i).setSelected(i == index);
        }
    }
}
