/*
 * Sets the final visibility when the animateVisibility animation ends: VISIBLE after a show and
 * GONE after a hide. A hidden view therefore stops taking layout space instead of only being
 * transparent.
 */
package info.emm.weiyicloud.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    final ViewGroup target;
    final boolean visible;

    VisibilityAnimatorListener(ViewGroup target, boolean visible) {
        super();
        this.target = target;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.target.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
