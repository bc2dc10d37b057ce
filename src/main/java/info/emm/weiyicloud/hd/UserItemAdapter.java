/*
 * A dialog of actions for one user in the meeting list. bindView decides each button's visibility
 * and label from two things: whether the user is the local user (selfUserId), and whether the
 * local user is chairman. It also reads the current audio, speaker, sync and desktop state. Each
 * listener calls back into the owning MeetingUserList, and most of them dismiss its dialog.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import info.emm.commonlib.widget.ZoomButton;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.RemoteUser;

import common.lib.base.dialog.BaseDialog;
import app.ui.dialog.ViewHolder;

class UserItemAdapter extends BaseDialog {
    RemoteUser user;
    final MeetingUserList owner;

    UserItemAdapter(MeetingUserList owner, Context context, int layoutId, RemoteUser user) {
        super(context, layoutId);
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void bindView(ViewHolder holder) {
        TextView nicknameText = (TextView)holder.findView(R.id.item_user_nickname);
        ZoomButton changeNameButton = (ZoomButton)holder.findView(R.id.change_name_button);
        ZoomButton videoButton = (ZoomButton)holder.findView(R.id.video_button);
        ZoomButton exchangeChairmanButton = (ZoomButton)holder.findView(R.id.exchange_chairman_button);
        ZoomButton mainSpeakerButton = (ZoomButton)holder.findView(R.id.mainspeaker_button);
        ZoomButton audioButton = (ZoomButton)holder.findView(R.id.audio_button);
        ZoomButton onDeskButton = (ZoomButton)holder.findView(R.id.ondesk_button);
        ZoomButton manualButton = (ZoomButton)holder.findView(R.id.manual_button);
        ZoomButton leaveOutButton = (ZoomButton)holder.findView(R.id.leave_out_button);
        // Your own row never offers kick, hand-over-chairman or main-speaker actions.
        if (this.owner.selfUserId.equals(this.user.getUserId())) {
            leaveOutButton.setVisibility(View.GONE);
            exchangeChairmanButton.setVisibility(View.GONE);
            mainSpeakerButton.setVisibility(View.GONE);
            if (WySdk.getInstance().isChainMan()) {
                // Only a chairman sees the audio button on their own row. The change-name
                // visibility set here is overridden on the next statement.
                changeNameButton.setVisibility(View.VISIBLE);
                audioButton.setVisibility(View.VISIBLE);
            }else {
                changeNameButton.setVisibility(View.VISIBLE);
                audioButton.setVisibility(View.GONE);
            }
            changeNameButton.setVisibility(View.GONE);
            // The label comes from the SDK's local audio state: stop when audio is on, open when
            // it is off.
            audioButton.setText(WySdk.getInstance().hasmAudio() ? this.owner.context.getString(R.string.stop_audio) : this.owner.context.getString(R.string.open_audio));
            audioButton.setOnClickListener(new ToggleAudioClickListener(this));
        } else {
            if (WySdk.getInstance().isChainMan()) {
                changeNameButton.setVisibility(View.VISIBLE);
                exchangeChairmanButton.setVisibility(View.VISIBLE);
                mainSpeakerButton.setVisibility(View.VISIBLE);
                // A chairman sees audio control only for users who have a microphone.
                audioButton.setVisibility(this.user.hasMicrophone() ? View.VISIBLE : View.GONE);
                leaveOutButton.setVisibility(View.VISIBLE);
            } else {
                changeNameButton.setVisibility(View.GONE);
                exchangeChairmanButton.setVisibility(View.GONE);
                mainSpeakerButton.setVisibility(View.GONE);
                audioButton.setVisibility(View.GONE);
                leaveOutButton.setVisibility(View.GONE);
            }

            // Listeners are attached even when the buttons are hidden. A GONE button receives no
            // taps.
            exchangeChairmanButton.setOnClickListener(new SendToChairmanClickListener(this));
            leaveOutButton.setOnClickListener(new ForceLeaveClickListener(this));
            // The label reads "cancel speech" when the remote audio stream exists and is enabled,
            // and offers to make the user a speaker otherwise.
            audioButton.setText(this.user.getRemoteAudioStream() != null && this.user.getRemoteAudioStream().isEnabled() ? this.owner.context.getString(R.string.cancle_the_speech) : this.owner.context.getString(R.string.set_as_a_speaker));
            audioButton.setOnClickListener(new ToggleAudioClickListener2(this));
            mainSpeakerButton.setText(this.user.isSpeaker() ? this.owner.context.getString(R.string.cancle_speaker) : this.owner.context.getString(R.string.set_mainspeaker));
            mainSpeakerButton.setOnClickListener(new ToggleEditClickListener(this));
        }

        // The conditions short-circuit left to right, so get(0) runs only after the list is known
        // to be non-empty. The manual button needs a chairman, manual sync mode and an existing
        // surface for the first camera.
        if (WySdk.getInstance().isChainMan() && WySdk.getInstance().isManualSynchronize() && this.user.getCamerasForName() != null && this.user.getCamerasForName().size() > 0 && HdFileManager.getInstance().findSurface(((CameraBean) this.user.getCamerasForName().get(0)).getVideoDeviceId()) != null) {
            
            manualButton.setVisibility(View.VISIBLE);
            manualButton.setText(HdFileManager.getInstance().isManual(((CameraBean) this.user.getCamerasForName().get(0)).getVideoDeviceId()) ? this.owner.context.getString(R.string.cancle_sync) : this.owner.context.getString(R.string.manual_sync));
        } else {
            manualButton.setVisibility(View.GONE);
        }

        // Set on every path. The listener checks the camera list again before toggling.
        manualButton.setOnClickListener(new ManualSyncClickListener(this));
        // Visible to a chairman, unless the user has no camera, in which case the else branch
        // below hides it again.
        onDeskButton.setVisibility(WySdk.getInstance().isChainMan() ? View.VISIBLE : View.GONE);
        if (this.user.getCamerasForName() != null && this.user.getCamerasForName().size() > 0) {
            String videoDeviceId = ((CameraBean) this.user.getCamerasForName().get(0)).getVideoDeviceId();
            // The label reports whether the first camera's video is already on the desktop.
            onDeskButton.setText(HdFileManager.getInstance().isOnDesktop(videoDeviceId) ? this.owner.context.getString(R.string.down_top) : this.owner.context.getString(R.string.up_top));
        } else {
            onDeskButton.setVisibility(View.GONE);
        }

        onDeskButton.setOnClickListener(new MoveVideoClickListener(this));
        changeNameButton.setOnClickListener(new NoOpClickListener(this));
        // Whatever the branches above chose, the change-name button ends up GONE.
        changeNameButton.setVisibility(View.GONE);
        // Video button state and handling are left to MeetingUserList.updateVideoButton.
        this.owner.updateVideoButton(videoButton, this.user);
        nicknameText.setText(this.user.getNickName());
    }
}
