/*
 * A refresh header view for a recycler list. The one- and two-argument constructors chain down to
 * the three-argument one, which inflates the header layout into this RelativeLayout. It then
 * caches the status text, arrow, success icon and progress bar, and loads two rotation animations.
 */
package info.emm.commonlib.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import info.emm.weiyicloud.meeting.R;

public class ClassicRefreshHeaderView extends RelativeLayout implements IRefreshHeader {

    private ImageView arrowView, successView;
    private ProgressBar progressBar;

    private Animation rotateUpAnim, rotateDownAnim;

    private boolean refreshing = false;

    private TextView statusText;

    public ClassicRefreshHeaderView(Context paramContext) {
        this(paramContext, null);
    }

    public ClassicRefreshHeaderView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public ClassicRefreshHeaderView(Context paramContext, AttributeSet paramAttributeSet,
                                    int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        // Passing this as the root attaches the inflated views directly under this RelativeLayout,
        // so the findViewById calls below find them as children.
        inflate(paramContext, R.layout.layout_irecyclerview_classic_refresh_header_view, this);
        statusText = findViewById(R.id.tvRefresh);
        arrowView = findViewById(R.id.ivArrow);
        successView = findViewById(R.id.ivSuccess);
        progressBar = findViewById(R.id.progressbar);
        // Both animations are loaded once here, so later code can reuse the same instances instead
        // of reloading them.
        rotateUpAnim = AnimationUtils.loadAnimation(paramContext, R.anim.rotate_up);
        rotateDownAnim = AnimationUtils.loadAnimation(paramContext, R.anim.rotate_down);
    }

}
