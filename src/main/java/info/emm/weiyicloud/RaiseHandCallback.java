/*
 * Result callback for WySdk.raiseHand. On success it switches to the UI thread and turns the
 * listener's raise-hand TextView into a disabled "hand up" label, so it can't be tapped again
 * until something re-enables it.
 */
package info.emm.weiyicloud;

import android.widget.TextView;


import info.emm.weiyicloud.meeting.R;

class RaiseHandCallback implements d.a.a_2<Void> {
    final RaiseHandClickListener listener;

    RaiseHandCallback(RaiseHandClickListener raiseHandClickListener) {
        this.listener = raiseHandClickListener;
    }

    private void showHandUp(TextView textView) {
        textView.setText(this.listener.activity.getString(R.string.hand_up));
        textView.setEnabled(false);
    }

    @Override
    public void a(d.a.w error) {
    }

    @Override
    public void onSuccess(Void voidR) {
        final TextView textView = this.listener.raiseHandView;
        this.listener.activity.runOnUiThread(() -> showHandUp(textView));
    }
}
