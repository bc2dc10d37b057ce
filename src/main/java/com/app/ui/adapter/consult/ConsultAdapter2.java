/*
 * Binds consultation records (ConsultInfo) into list rows and routes taps to detail, supplement,
 * invoice or image-viewer screens. createView inflates a row or reuses one, then calls
 * onBindViewHolder. onBindViewHolder sets every widget from the record at that position and
 * attaches Click listeners that carry the same position. Click reads the record back from the
 * shared list by that index. setImages fills a nested three-column grid of attachments, and a tap
 * there goes through OnImgClick to ImageActivity.
 */
package com.app.ui.adapter.consult;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

/**
 * The list read throughout comes from AbstractBaseAdapter; the context field serves the grid
 * layout managers, the dialog and the external intent.
 */
public class ConsultAdapter2 extends AbstractBaseAdapter<ConsultInfo> {
    private Context context;

    public ConsultAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Reuses convertView when one is passed and takes its ViewHolder from the view tag; otherwise
     * inflates team_list_item without a parent and stores a new holder as the tag so later calls
     * can reuse it.
     */
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        this.onBindViewHolder(holder, position);
        return convertView;
    }

    /**
     * Later blocks overwrite earlier ones, so order matters: the miniOrder check must follow the
     * supplement and invoice checks to hide them, and the serveBaseInfo block must follow the type
     * name and price to replace them.
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConsultInfo info = list.get(position);
        holder.itemView.setOnClickListener(new Click(position));
        //问诊类型
        holder.consultTypeTv.setText(info.consultTypeName);
        //时间
        String timeShow= DateUtile.getTimeItemShow(info.createTime);
        holder.timeAndReplyTv.setText(timeShow);
        //图文问诊价格
        holder.teamPriceTv.setText("￥" + NumberUtile.divString(String.valueOf(info.consultFee), "1", 2));
        holder.teamPriceTv.setVisibility(info.consultType.equals("PIC") ? View.GONE : View.VISIBLE);
        //状态信息
        holder.consultStateTv.setText(info.getStateDescription());
        //set img
        setImages(holder, position, info.attachlist);
        //电子发票
        holder.electronicInvoiceTv.setOnClickListener(new Click(position));

        // Only invoicedStatus 2 or 3 shows the invoice button, and these are the two values Click
        // handles for it.
        if (info.invoicedStatus == 2||info.invoicedStatus == 3) {//申请电子发票(有数据时候才显示)
            holder.electronicInvoiceTv.setVisibility(View.VISIBLE);
        }else{
            holder.electronicInvoiceTv.setVisibility(View.GONE);
        }
        //补充回复
        holder.supplementTv.setOnClickListener(new Click(position));
        // The supplement row appears only for these four types and only while supplementContent is
        // empty; for example a DOCPIC record with supplementContent "" shows it, one with text
        // hides it.
        if (info.consultType.equals("DOCPIC") || info.consultType.equals("PERSONAL_TIME_PIC") || info.consultType.equals("TEAMPIC") || info.consultType.equals("RENEWAL_OF_CONSULTATION")) {
            //图文问诊
            boolean supple = TextUtils.isEmpty(info.supplementContent);
            if (supple) {
                holder.sumpplementLl.setVisibility(View.VISIBLE);
            } else {
                holder.sumpplementLl.setVisibility(View.GONE);
            }
        } else {
            holder.sumpplementLl.setVisibility(View.GONE);
        }
        // Mini-program orders hide both the supplement and invoice actions whatever the checks
        // above decided, since Click sends all their taps to an external app.
        if(info.miniOrder){
            holder.sumpplementLl.setVisibility(View.GONE);
            holder.electronicInvoiceTv.setVisibility(View.GONE);
        }
        //问诊详情
        if (info.consultType.equals("TEAMPIC") || info.consultType.equals("DOCPIC")|| info.consultType.equals("RENEWAL_OF_CONSULTATION")) {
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

        //门诊处方续方提示
        if (info.consultStatus.equals("NEEDPAY") && info.consultType.equals("RENEWAL_OF_CONSULTATION")) {
            holder.outpatientHintTv.setText(info.getHintTime());
            holder.outpatientHintTv.setVisibility(View.VISIBLE);
        } else {
            holder.outpatientHintTv.setVisibility(View.GONE);
        }

        // A service package replaces the type title (except for PERSONAL_TIME_PIC) and the price
        // text. The price uses "100" where the fee above uses "1", falls back to "0" when
        // servePrice is null, and has the duration appended after a slash. The price visibility
        // set by the PIC check is left as it was.
        if (info.serveBaseInfo != null) {
            if(!info.consultType.equals("PERSONAL_TIME_PIC")){
                holder.consultTypeTv.setText(info.serveBaseInfo.serveName);
            }
            holder.teamPriceTv.setText("¥" + NumberUtile.divString(null == info.serveBaseInfo.servePrice ? "0" : String.valueOf(info.serveBaseInfo.servePrice), "100", 2) + "/" + info.serveBaseInfo.getTime());
        }
        // Health-service records hide the avatar and show a two-colour source label instead of a
        // doctor name.
        if (!TextUtils.isEmpty(info.consultSource) && "HEALTH_SERVICE".equals(info.consultSource)) {
            holder.docAvatarIv.setVisibility(View.GONE);
            Spanned SP = StringUtile.getColorHtml(new String[]{"#cccccc", "#999999"}, new String[]{"来自于", "[示例机构]"});
            holder.docReplyTv.setText(SP);
        } else {

            if (info.consultType.equals("PIC")) {
                holder.docAvatarIv.setVisibility(View.GONE);
                holder.docReplyTv.setTextColor(Color.parseColor("#999999"));
                holder.docReplyTv.setText("医助团队");
            } else if (info.consultType.equals("TEAMPIC")) {
                holder.docAvatarIv.setVisibility(View.GONE);
                holder.docReplyTv.setTextColor(Color.parseColor("#999999"));
                holder.docReplyTv.setText(info.teamName);
            } else {
                // With neither docName nor hopeDocName the text is cleared and the colour
                // changes, so a recycled row does not keep the previous name.
                if (TextUtils.isEmpty(info.docName) && TextUtils.isEmpty(info.hopeDocName)) {
                    holder.docAvatarIv.setVisibility(View.GONE);
                    holder.docReplyTv.setText("");
                    holder.docReplyTv.setTextColor(Color.parseColor("#f4888c"));
                } else {
                    // docName wins when both names are set; hopeDocName is only the fallback.
                    SpannableString span = new SpannableString(TextUtils.isEmpty(info.docName) ? info.hopeDocName : info.docName);
                    holder.docReplyTv.setText(span);
                    holder.docReplyTv.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    /**
     * With a null list the method clears the adapter and returns early, so the recycled
     * RecyclerView shows no previous images.
     */
    private void setImages(ViewHolder holder, int position, List<SysAttachment> list) {
        if (list == null) {
            holder.imgRv.setAdapter(null);
            return;
        }
        // A new three-column layout manager and a new adapter are created on each bind, replacing
        // those left by the previous record in a reused row.
        holder.imgRv.setLayoutManager(new GridLayoutManager(context, 3));
        //复用的视图已有间距装饰时不再重复添加
        if (holder.imgRv.getItemDecorationCount() == 0) {
            holder.imgRv.addItemDecoration(new TeamItemDecoration());
        }
        TeamImgItemAdapter adapter = new TeamImgItemAdapter(R.layout.team_item_img, list);
        holder.imgRv.setAdapter(adapter);
        // The listener holds the same list the grid shows, so a tap position maps straight to an
        // attachment.
        adapter.setOnItemClickListener(new OnImgClick(list));
    }

    /**
     * ButterKnife fills the fields in the constructor; the holder lives in the row view's tag
     * rather than being managed by a RecyclerView.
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
        @BindView(R.id.item_view)
        LinearLayout itemView;
        //问诊详情
        @BindView(R.id.consult_detail_ll)
        LinearLayout consultDetailLl;
        @BindView(R.id.consult_med_long_tv)
        TextView consultMedLongTv;
        @BindView(R.id.consult_med_det_tv)
        TextView consultMedDetTv;
        @BindView(R.id.consult_help_tv)
        TextView consultHelpTv;
        @BindView(R.id.outpatient_hint_tv)  //门诊处方续方提示
                TextView outpatientHintTv;
        //补充消息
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
     * Opens the full-screen viewer with every attachment URL in list order, starting at the tapped
     * index; tapping the second of three images sets index 1.
     */
    public class OnImgClick implements BaseQuickAdapter.OnItemClickListener {
        private List<SysAttachment> attaList;

        public OnImgClick(List<SysAttachment> attaList) {
            this.attaList = attaList;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ImageSeeBean bean = new ImageSeeBean();
            bean.index = position;
            for (int i = 0; i < attaList.size(); i++) {
                bean.addImage(attaList.get(i).url);
            }
            ActivityUtile.startActivitySerializable(ImageActivity.class, bean);
        }
    }


    /**
     * 状态对应的颜色
     */
    private int getColor(int status) {
        // Statuses 6 and -1 share one colour, 2 and 4 another, 0 has its own, and every other code
        // falls to the default; all values are opaque ARGB.
        int color = 0;
        switch (status) {
            case 6:
            case -1:
                color = 0xFF9E9E9E;
                break;
            case 2:
            case 4:
                color = 0xFF69C5AB;
                break;
            case 0:
                color = 0xFFF19928;
                break;
            default:
                color = 0xFF333333;
                break;
        }
        return color;
    }

    /**
     * Keeps the row position captured at bind time and reads the record from the adapter list on
     * tap; one class serves the row, the supplement and the invoice views, which are told apart by
     * view id.
     */
    class Click implements View.OnClickListener {
        private int index;

        public Click(int index) {
            this.index = index;
        }

        public void onClick(View v) {
            final ConsultInfo item = list.get(index);

            // Mini-program orders open an external app URI built with mpInfo, whichever view was
            // tapped. ActivityNotFoundException is caught, so a device without a handler only logs
            // the error. The return skips every other branch.
            if(item.miniOrder){//小程序订单
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page="+item.mpInfo));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }

            // View ids are checked before consult type, so supplement and invoice taps never open
            // a detail screen; a row tap on a type not listed below does nothing.
            if (v.getId() == R.id.supplement_tv) {
                ActivityUtile.startActivityString(SupplementaryInformationActivity.class, item.consultId, item.consultType);
                //补充信息
            } else if (v.getId() == R.id.electronic_invoice_tv) {
                // Status 2 opens the invoice application screen; status 3 shows a dialog saying
                // the application awaits invoicing; any other status does nothing.
                if (item.invoicedStatus == 2) {
                    ActivityUtile.startActivityString(OpenInvoiceApplyActivity.class, item.consultId, item.consulterName);
                } else if (item.invoicedStatus == 3) {
                    DialogFunctionSelect dialogFunctionSelect = new DialogFunctionSelect(context);
                    dialogFunctionSelect.setData("", "已提交申请，待开票", "确认");
                    dialogFunctionSelect.show();
                }
            } else if ("DOCPIC".equals(item.consultType) || "PIC".equals(item.consultType)||"RENEWAL_OF_CONSULTATION".equals(item.consultType)||"PERSONAL_TIME_PIC".equals(item.consultType)) {
                //图片问诊
                ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, item.consultId, item.consultType);
            } else if ("TEAMPIC".equals(item.consultType)) {
                //团队问诊
                ActivityUtile.closeTopActivity(ConsultTeamDetailActivity.class, item.consultId);
            }
        }
    }

}
