/*
 * Click handler that toggles publishing of the local audio stream through the SDK singleton, then
 * closes the owning fragment's dialog and redraws its user list.
 */
package info.emm.weiyicloud;

import android.view.View;

class AudioToggleClickListener2 implements View.OnClickListener {

    private final UserItemBinder owner;

    AudioToggleClickListener2(UserItemBinder parent) {
        owner = parent;
    }

    @Override
    public void onClick(View v) {
        // 已有音频流则取消发布，否则发布
        if (WySdk.getInstance().hasmAudio()) {
            WySdk.getInstance().unPublishAudio();
        } else {
            WySdk.getInstance().publishAudio();
        }
        owner.fragment.dialog.dismiss();
        owner.fragment.userAdapter.notifyDataSetChanged();
    }
}
