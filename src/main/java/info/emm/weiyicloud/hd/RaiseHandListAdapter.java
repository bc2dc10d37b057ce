/*
 * Binds each raised-hand user to a row in the dialog. Each action icon gets its own click listener
 * that holds this adapter, and through it MeetingDialogs, together with the row's user.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.WyUser;

class RaiseHandListAdapter extends lib.common.ui.adapter.RecyclerBaseAdapter<WyUser> {
    final MeetingDialogs manager;

    RaiseHandListAdapter(MeetingDialogs manager, Context context, int layoutId) {
        super(context, layoutId);
        this.manager = manager;
    }

    @Override
    public void convert(lib.common.ui.adapter.CommonViewHolder holder, WyUser item, int position) {
        TextView nameV = (TextView) holder.getView(R.id.hd_raise_hand_name);
        ImageView onDeskV = (ImageView) holder.getView(R.id.hd_raise_hand_ondesk);
        ImageView speakAudioV = (ImageView) holder.getView(R.id.hd_raise_hand_speakaudio);
        ImageView audioV = (ImageView) holder.getView(R.id.hd_raise_hand_audio);
        ImageView ignoreV = (ImageView) holder.getView(R.id.hd_raise_hand_ignore);

        nameV.setText(item.getNickName());
        boolean hasCamera = item.getCamerasForName() != null && item.getCamerasForName().size() > 0;
        // INVISIBLE rather than GONE, so the on-desk icon keeps its space in the row for users
        // without named cameras.
        onDeskV.setVisibility(hasCamera ? View.VISIBLE : View.INVISIBLE);

        // Listeners are recreated on every bind because recycled rows must act on the item they
        // currently show.
        onDeskV.setOnClickListener(new CancelHandClickListener(this, item));
        speakAudioV.setOnClickListener(new GrantSpeakerClickListener(this, item));

        // The audio icon also keeps its space but is hidden for users without a microphone.
        audioV.setVisibility(item.hasMicrophone() ? View.VISIBLE : View.INVISIBLE);
        audioV.setOnClickListener(new GrantAudioClickListener(this, item));

        ignoreV.setOnClickListener(new IgnoreRaiseHandClick(this, item));
    }
}
