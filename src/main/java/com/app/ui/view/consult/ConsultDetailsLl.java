/*
 * Fills the information section of a consultation detail screen from a ConsultInfo. It covers the
 * chat entry, refusal reason, remark, doctor card with arrangement time and fee, advice, patient
 * data with attachment thumbnails, and the timestamp rows. setDetails runs every section.
 * refreshChat redoes only the chat entry and the time rows, and updataPatContent redoes only the
 * content text and images. The doctor shown, or a placeholder, is kept in doc for getDoc. Most
 * sections switch their visibility both ways, but the chat entry and the pay, start and end time
 * rows are only ever made visible, so once shown they stay shown.
 */
package com.app.ui.view.consult;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 咨询详情-信息
 * */
public class ConsultDetailsLl extends LinearLayout {

    /**
     * Written only by setDoc for non-"PIC" types. It is null until then, and a "PIC" consultation
     * leaves whatever value it already had.
     */
    private SysDoc doc;

    public ConsultDetailsLl(Context context) {
        super(context);
    }

    public ConsultDetailsLl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsultDetailsLl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setPat trims consultContent without a null check, so that field must be set before this is
     * called.
     */
    public void setDetails(ConsultInfo consultInfo, List<SysAttachment> sysAttachmentList, OnClickListener clickListener) {
        showChat(consultInfo,clickListener);
        showRefuse(consultInfo.disagreeReason);
        showRemark(consultInfo.remark);
        setDoc(consultInfo,clickListener);
        setSuggest(consultInfo.consultAdvice);
        setPat(consultInfo,sysAttachmentList,clickListener);
        setTime(consultInfo);
    }

    public void refreshChat(ConsultInfo consultInfo, OnClickListener clickListener){
        showChat(consultInfo,clickListener);
        setTime(consultInfo);
    }

    public SysDoc getDoc(){
        return doc;
    }

    /**
     * The chat entry is shown only for "PIC" or "DOCPIC" consultations in state 4 or 6. In every
     * other case the method returns without hiding the entry.
     */
    private void showChat(ConsultInfo consultInfo,OnClickListener clickListener){
        String type = consultInfo.consultType;
        if("PIC".equals(type) || "DOCPIC".equals(type)){
            boolean isShow = (consultInfo.getStateNumber() == 4 ||
                    consultInfo.getStateNumber() == 6)
                    ?true:false;

            if(!isShow){
                return;
            }
            View view = findViewById(R.id.details_chat_ll);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(clickListener);
        }
    }

    private void showRemark(String remark){
        View view = findViewById(R.id.details_remark_ll);
        if(TextUtils.isEmpty(remark)){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            TextView commonTextView = (TextView) findViewById(R.id.consult_remark_tv);
            commonTextView.setText(remark);
        }
    }

