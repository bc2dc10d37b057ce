/*
 * A list footer that shows loading, error or end views according to a Status value. The
 * constructors inflate the footer layout, wire error-view clicks to a RetryClickListener and start
 * in GONE. setStatus stores the status, and updateViews sets each child's visibility from it. A
 * tap on the error view reaches whatever OnRetryListener is held in retryListener.
 */
package info.emm.commonlib.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import info.emm.weiyicloud.meeting.R;

public class LoadMoreFooterView extends FrameLayout {

    private View loadingView;
    private View errorView;
    private View theEndView;

    public enum Status {
        GONE,
        LOADING,
        ERROR,
        THE_END
    }

    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setOnRetryListener(OnRetryListener mRetryListener) {
        this.retryListener = mRetryListener;
    }

    /**
     * Package-private so RetryClickListener can read it at click time; while it is null, taps on
     * the error view do nothing.
     */
    OnRetryListener retryListener;

    public LoadMoreFooterView(Context paramContext) {
        this(paramContext, null);
    }

    public LoadMoreFooterView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public LoadMoreFooterView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        LayoutInflater.from(paramContext).inflate(R.layout.layout_irecyclerview_load_more_footer_view, this, true);
        this.loadingView = findViewById(R.id.loadingView);
        this.errorView = findViewById(R.id.errorView);
        this.theEndView = findViewById(R.id.theEndView);
        this.errorView.setOnClickListener(new RetryClickListener(this));
        // Runs updateViews once, so the footer starts with all three children hidden whatever the
        // layout declares.
        setStatus(Status.GONE);

    }

    public void setStatus(Status paramStatus) {
        this.status = paramStatus;
        updateViews();
    }

    /**
     * Only THE_END returns early to keep theEndView visible; every other case breaks and reaches
     * the last line, which hides it. A null status makes the switch throw a NullPointerException.
     */
    private void updateViews() {
        switch (this.status) {
            case GONE:
                this.loadingView.setVisibility(View.GONE);
                this.errorView.setVisibility(View.GONE);
                break;
            case LOADING:
                this.loadingView.setVisibility(View.VISIBLE);
                this.errorView.setVisibility(View.GONE);
                break;
            case ERROR:
                this.loadingView.setVisibility(View.GONE);
                this.errorView.setVisibility(View.VISIBLE);
                break;
            case THE_END:
                this.loadingView.setVisibility(View.GONE);
                this.errorView.setVisibility(View.GONE);
                this.theEndView.setVisibility(View.VISIBLE);
                return;
        }
        theEndView.setVisibility(View.GONE);
    }

    public interface OnRetryListener {
        void onRetry(LoadMoreFooterView paramLoadMoreFooterView);
    }
}
