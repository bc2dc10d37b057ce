/*
 * Hides the activity's function layout once the out animation set by TogglePanelClickListener
 * ends, so the panel stays visible while it animates away. Start and repeat events are ignored.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEnd implements Animation.AnimationListener {

    final TogglePanelClickListener listener;

    HideOnAnimationEnd(TogglePanelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        listener.activity.functionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
