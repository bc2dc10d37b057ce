/*
 * Image button with the same press-to-shrink animation as ZoomButton, reading the same styleable
 * scale attribute with a 0.95 default. It has no isEnabled check, so the animation runs on down
 * and up whether or not the button is enabled, and the superclass touch handling runs after each
 * animation.
 */
package info.emm.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageButton;

import info.emm.weiyicloud.meeting.R;

public class ZoomImageButton extends AppCompatImageButton {
    private float scale;

    public ZoomImageButton(Context context) {
        // The delegated constructor already read the scale with the same arguments, so this repeat
        // yields the same value.
        this(context, null);
        this.scale = readScale(context, null, 0);
    }

    public ZoomImageButton(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        this.scale = readScale(context, attributeset, 0);
    }

    public ZoomImageButton(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        this.scale = readScale(context, attributeset, defStyle);
    }

    private float readScale(Context context, AttributeSet as, int defStyle) {
        // Reuses the ZoomButton styleable, so the same scale attribute in a layout applies to this
        // view too.
        TypedArray a = context.getTheme().obtainStyledAttributes(as, R.styleable.ZoomButton, defStyle, 0);
        float scale = a.getFloat(R.styleable.ZoomButton_scale, 0.95F);
        a.recycle();
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Animation scalAnimation;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A pivot of 0.5 relative to self on both axes shrinks toward the centre; with
                // scale 0.95 a 100-pixel-wide button ends 95 pixels wide, 2.5 pixels in from each
                // side.
                scalAnimation = new ScaleAnimation(1, scale, 1, scale, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                break;
            case MotionEvent.ACTION_UP:
                scalAnimation = new ScaleAnimation(scale, 1, scale, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                break;
            default:
                return super.onTouchEvent(event);
        }
        scalAnimation.setDuration(100);
        scalAnimation.setFillAfter(true);
        // A new animation replaces one still running, and the up animation always starts from the
        // full styled scale, even if the down animation had not finished.
        setAnimation(scalAnimation);
        this.startAnimation(scalAnimation);
        return super.onTouchEvent(event);
    }
}
