/*
 * Handles a click by doing nothing.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

/**
 * 空的点击响应
 */
class NoOpClickListener implements View.OnClickListener {
    final UserItemAdapter owner;

    NoOpClickListener(UserItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
