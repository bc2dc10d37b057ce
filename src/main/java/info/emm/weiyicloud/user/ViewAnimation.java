/*
 * Animates the height of one view, given through setView, by writing each animated value into its
 * layout params. setView must come before setChangeHeightAnim.
 */
package info.emm.weiyicloud.user;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 改变控件高度的动画
 */
public class ViewAnimation {
    private final Context context;
    private View view;

    public ViewAnimation(Context context) {
        this.context = context;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * 在duration毫秒内把高度从from变到to
     */
    public void setChangeHeightAnim(int from, int to, long duration) {
        // With no view set, the call does nothing and no animator is started.
        if (view == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // The listener reads the field on every frame, so calling setView during a run moves
            // the rest of the animation to the new view. Each setLayoutParams call triggers a new
            // layout at that height.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
