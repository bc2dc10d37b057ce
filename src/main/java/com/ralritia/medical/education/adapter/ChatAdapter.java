/*
 * Binds a list of chat messages, shared with the caller, to RecyclerView rows. Each row looks up
 * its sender in RoomStore for a nickname and shows either text or a picture loaded with Glide.
 * addItem inserts a message and notifies the view, and a tap on a row goes to the listener with
 * that row's current position.
 */
package com.ralritia.medical.education.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralritia.medical.R;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.ChatMessageBean;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.data.bean.UserInfo;

import java.util.ArrayList;

/**
 * The room's chat: each message with its sender's name; type "2" shows the picture, which can be
 * tapped.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {

    public interface PersonneViewItemClickListener {
        void onPersonneItemClick(View view, int position);
    }

    private final Context mContext;
    /**
     * The caller's own list, not a copy: getSmglist hands it back, and changes made there need
     * their own notify call.
     */
    private final ArrayList<ChatMessageBean> smglist;
    private PersonneViewItemClickListener listener;

    public ChatAdapter(Context context, ArrayList<ChatMessageBean> smglist) {
        this.mContext = context;
        this.smglist = smglist;
    }

    public void setOnItemClickListener(PersonneViewItemClickListener listener) {
        this.listener = listener;
    }

    public ArrayList<ChatMessageBean> getSmglist() {
        return smglist;
    }

    public void addItem(ChatMessageBean bean, int position) {
        smglist.add(position, bean);
        // Only the inserted row is notified, so the rows after it move rather than all being
        // rebound.
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public ChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
        ChatMessageBean bean = smglist.get(position);
        UserInfo user = RoomStore.getInstance().findUserById(bean.getUserId());
        // Without a known user or nickname, the raw user id is shown.
        holder.tvName.setText(user != null && !TextUtils.isEmpty(user.getNickName()) ? user.getNickName() : bean.getUserId());
        // The constant is compared first, so a null type goes to the text branch.
        if (Constant.SEND_MESSAGE_TYPE_IMAGE.equals(bean.getType())) {
            // Both views' visibility is set in each branch, since a recycled holder may still show
            // the other kind of message.
            holder.tvContent.setVisibility(View.GONE);
            holder.ivPicture.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getContent()).into(holder.ivPicture);
        } else {
            holder.ivPicture.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(bean.getContent());
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read at tap time, so rows inserted after binding are
                // counted; it can be NO_POSITION while the row is being removed.
                listener.onPersonneItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return smglist == null ? 0 : smglist.size();
    }

    /**
     * Finds its three views once, so binding does no lookups.
     */
    static class ChatHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvContent;
        final ImageView ivPicture;

        ChatHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_chat_name);
            tvContent = itemView.findViewById(R.id.tv_chat_content);
            ivPicture = itemView.findViewById(R.id.iv_chat_picture);
        }
    }
}
