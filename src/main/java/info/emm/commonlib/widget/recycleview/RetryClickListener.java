/*
 * Click handler set on LoadMoreFooterView's error view. It forwards each tap to the footer's retry
 * listener, passing the footer, and does nothing while no listener is set.
 */
package info.emm.commonlib.widget.recycleview;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final LoadMoreFooterView footerView;

    RetryClickListener(LoadMoreFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public void onClick(View view) {
        if (footerView.retryListener != null) {
            footerView.retryListener.onRetry(footerView);
        }
    }

}
