/*
 * Binds recent follow-up conversations to list rows: the reply name, the department, the last
 * message text and its time, plus a circular reply avatar. The avatar's placeholder depends on who
 * received the last message. The patient placeholder comes from setHeads, and it stays 0 until
 * setHeads is called, so callers set it before rows for patient-received messages are drawn.
 */
package com.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.FollowMessage;
import com.app.net.res.doc.FollowMessageVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

public class RecentChatAdapter extends AbstractBaseAdapter<FollowMessageVo> {

    private Context context;

    private int patSexIcon;

    public void setHeads(int patSexIcon){
        this.patSexIcon = patSexIcon;
    }

    /**
     * The stored context is used for image loading, while inflation uses the parent's context.
     */
    public RecentChatAdapter(Context context) {
        this.context = context;
    }
    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_chat,parent, false);
            holder =new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        FollowMessageVo vo=list.get(position);
        FollowMessage followMessage =vo.followMessage;
        // A missing followMessage is replaced by an empty one, so the text and time lookups below
        // read its defaults instead of dereferencing null. sysDoc has no such guard and must be
        // set on every item.
        if (followMessage==null){
            followMessage=new FollowMessage();
        }
        holder.docNameTv.setText(vo.getReplyName());
        holder.docTitleTv.setText(vo.sysDoc.docDeptName);
        holder.contentTv.setText(followMessage.getMsg());
        holder.dataTv.setText(DateUtile.getTimeItemShow(followMessage.createTime));
        // The doctor placeholder is the default; the patient icon from setHeads is used only when
        // the receiver type is PAT.
        int head=R.mipmap.default_head_doc;
        if ("PAT".equals(followMessage.msgReceiverType)){
            head=patSexIcon;
        }

        ImageLoadingUtile.loadingCircle(context,vo.getReplyhead(),head,holder.docAvatarIv);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.doc_avatar_iv)
        ImageView docAvatarIv;
        @BindView(R.id.doc_name_tv)
        TextView docNameTv;
        @BindView(R.id.doc_title_tv)
        TextView docTitleTv;
        @BindView(R.id.data_tv)
        TextView dataTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
