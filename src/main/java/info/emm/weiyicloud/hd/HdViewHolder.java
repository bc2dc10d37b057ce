/*
 * Binds each RemoteUser row of the meeting user list. A row has role and device icons, the name,
 * audio, video and raised-hand buttons, and a nested list of extra cameras. The local user's row
 * is recognised by comparing ids with localUserId, and its states come from WySdk. Other users'
 * rows read their own microphone, streams and cameras, and their raised-hand state from the
 * owner's raisedHands. Either branch returns early when it shows the camera list. Every other path
 * falls through to hide that list.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.emm.commonlib.widget.ScrollGridLayoutManager;
import info.emm.commonlib.widget.ZoomImageButton;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.LocalUser;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;

import lib.common.ui.adapter.CommonViewHolder;
import lib.common.ui.adapter.RecyclerBaseAdapter;

class HdViewHolder extends RecyclerBaseAdapter<RemoteUser> {
    String localUserId;
    String meetingId;
    Context context;
    final MeetingUserList owner;

    HdViewHolder(MeetingUserList owner, Context context, int layoutId, String localUserId, String meetingId, Context itemContext) {
        super(context, layoutId);
        this.owner = owner;
        this.localUserId = localUserId;
        this.meetingId = meetingId;
        this.context = itemContext;
    }

    @Override
    public void convert(CommonViewHolder holder, RemoteUser user, int position) {
        LinearLayout itemLayout = (LinearLayout)holder.getView(R.id.item_user_item);
        ImageView roleImage = (ImageView)holder.getView(R.id.user_type);
        ImageView deviceImage = (ImageView)holder.getView(R.id.device_type);
        TextView nameText = (TextView)holder.getView(R.id.user_name);
        ZoomImageButton audioButton = (ZoomImageButton)holder.getView(R.id.user_audio);
        ZoomImageButton videoButton = (ZoomImageButton)holder.getView(R.id.user_video);
        RecyclerView cameraList = (RecyclerView)holder.getView(R.id.camera_childs);
        ZoomImageButton handButton = (ZoomImageButton)holder.getView(R.id.user_hand);

        // The checks run in order chairman, then speaker, then presenter. A user who is both
        // chairman and speaker gets the chairman icon.
        roleImage.setImageResource(user.isChainMan() ? R.mipmap.user_role_chairman : (user.isSpeaker() ? R.mipmap.user_role_speaker : R.mipmap.user_role_presenter));
        // Mobile is checked before TV, and anything that is neither gets the PC icon.
        deviceImage.setImageResource(user.isMobile() ? R.drawable.svg_hd_user_device_mobile : (user.isTV() ? R.drawable.svg_hd_user_device_tv : R.drawable.svg_hd_user_device_pc));
        // The whole row gets a KickUserClickListener bound to this user, whichever branch follows.
        itemLayout.setOnClickListener(new KickUserClickListener(this, user));
        // getUserId must not be null here, because equals is called on it.
        if (user.getUserId().equals(this.localUserId)) {
            // The display conditions below read the SDK's LocalUser, while the camera items come
            // from the bound user's list.
            LocalUser localUser = WySdk.getInstance().getLocalUser();
            nameText.setText(user.getNickName());
            audioButton.setVisibility(View.VISIBLE);
            audioButton.setSelected(WySdk.getInstance().hasmAudio());
            // The video toggle shows as selected when the SDK reports a capture attached for this
            // meetingId.
            videoButton.setSelected(WySdk.getInstance().hasAttached(this.meetingId));
            videoButton.setVisibility(WySdk.getInstance().hasMainCamera() ? View.VISIBLE : View.GONE);
            videoButton.setOnClickListener(new ChairmanLimitClickListener(this));
            // The hand icon appears only when the local user has raised a hand and is not the
            // chairman.
            handButton.setVisibility(!localUser.isChainMan() && localUser.isRaiseHand() ? View.VISIBLE : View.GONE);
            //相机数量大于1个，或者不包括主画面，包括附加画面
            if (localUser.getCamerasForName().size() > 1 || (!localUser.hasMainCamera() && localUser.hasCamera())) {
                CameraAdapter cameraAdapter = new CameraAdapter(this, this.context, R.layout.hd_item_camera, user);
                cameraList.setLayoutManager(new ScrollGridLayoutManager(this.context, 1, false));
                cameraList.setAdapter(cameraAdapter);
                // A fresh adapter is created on every bind, and clear runs before filling it.
                cameraAdapter.clear();

                for (int i = 0; i < user.getCamerasForName().size(); ++i) {
                    // The first entry is skipped only when the local user has a main camera. For
                    // main, aux1, aux2 the list gets aux1 and aux2. With one aux camera and no
                    // main camera, the list gets that camera.
                    if (!localUser.hasMainCamera() || i > 0) {
                        cameraAdapter.add(user.getCamerasForName().get(i));
                    }
                }

                cameraList.setVisibility(View.VISIBLE);
                // Returning here keeps the camera list visible by skipping the hide at the end.
                return;
            }
        } else {
            // Other users' hands are shown only to a chairman, and only for ids listed in the
            // owner's raisedHands.
            handButton.setVisibility(WySdk.getInstance().isChainMan() && this.owner.raisedHands.contains(user.getUserId()) ? View.VISIBLE : View.GONE);
            audioButton.setVisibility(user.hasMicrophone() ? View.VISIBLE : View.GONE);
            // The button is selected only when a remote audio stream exists and is enabled.
            audioButton.setSelected(user.getRemoteAudioStream() != null && user.getRemoteAudioStream().isEnabled());
            nameText.setText(user.getNickName());
            if (user.getCamerasForName() != null && user.getCamerasForName().size() > 0) {
                videoButton.setVisibility(user.hasCamera() ? View.VISIBLE : View.GONE);
                // The first camera decides the video toggle; its device id may not have an entry
                // in the remote video map yet, and then a tap does nothing.
                CameraBean camera = (CameraBean) user.getCamerasForName().get(0);
                WyStreamBean stream = (WyStreamBean) user.getRemoteVideoMap().get(camera.getVideoDeviceId());
                videoButton.setSelected(stream != null && stream.hasSurface());
                // Setting null when there is no stream removes any listener left from a recycled
                // row.
                videoButton.setOnClickListener(stream == null ? null : new VideoToggleClickListener(this, stream, user));
            } else {
                // Resets both visibility and selection so a recycled row does not keep the
                // previous user's video state.
                videoButton.setVisibility(View.GONE);
                videoButton.setSelected(false);
            }

            // Cameras after the first go to the nested list. With three cameras the list holds the
            // second and third.
            if (user.getCamerasForName() != null && user.getCamerasForName().size() > 1) {
                RemoteCameraAdapter remoteCameraAdapter = new RemoteCameraAdapter(this, this.context, R.layout.hd_item_camera, user);
                cameraList.setLayoutManager(new ScrollGridLayoutManager(this.context, 1, false));
                cameraList.setAdapter(remoteCameraAdapter);
                remoteCameraAdapter.clear();

                for (int i = 0; i < user.getCamerasForName().size(); ++i) {
                    if (i > 0) {
                        remoteCameraAdapter.add(user.getCamerasForName().get(i));
                    }
                }

                cameraList.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Reached when no nested camera list applies, for example a remote user with one camera or
        // a local user with only a main camera.
        cameraList.setVisibility(View.GONE);
    }
}
