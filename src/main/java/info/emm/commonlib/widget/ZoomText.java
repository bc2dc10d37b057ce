/*
 * Text view with the same press feedback as ZoomButton: while enabled, a down event shrinks it
 * toward its centre over 100 ms to the styled scale, default 0.95, and an up event grows it back,
 * after which the normal text view touch handling runs. Only down and up animate; other actions,
 * and every touch while disabled, go straight to the superclass.
 */
package info.emm.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import info.emm.weiyicloud.meeting.R;

public class ZoomText extends AppCompatTextView {

        private float scale;

        public ZoomText(Context context) {
            // The delegated constructor has already read the scale with these same arguments, so
            // this second read changes nothing.
            this(context, null);
            this.scale = readScale(context, null, 0);
        }

        public ZoomText(Context context, AttributeSet attributeset) {
            super(context, attributeset);
            this.scale = readScale(context, attributeset, 0);
        }

        public ZoomText(Context context, AttributeSet attributeset, int defStyleAttr) {
            super(context, attributeset, defStyleAttr);
            this.scale = readScale(context, attributeset, defStyleAttr);
        }

        private float readScale(Context context, AttributeSet as, int defStyle) {
            // Reads the ZoomButton styleable; defStyle lets a theme attribute supply the scale
            // when the layout gives none.
            TypedArray a = context.getTheme().obtainStyledAttributes(as, R.styleable.ZoomButton, defStyle, 0);
            float scale = a.getFloat(R.styleable.ZoomButton_scale, 0.95F);
            a.recycle();
            return scale;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!this.isEnabled()) {
                return super.onTouchEvent(event);
            }

            Animation scalAnimation;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scalAnimation = new ScaleAnimation(1, scale, 1, scale, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                            ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    break;
                case MotionEvent.ACTION_UP:
                    // Growing back always starts from the fully shrunk size, even when the up
                    // arrives before the down animation has finished.
                    scalAnimation = new ScaleAnimation(scale, 1, scale, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                            ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    break;
                default:
                    return super.onTouchEvent(event);
            }
            scalAnimation.setDuration(100);
            scalAnimation.setFillAfter(true);
            setAnimation(scalAnimation);
            this.startAnimation(scalAnimation);
            return super.onTouchEvent(event);
        }

        @Override
        public void setVisibility(int visibility) {
            super.setVisibility(visibility);

        }
}
