/*
 * Builds consultation list rows with the plain list-adapter recycling pattern: createView inflates
 * a row once, caches a ButterKnife-bound holder in the view's tag and rebinds it for every
 * position. Binding chooses the labels, price text, visible sections and doctor line from each
 * item's consultation type, status, source and invoice status. It also fills a nested three-column
 * grid from the attachments. Row, supplement and invoice clicks share one listener class that
 * looks the item up again by position and routes by view id, then by type. Tapping an image opens
 * a viewer over every attachment of that row.
 */
package com.app.ui.adapter.consult;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.ImageActivity;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.patient.OpenInvoiceApplyActivity;
import com.app.ui.activity.patient.SupplementaryInformationActivity;
import com.app.ui.activity.team.ConsultTeamDetailActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.adapter.team.TeamImgItemAdapter;
import com.app.ui.bean.ImageSeeBean;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.view.UntouchRecycleView;
import com.app.ui.view.itemDecoration.TeamItemDecoration;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

public class ConsultAdapter1 extends AbstractBaseAdapter<ConsultInfo> {

    /**
     * Held for the grid layout managers built in setImages and for the notice dialog opened from
     * Click.
     */
    private Context context;

    public ConsultAdapter1(Context context) {
        this.context = context;
    }

    @Override
    protected View createView(int i, View convertView, ViewGroup container) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's own layout_ attributes are not
            // applied.
            convertView = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.team_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for fresh and reused views alike, so each view changed in binding needs a
        // value on every path, or it keeps what the previous position set.
        onBindViewHolder(holder, i);
        return convertView;
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ConsultInfo info = list.get(position);
        // The listener keeps only the index and reads the item from list when clicked, so it acts
        // on whatever sits at that index at that moment.
        holder.itemView.setOnClickListener(new Click(position));
        holder.consultTypeTv.setText(info.consultTypeName);
        String time = DateUtile.getTimeItemShow(info.createTime);
        holder.timeAndReplyTv.setText(time);
        // This fee text uses divisor 1, while the service price below uses divisor 100, so
        // consultFee and servePrice are not in the same unit.
        holder.teamPriceTv.setText("￥" + NumberUtile.divString(String.valueOf(info.consultFee), "1", 2));
        // consultType and, further down, consultStatus are dereferenced directly, so every item
        // must carry non-null values for both.
        holder.teamPriceTv.setVisibility(info.consultType.equals("PIC") ? View.GONE : View.VISIBLE);
        holder.consultStateTv.setText(info.getStateDescription());
        setImages(holder, position, info.attachlist);
        holder.electronicInvoiceTv.setOnClickListener(new Click(position));
        // The invoice button appears only for invoice status 2 or 3, the same two values Click
        // acts on.
        if (info.invoicedStatus == 2 || info.invoicedStatus == 3) {
            holder.electronicInvoiceTv.setVisibility(View.VISIBLE);
        } else {
            holder.electronicInvoiceTv.setVisibility(View.GONE);
        }
        holder.supplementTv.setOnClickListener(new Click(position));
        // The supplement section appears only for these four types, and only while no supplement
        // content has been saved.
        if ((info.consultType.equals("DOCPIC") ||
                info.consultType.equals("PERSONAL_TIME_PIC") ||
                info.consultType.equals("TEAMPIC") ||
                info.consultType.equals("RENEWAL_OF_CONSULTATION"))) {
            if (TextUtils.isEmpty(info.supplementContent)) {
                holder.sumpplementLl.setVisibility(View.VISIBLE);
            } else {
                holder.sumpplementLl.setVisibility(View.GONE);
            }
        } else {
            holder.sumpplementLl.setVisibility(View.GONE);
        }
        // These three types get labelled fields, and an empty illness time or expected help shows
        // just the label. Other types show the raw consultation content with no label and hide
        // both extra fields.
        if (info.consultType.equals("TEAMPIC") || info.consultType.equals("DOCPIC") || info.consultType.equals("RENEWAL_OF_CONSULTATION")) {
            holder.consultMedLongTv.setText("患病时长: " + (TextUtils.isEmpty(info.illnessTime) ? "" : info.illnessTime));
            holder.consultMedDetTv.setText("病情主诉: " + info.consultContent);
            holder.consultHelpTv.setText("希望获得的帮助: " + (TextUtils.isEmpty(info.expectedHelpContent) ? "" : info.expectedHelpContent));
            holder.consultMedLongTv.setVisibility(View.VISIBLE);
            if (info.consultType.equals("RENEWAL_OF_CONSULTATION")) {
                holder.consultHelpTv.setVisibility(View.GONE);
            } else {
                holder.consultHelpTv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.consultMedDetTv.setText(info.consultContent);
            holder.consultMedLongTv.setVisibility(View.GONE);
            holder.consultHelpTv.setVisibility(View.GONE);
        }

        // The visit reminder appears only when a renewal consultation is still unpaid, and every
        // other row hides it.
        if (info.consultStatus.equals("NEEDPAY") && info.consultType.equals("RENEWAL_OF_CONSULTATION")) {
            //如果是待支付则显示就诊提醒
            holder.outpatientHintTv.setText(info.getHintTime());
            holder.outpatientHintTv.setVisibility(View.VISIBLE);
        } else {
            holder.outpatientHintTv.setVisibility(View.GONE);
        }
        // Service info overrides the type name and price set above, except that PERSONAL_TIME_PIC
        // keeps its type name. The price visibility from the type check still applies, and a null
        // price is shown as 0 followed by "/" and the service time.
        if (info.serveBaseInfo != null) {
            if (!info.consultType.equals("PERSONAL_TIME_PIC")) {
                holder.consultTypeTv.setText(info.serveBaseInfo.serveName);
            }
            String sumString = info.serveBaseInfo.servePrice == null ? "0" : String.valueOf(info.serveBaseInfo.servePrice);
            holder.teamPriceTv.setText("¥" + NumberUtile.divString(sumString, "100", 2) + "/" + info.serveBaseInfo.getTime());
        }

        // Rows from this source return here, with the doctor-name branches skipped and the text
        // built from two colour/segment pairs.
        if (!TextUtils.isEmpty(info.consultSource) && "HEALTH_SERVICE".equals(info.consultSource)) {
            holder.docAvatarIv.setVisibility(View.GONE);
            Spanned sped = StringUtile.getColorHtml(new String[]{"#cccccc", "#999999"}, new String[]{"来自于", "[浙二全科医生健康服务]"});
            holder.docReplyTv.setText(sped);
            return;
        }

        // PIC rows show a fixed assistant-team label and TEAMPIC rows show the team name, both in
        // grey.
        if (info.consultType.equals("PIC")) {
            holder.docAvatarIv.setVisibility(View.GONE);
            holder.docReplyTv.setTextColor(Color.parseColor("#999999"));
            holder.docReplyTv.setText("医助团队");
        } else if (info.consultType.equals("TEAMPIC")) {
            //团队咨询
            holder.docAvatarIv.setVisibility(View.GONE);
            holder.docReplyTv.setTextColor(Color.parseColor("#999999"));
            holder.docReplyTv.setText(info.teamName);
        } else {
            // With no doctor names, the colour changes and the text is cleared, so a reused row
            // shows no name from its last binding.
            if (TextUtils.isEmpty(info.docName) && TextUtils.isEmpty(info.hopeDocName)) {
                holder.docAvatarIv.setVisibility(View.GONE);
                holder.docReplyTv.setText("");
                holder.docReplyTv.setTextColor(Color.parseColor("#f4888c"));
            } else {
                // docName takes precedence over hopeDocName: if docName is empty and hopeDocName
                // is set, the hoped-for doctor is shown, and if both are set, docName wins.
                SpannableString docName;
                if (TextUtils.isEmpty(info.docName)) {
                    docName = new SpannableString(info.hopeDocName);
                } else {
                    docName = new SpannableString(info.docName);
                }
                holder.docReplyTv.setText(docName);
                holder.docReplyTv.setTextColor(Color.parseColor("#999999"));
            }

        }
    }

