/*
 * Renders medical team rows for a list adapter, reusing holders through the view tag. The type
 * passed to the constructor picks one of two sets of heading texts. The heading appears only above
 * the first row, together with the total number of teams in the adapter's list. Each row then
 * shows the name, the avatar, an optional resume, an optional rating, an optional average reply
 * time and a price line.
 */
package com.app.ui.adapter.endoscopecenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.endoscopecenter.TeamInfoRes;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class BreastTeamListAdapter extends AbstractBaseAdapter<TeamInfoRes> {
    /**
     * "1" selects the doctor-team heading texts; any other value, including null, selects the
     * nursing-team texts.
     */
    String type;

    public BreastTeamListAdapter(String  type) {
        this.type=type;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_breast_team_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        TeamInfoRes item = getItem(position);
        holder.docNameTv.setText(item.teamName);
        // Only position 0 carries the heading, and its count is list.size(), so six teams show 6.
        if(position==0){
            holder.llDocNum.setVisibility(View.VISIBLE);
            if("1".equals(type)){
                holder.docNumTv.setText("名医团队("+list.size()+")");
                holder.narrateTv.setText("名医团队成员在线为您答疑解惑");
            }else{
                holder.docNumTv.setText("护理团队("+list.size()+")");
                holder.narrateTv.setText("专业护理团队成员暖心呵护您的健康");
            }
        }else {
            holder.llDocNum.setVisibility(View.GONE);
        }
        // The text is set even when the view is hidden, so an empty resume gives a prefix-only
        // label that is never shown.
        holder.docGiftTv.setVisibility(TextUtils.isEmpty(item.teamResume)?View.GONE:View.VISIBLE);
        holder.docGiftTv.setText("擅长："+item.teamResume);
        // A sortNum of 0 hides the rating; 95 would show as "95分".
        if(item.sortNum==0){
            holder.ratingTv.setVisibility(View.GONE);
        }else{
            holder.ratingTv.setText(item.sortNum+"分");
            holder.ratingTv.setVisibility(View.VISIBLE);
        }
        holder.docReplyTimeTv.setVisibility(TextUtils.isEmpty(item.teamConsultAvgReplyTimeDescription)?View.GONE:View.VISIBLE);
        holder.docReplyTimeTv.setText("平均咨询时间:"+item.teamConsultAvgReplyTimeDescription);
        ImageLoadingUtile.loading(parent.getContext(), item.teamAvatar, R.mipmap.default_head_doc, holder.docAvatarIv);
        // A consultCanReplyNumber of -1 drops the message-count suffix. A price of 30 with 5
        // replies gives "咨询费:30元/5条", and with -1 it gives just "咨询费:30元".
        String price = "咨询费:" + item.consultPrice + "元" + (item.consultCanReplyNumber==-1?"":"/" + item.consultCanReplyNumber + "条");
        holder.docPresciptionTv.setText(price);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.doc_avatar_iv)
        ImageView docAvatarIv;
        @BindView(R.id.doc_name_tv)
        TextView docNameTv;
        @BindView(R.id.doc_gift_tv)
        TextView docGiftTv;
        @BindView(R.id.rating_tv)
        TextView ratingTv;
        @BindView(R.id.doc_reply_time_tv)
        TextView docReplyTimeTv;
        @BindView(R.id.doc_prescription_tv)
        TextView docPresciptionTv;
        @BindView(R.id.ll_doc_num)
        LinearLayout llDocNum;
        @BindView(R.id.tv_doc_num)
        TextView docNumTv;
        @BindView(R.id.tv_narrate)
        TextView narrateTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
