/*
 * Dialog of per-user actions that VideoFragment opens for one RemoteUser. bindView picks which
 * buttons appear by two checks: whether this user is the local user (fragment.userId), and whether
 * the SDK reports the local user as chairman. Each button's listener holds this dialog so it can
 * reach the user and fragment. Button labels reflect current state, such as audio on or off and
 * speaker or not.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import common.lib.base.dialog.BaseDialog;
import app.ui.dialog.ViewHolder;
import info.emm.commonlib.widget.ZoomButton;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.RemoteUser;

class UserItemBinder extends BaseDialog {
    final VideoFragment fragment;
    final RemoteUser user;

    UserItemBinder(VideoFragment fragment, Context context, int layoutId, RemoteUser user) {
        super(context, layoutId);
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void bindView(ViewHolder holder) {
        TextView userNicknameText = (TextView) holder.findView(R.id.item_user_nickname);
        ZoomButton button = (ZoomButton) holder.findView(R.id.change_name_button);
        ZoomButton cameraButton = (ZoomButton) holder.findView(R.id.video_button);
        ZoomButton chairmanButton = (ZoomButton) holder.findView(R.id.exchange_chairman_button);
        ZoomButton mainSpeakerButton = (ZoomButton) holder.findView(R.id.mainspeaker_button);
        ZoomButton audioButton = (ZoomButton) holder.findView(R.id.audio_button);
        ZoomButton fireOutButton = (ZoomButton) holder.findView(R.id.leave_out_button);
        // For the local user the kick, chairman-handover and main-speaker buttons are always
        // hidden; the audio button shows only to a chairman, and its label and listener follow the
        // SDK's hasmAudio state.
        if (this.fragment.userId.equals(this.user.getUserId())) {
            fireOutButton.setVisibility(View.GONE);
            chairmanButton.setVisibility(View.GONE);
            mainSpeakerButton.setVisibility(View.GONE);
            if (WySdk.getInstance().isChainMan()) {
                button.setVisibility(View.VISIBLE);
                audioButton.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.VISIBLE);
                audioButton.setVisibility(View.GONE);
            }
            button.setVisibility(View.GONE);

            audioButton.setText(WySdk.getInstance().hasmAudio() ? this.fragment.getString(R.string.stop_audio) : this.fragment.getString(R.string.open_audio));
            audioButton.setOnClickListener(new AudioToggleClickListener2(this));
        } else {
            String string;
            if (WySdk.getInstance().isChainMan()) {
                button.setVisibility(View.VISIBLE);
                chairmanButton.setVisibility(View.VISIBLE);
                mainSpeakerButton.setVisibility(View.VISIBLE);
                audioButton.setVisibility(View.VISIBLE);
                fireOutButton.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
                chairmanButton.setVisibility(View.GONE);
                mainSpeakerButton.setVisibility(View.GONE);
                audioButton.setVisibility(View.GONE);
                fireOutButton.setVisibility(View.GONE);
            }
            chairmanButton.setOnClickListener(new ChairmanClickListener(this));
            fireOutButton.setOnClickListener(new ForceLeaveClickListener(this));
            // With no remote audio stream or a disabled one the label offers to make the user a
            // speaker; an enabled stream offers to cancel the speech.
            audioButton.setText((this.user.getRemoteAudioStream() == null || !this.user.getRemoteAudioStream().isEnabled()) ? this.fragment.getString(R.string.set_as_a_speaker) : this.fragment.getString(R.string.cancle_the_speech));
            audioButton.setOnClickListener(new AudioToggleClickListener(this));
            if (this.user.isSpeaker()) {
                string = this.fragment.getString(R.string.cancle_speaker);
            } else {
                string = this.fragment.getString(R.string.set_mainspeaker);
            }
            mainSpeakerButton.setText(string);
            mainSpeakerButton.setOnClickListener(new SpeakerToggleClickListener(this));
        }
        button.setOnClickListener(new NoOpClickListener(this));
        button.setVisibility(View.GONE);
        // The camera button is not handled by the branches above; VideoFragment.updateCameraButton
        // sets it up for this user.
        this.fragment.updateCameraButton(cameraButton, this.user);
        userNicknameText.setText(this.user.getNickName());
    }
}