    /**
     * With null attachments the grid's adapter is removed, so a reused row shows no images.
     */
    private void setImages(ViewHolder holder, final int position, List<SysAttachment> attas) {
        if (attas == null) {
            holder.imgRv.setAdapter(null);
            return;
        }
        // A new three-column layout manager and image adapter are attached on each bind, so the
        // grid always reflects the current position's attachments.
        holder.imgRv.setLayoutManager(new GridLayoutManager(context, 3));
        //复用的列表项已有间隔时不再重复添加
        if (holder.imgRv.getItemDecorationCount() == 0) {
            holder.imgRv.addItemDecoration(new TeamItemDecoration());
        }
        TeamImgItemAdapter itemAdapter = new TeamImgItemAdapter(R.layout.team_item_img, attas);
        holder.imgRv.setAdapter(itemAdapter);
        // The listener captures this row's attachment list, so a tap opens that row's images and
        // not those of a recycled one.
        itemAdapter.setOnItemClickListener(new OnImgClick(attas));

    }


    /**
     * Fields are filled by ButterKnife in the constructor from the ids in team_list_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.consult_type_tv)
        TextView consultTypeTv;
        @BindView(R.id.consult_state_tv)
        TextView consultStateTv;
        @BindView(R.id.img_rv)
        UntouchRecycleView imgRv;
        @BindView(R.id.doc_avatar_iv)
        ImageView docAvatarIv;
        @BindView(R.id.doc_reply_tv)
        TextView docReplyTv;
        @BindView(R.id.time_and_reply_tv)
        TextView timeAndReplyTv;
        @BindView(R.id.team_price_tv)
        TextView teamPriceTv;
        /**
         * This field hides the inherited RecyclerView.ViewHolder itemView, so holder.itemView in
         * binding refers to this bound layout, not the holder's root view.
         */
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.consult_detail_ll)
        LinearLayout consultDetailLl;
        @BindView(R.id.consult_med_long_tv)
        TextView consultMedLongTv;
        @BindView(R.id.consult_med_det_tv)
        TextView consultMedDetTv;
        @BindView(R.id.consult_help_tv)
        TextView consultHelpTv;
        @BindView(R.id.outpatient_hint_tv)
        TextView outpatientHintTv;
        @BindView(R.id.supplement_tv)
        TextView supplementTv;
        @BindView(R.id.supplement_ll)
        LinearLayout sumpplementLl;
        @BindView(R.id.electronic_invoice_tv)
        TextView electronicInvoiceTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One instance is made per clickable view and position, and onClick tells the views apart by
     * id before falling back to the consultation type.
     */
    class Click implements View.OnClickListener {
        private int index;

        public Click(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            ConsultInfo info = list.get(index);
            if (v.getId() == R.id.supplement_tv) {
                //跳到补充资料页
                ActivityUtile.startActivityString(SupplementaryInformationActivity.class, info.consultId, info.consultType);
            } else if (v.getId() == R.id.electronic_invoice_tv) {
                // Status 2 opens the invoice application and status 3 shows a pending-invoice
                // notice. Any other status does nothing, since binding hides the button for those.
                if (info.invoicedStatus == 2) {
                    ActivityUtile.startActivityString(OpenInvoiceApplyActivity.class, info.consultId, info.consulterName);
                } else if (info.invoicedStatus == 3) {
                    //弹窗提示已提交申请，待开票
                    DialogFunctionSelect dialogFunctionSelect = new DialogFunctionSelect(context);
                    dialogFunctionSelect.setData("", "已提交申请，待开票", "确认");
                    dialogFunctionSelect.show();
                }
            } else if ("DOCPIC".equals(info.consultType) || "PIC".equals(info.consultType) || "RENEWAL_OF_CONSULTATION".equals(info.consultType) || "PERSONAL_TIME_PIC".equals(info.consultType)) {
                ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, info.consultId, info.consultType);
            } else if ("TEAMPIC".equals(info.consultType)) {
                ActivityUtile.closeTopActivity(ConsultTeamDetailActivity.class, info.consultId);
            } else {
                ActivityUtile.startActivitySerializable(ConsultDetailActivity1.class, info);
            }
        }
    }

    public class OnImgClick implements BaseQuickAdapter.OnItemClickListener {
        private List<SysAttachment> attaList;

        public OnImgClick(List<SysAttachment> attaList) {
            this.attaList = attaList;
        }

        /**
         * The viewer gets every attachment URL in list order, and index is the tapped position, so
         * it opens on the tapped image.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ImageSeeBean bean = new ImageSeeBean();
            bean.index = position;
            for (int i = 0; i < this.attaList.size(); i++) {
                bean.addImage(this.attaList.get(i).url);
            }
            ActivityUtile.startActivitySerializable(ImageActivity.class, bean);
        }
    }

    /**
     * 获取对应的颜色
     */
    private int getColor(int state) {
        int color = 0xff333333;
        switch (state) {
            case -1:
                color = 0xff9e9e9e;
                break;
            case 0:
                color = 0xfff19928;
                break;
            case 2:
            case 4:
                color = 0xff69c5ab;
                break;
            case 6:
                color = 0xff9e9e9e;
                break;
        }
        return color;
    }
}
