/*
 * Click listener tied to a UserItemBinder; onClick has an empty body, so taps do nothing.
 */
package info.emm.weiyicloud;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final UserItemBinder item;

    NoOpClickListener(UserItemBinder userItemBinder) {
        this.item = userItemBinder;
    }

    @Override
    public void onClick(View view) {
    }
}
