/*
 * Renders message-box entries as list rows. Each row's JSON payload is parsed into a PushVo, from
 * which a category string is derived and mapped to a circular avatar placeholder; title, body,
 * formatted time and an unread marker come from the entry itself. setReadAll and setRead change
 * the read flags in the shared list and refresh it, so the unread marker hides on the next bind.
 */
package com.app.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysMessagebox;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.getui.PushVo;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.Json;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

public class MsgAdapter extends AbstractBaseAdapter<SysMessagebox> {


    /**
     * Marks every loaded entry read; an empty list only triggers a refresh.
     */
    public void setReadAll(){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isread=true;
        }
        notifyDataSetChanged();
    }
    /**
     * position must index the current list, otherwise get throws.
     */
    public void setRead(int position){
        list.get(position).isread=true;
        notifyDataSetChanged();
    }
    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so the view lookups run once per
        // inflation.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg,parent, false);
            holder =new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        SysMessagebox messagebox=list.get(position);
        PushVo vo=(PushVo) Json.json2Obj(messagebox.messageJson,PushVo.class);
        // The category comes from three checks in order, each later one overriding the earlier: an
        // empty or null type falls back to CHAT, the fixed title turns it into HEALTH_CHECK, and a
        // HOSPITAL_NEWS_PUSH push type wins over both. For example, allType PIC with that title
        // and push type HOSPITAL_NEWS_PUSH ends as HOSPITAL_NEWS_PUSH. Because of the fallback,
        // allType is never null when pickImager switches on it.
        String allType=vo.getAllType();
        if (TextUtils.isEmpty(allType)){
            allType="CHAT";
        }
        if ("团队体检".equals(messagebox.messageTitle)){
            allType="HEALTH_CHECK";
        }
        // Visibility is set in both branches, so a recycled row never keeps the detail label state
        // of a previous item.
        if ("HOSPITAL_NEWS_PUSH".equals(vo.type)){
            holder.msgDetailTv.setVisibility(View.VISIBLE);
            allType="HOSPITAL_NEWS_PUSH";
        }else {
            holder.msgDetailTv.setVisibility(View.GONE);
        }


        holder.contentTv.setText(messagebox.getMessageBody());
        holder.msgNameTv.setText(messagebox.messageTitle);
        holder.dataTv.setText(DateUtile.getTimeItemShow(messagebox.createTime));
        ImageLoadingUtile.loadingCircle(parent.getContext(),getDocImager(vo.docAvatar),pickImager(allType)
                ,holder.msgAvatarIv);


        holder.isNoreadTv.setVisibility(messagebox.isread?View.GONE:View.VISIBLE);
        return convertView;
    }

    /**
     * A null or empty avatar URL becomes an empty string; any other value is returned unchanged.
     */
    public String getDocImager(String docAvatar){
        if (TextUtils.isEmpty(docAvatar)){
            return "";
        }
        return docAvatar;
    }
    /**
     * The switch compares strings with equals. VIDEO and DOCVIDEO share one icon, while
     * HOSPITAL_NEWS_PUSH, SCAN_EXCLUSIVE and any unlisted value all fall to the hospital news
     * icon.
     */
    public int pickImager(String allType) {
        int DocListImageResId = R.mipmap.video;
        switch (allType) {
            case "CHAT"://  在线咨询
                DocListImageResId =R.mipmap.doc_green;
                break;
            case "HEALTH_CHECK"://  体检
                DocListImageResId =R.mipmap.team_health_check;
                break;
            case "PIC"://  图文
                DocListImageResId = R.mipmap.pic;
                break;
            case "VIDEO"://  视频
            case "DOCVIDEO"://  视频
                DocListImageResId = R.mipmap.video;
                break;
            case "DOCPIC"://  图文
                DocListImageResId = R.mipmap.docpic;
                break;

            case "SYS_FEEDBACK":// 运营消息: 问题反馈
                DocListImageResId =R.mipmap.sys_feedback_icon;
                break;
            case "HOSPITAL_NEWS_PUSH":
            case "SCAN_EXCLUSIVE":
            default:
                DocListImageResId =R.mipmap.hospital_news_push_icon;
        }
        return DocListImageResId;
    }

    static class ViewHolder {
        @BindView(R.id.msg_avatar_iv)
        ImageView msgAvatarIv;
        @BindView(R.id.msg_name_tv)
        TextView msgNameTv;
        @BindView(R.id.data_tv)
        TextView dataTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.no_read_msg_tv)
        TextView isNoreadTv;
        @BindView(R.id.msg_detail_tv)
        TextView msgDetailTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
