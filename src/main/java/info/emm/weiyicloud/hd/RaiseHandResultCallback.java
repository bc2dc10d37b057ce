/*
 * Result callback for the SDK's raise-hand request. Success selects the activity's raise-hand
 * button and failure deselects it, both posted to the UI thread.
 */
package info.emm.weiyicloud.hd;

class RaiseHandResultCallback implements d.a.a_2<Void> {
    final RaiseHandClickListener fragment;

    RaiseHandResultCallback(RaiseHandClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void unused) {
        fragment.meeting.runOnUiThread(() -> fragment.meeting.raiseHandView.setSelected(true));
    }

    @Override
    public void a(d.a.w error) {
        fragment.meeting.runOnUiThread(() -> fragment.meeting.raiseHandView.setSelected(false));
    }
}