    /**
     * For "PIC" the doctor section is hidden and doc is left unchanged. For other types, when
     * getDoc returns null, a new SysDoc with only docTitle set is used as a placeholder, and it is
     * shown and stored like a real doctor.
     */
    private void setDoc(ConsultInfo consultInfo,OnClickListener clickListener){
        if("PIC".equals(consultInfo.consultType)){
            View docView = findViewById(R.id.details_doc_ll);
            docView.setVisibility(View.GONE);
        }else {
            doc = consultInfo.getDoc();
            if(null == doc){
                doc = new SysDoc();
                doc.docTitle = "医助会为您安排合适的名医";
            }
            ImageView imageView = (ImageView) findViewById(R.id.doc_iv);
            ImageLoadingUtile.loadingCircleCorner(getContext(), doc.docAvatar, R.mipmap.default_head_doc, imageView);
            TextView nameTextView = (TextView) findViewById(R.id.doc_name_tv);
            nameTextView.setText(doc.docName);
            TextView titleTextView = (TextView) findViewById(R.id.doc_title_tv);
            titleTextView.setText(doc.docTitle);
            TextView hosTextView = (TextView) findViewById(R.id.doc_hospital_tv);
            hosTextView.setText(doc.docHosName);
            TextView deptTextView = (TextView) findViewById(R.id.doc_dept_tv);
            deptTextView.setText(doc.docDeptName);

            TextView timeTitleTextView = (TextView) findViewById(R.id.message_title_tv);
            TextView timeTextView = (TextView) findViewById(R.id.consult_time_text_tv);
            TextView timeNumTextView = (TextView) findViewById(R.id.consult_time_tv);
            TextView moneyTextView = (TextView) findViewById(R.id.consult_money_tv);
            // Chooses the label of the time block: states -1 and 0 use the application label, and
            // states 1 and 2 use it only while consultTime is null. States 4 and 6 use the
            // arrangement label. Any other state keeps the label's previous text.
            switch (consultInfo.getStateNumber()){
                case -1:
                    timeTitleTextView.setText("申请信息：");
                    timeTitleTextView.setText("申请信息：");
                    break;
                case 0:
                    timeTitleTextView.setText("申请信息：");
                    break;
                case 1:
                case 2:
                    timeTitleTextView.setText(consultInfo.consultTime == null ? "申请信息：": "安排信息：");
                    break;
                case 4:
                case 6:
                    timeTitleTextView.setText("安排信息：");
                    break;
                default:
                    break;
            }
            // hopeTime is written first and consultTime second, so consultTime wins when both are
            // present. For example, a non-empty hopeTime plus a non-null consultTime ends with the
            // arrangement-time label and the consultTime formatted as year-month-day
            // hour:minute:second.
            if(!TextUtils.isEmpty(consultInfo.hopeTime)){
                timeTextView.setText("期望视频咨询时间");
                timeNumTextView.setText(consultInfo.hopeTime);
            }

            if(consultInfo.consultTime != null){
                timeNumTextView.setText(DateUtile.getDateFormat(consultInfo.consultTime, DateUtile.DATA_FORMAT_YMD_HMS));
                timeTextView.setText("安排时间");
            }

            // consultFee is appended as is after "¥ ", so a null fee would read "¥ null".
            moneyTextView.setText("¥ "+consultInfo.consultFee);
            findViewById(R.id.doc_layout).setOnClickListener(clickListener);
            // The time row is hidden only when there is neither a hopeTime nor a consultTime.
            if(TextUtils.isEmpty(consultInfo.hopeTime) && consultInfo.consultTime == null){
                findViewById(R.id.consult_time_layout).setVisibility(View.GONE);
            }else {
                findViewById(R.id.consult_time_layout).setVisibility(View.VISIBLE);
            }
        }

    }

    private void setSuggest(String suggest){
        if(TextUtils.isEmpty(suggest)){
            findViewById(R.id.details_suggest_il).setVisibility(View.GONE);
        }else {
            findViewById(R.id.details_suggest_il).setVisibility(View.VISIBLE);
            TextView suggestTextView = (TextView) findViewById(R.id.consult_suggest_tv);
            suggestTextView.setText(suggest);
        }
    }

    private void setPat(ConsultInfo consultInfo,List<SysAttachment> sysAttachmentList,OnClickListener clickListener){
        TextView contentTextView = (TextView) findViewById(R.id.consult_content_tv);
        TextView nameTextView = (TextView) findViewById(R.id.pat_name_sex_old_tv);
        TextView patPhoneTextView = (TextView) findViewById(R.id.pat_phone_tv);
        TextView patCardTextView = (TextView) findViewById(R.id.pat_id_tv);

        contentTextView.setText(consultInfo.consultContent.trim());
        nameTextView.setText("就诊人　："+consultInfo.consulterName+"  "+consultInfo.getConsulterGender()+"  "+consultInfo.consulterAge+"岁");
        patPhoneTextView.setText("手机号　："+ StringUtile.getHintPhone(consultInfo.consulterMobile));
        patCardTextView.setText("身份证号："+StringUtile.getHintCard(consultInfo.consulterIdcard));
        setImage(sysAttachmentList,clickListener);
    }

