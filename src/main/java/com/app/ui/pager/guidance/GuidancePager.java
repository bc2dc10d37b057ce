/*
 * Builds one full-screen page of the first-run guide. The constructor's index picks the page's
 * background from a fixed list of four drawables, and only the page at index 3 adds a tappable
 * label. Tapping that label stores a flag under DataSave.GUIDANCE, opens MainActivity and finishes
 * the hosting activity, so the guide ends there.
 */
package com.app.ui.pager.guidance;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.gj.patient.R;

public class GuidancePager extends BaseViewPager implements View.OnClickListener {
    /**
     * Backgrounds in page order. The index must be 0 to 3, or onViewCreated throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] icon = new int[]{R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4};
    private int index;

    public GuidancePager(BaseActivity activity, int index) {
        super(activity);
        this.index = index;
    }

    @Override
    protected View onViewCreated() {
        RelativeLayout relativeLayout = new RelativeLayout(baseActivity);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rlParams);
        relativeLayout.setBackgroundResource(icon[index]);
        // Only the last of the four pages carries the label, so the user has to page through to
        // the end to leave the guide.
        if (index == 3) {
            relativeLayout.addView(getTv());
        }
        return relativeLayout;
    }

    private View getTv() {
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins and view padding are raw pixels, not dp, so the label's position
        // and size change with screen density. The text size of 15 is in sp.
        tvParams.bottomMargin = 140;
        tvParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        TextView tv = new TextView(baseActivity);
        tv.setLayoutParams(tvParams);
        tv.setText("立即体验");
        tv.setTextSize(15);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(100, 20, 100, 20);
        tv.setBackgroundResource(R.drawable.guide_bg);
        tv.setOnClickListener(this);
        return tv;
    }

    @Override
    public void onClick(View view) {
        // The flag is saved before navigating, so it is already stored when MainActivity starts.
        DataSave.stringSave(DataSave.GUIDANCE, "true");
        ActivityUtile.startActivityCommon(MainActivity.class);
        baseActivity.finish();
    }
}
