/*
 * Builds each text view for the activity's message switcher: single-line white text, ellipsized at
 * the end, at most 180 dp wide, vertically centred with 10 dp side margins.
 */
package info.emm.weiyicloud;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.util.DensityUtils2;

class TextSwitcherViewFactory implements ViewSwitcher.ViewFactory {

    private final MeetingActivity activity;

    TextSwitcherViewFactory(MeetingActivity parent) {
        activity = parent;
    }

    @Override
    public View makeView() {
        TextView t_txt = new TextView(activity);
        t_txt.setTextSize(13);
        t_txt.setSingleLine();
        t_txt.setEllipsize(TextUtils.TruncateAt.END);
        // 0xffffffff is opaque white in ARGB.
        t_txt.setTextColor(0xffffffff);
        t_txt.setGravity(Gravity.CENTER_VERTICAL);
        t_txt.setMaxWidth(DensityUtils2.dpToPx(180));
        // FrameLayout params match the switcher, which is a FrameLayout subclass; the LinearLayout
        // constants have the same values as the shared ViewGroup ones.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = DensityUtils2.dpToPx(10);
        params.rightMargin = DensityUtils2.dpToPx(10);
        params.gravity = Gravity.CENTER_VERTICAL;
        t_txt.setLayoutParams(params);
        return t_txt;
    }
}