    private void setImage(List<SysAttachment> sysAttachmentList,OnClickListener clickListener){
        // A null or empty list hides the image area and leaves any rows already in it untouched.
        if(null == sysAttachmentList || sysAttachmentList.size() == 0){
            findViewById(R.id.images_ll).setVisibility(View.GONE);
        }else{

            // 每行最多三张图片
            List<List<SysAttachment>> lists = new ArrayList<>();
            List<SysAttachment> tempList = new ArrayList<>();
            int size = sysAttachmentList.size();
            // Splits the attachments into rows of at most three. With 7 attachments, i=2 closes
            // [0,1,2] and i=5 closes [3,4,5]. At i=6 the row holds one item and i equals size-1,
            // so [6] is added. With 6 attachments the last row closes at i=5 through the size
            // check, and the new empty list is never added.
            for(int i = 0;i<size;i++){
                tempList.add(sysAttachmentList.get(i));
                if(tempList.size() == 3){
                    lists.add(tempList);
                    tempList = new ArrayList<>();
                }else if(i == size -1){
                    lists.add(tempList);
                }
            }

            LinearLayout imagesLl = (LinearLayout) findViewById(R.id.images_ll);
            // Old rows are removed first, so repeated calls from setDetails and updataPatContent
            // do not stack thumbnails.
            imagesLl.removeAllViews();
            int[] iviews = {R.id.image_1_iv,R.id.image_2_iv,R.id.image_3_iv};
            int index = 0;
            for(int i = 0;i<lists.size();i++){
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_images,null);
                List<SysAttachment> obj = lists.get(i);
                for(int j = 0;j<obj.size();j++){
                    SysAttachment sysAttachment = obj.get(j);
                    ImageView image = (ImageView) view.findViewById(iviews[j]);
                    // Each image gets its running position (0, 1, 2 and so on across all rows) as
                    // its view id, so the shared click listener can map a click to an attachment
                    // index. The lookup by iviews[j] still works because each slot id in a fresh
                    // row is replaced only after it is found.
                    image.setId(index);
                    index++;
                    image.setVisibility(View.VISIBLE);
                    ImageLoadingUtile.loading(getContext(),sysAttachment.url,R.mipmap.default_image,image);
                    image.setOnClickListener(clickListener);
                }
                imagesLl.addView(view);
            }
            imagesLl.setVisibility(View.VISIBLE);
        }
    }

    public void updataPatContent(ConsultInfo consultInfo,OnClickListener clickListener){
        TextView contentTextView = (TextView) findViewById(R.id.consult_content_tv);
        contentTextView.setText(consultInfo.consultContent.trim());
        // Images come from consultInfo.attachlist here, not from a separately passed list as in
        // setDetails.
        setImage(consultInfo.attachlist,clickListener);
    }

    /**
     * Public, so a caller can update the refusal reason on its own. An empty or null reason hides
     * the block.
     */
    public void showRefuse(String refuse){
        View view = findViewById(R.id.details_refuse_ll);
        if(TextUtils.isEmpty(refuse)){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            TextView suggestTextView = (TextView) findViewById(R.id.consult_refuse_tv);
            suggestTextView.setText(refuse);
        }
    }

    /**
     * The application number and creation time are always written. The pay time row appears only
     * when payTime is set and the type is not "PIC", and consultType must be non-null when payTime
     * is set. The start and end rows appear when consultTime or endTime is set.
     */
    private void setTime(ConsultInfo consultInfo){
        TextView applyNumTextView = (TextView) findViewById(R.id.application_num_tv);
        TextView createTimeTextView = (TextView) findViewById(R.id.create_time_tv);

        applyNumTextView.setText("申请单编号："+consultInfo.consultInfoNo);
        createTimeTextView.setText("创建时间　："+DateUtile.getDateFormat(consultInfo.createTime,DateUtile.DATA_FORMAT_YMD_HMS));

        if(consultInfo.payTime != null && !consultInfo.consultType.equals("PIC")){
            TextView payTimeTextView = (TextView) findViewById(R.id.pay_time_tv);
            payTimeTextView.setText("支付时间　："+DateUtile.getDateFormat(consultInfo.payTime,DateUtile.DATA_FORMAT_YMD_HMS));
            payTimeTextView.setVisibility(View.VISIBLE);
        }

        if(consultInfo.consultTime != null){
            TextView startTimeTextView = (TextView) findViewById(R.id.start_time_tv);
            startTimeTextView.setText("开始时间　："+DateUtile.getDateFormat(consultInfo.consultTime,DateUtile.DATA_FORMAT_YMD_HMS));
            startTimeTextView.setVisibility(View.VISIBLE);
        }

        if(consultInfo.endTime != null){
            TextView endTimeTextView = (TextView) findViewById(R.id.end_time_tv);
            endTimeTextView.setText("结束时间　："+DateUtile.getDateFormat(consultInfo.endTime,DateUtile.DATA_FORMAT_YMD_HMS));
            endTimeTextView.setVisibility(View.VISIBLE);
        }

    }
}
