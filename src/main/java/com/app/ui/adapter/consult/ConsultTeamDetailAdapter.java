/*
 * Shows a consultation chat as a list in which each row is one message: on the right when
 * replierType is "PAT", on the left for any other replier type, or as a centered prompt when the
 * replier type is empty. convert looks up the row's views into the adapter's shared fields, then
 * showMsgDate, showMsgType and showSendStatus fill them, so those helpers work on whichever row
 * was bound last. getSendMsg creates outgoing messages in sending state 1 with a millisecond
 * sendId, and later calls find them by that sendId to change their state or content. Click
 * listeners keep the adapter position from bind time and read getData() at position-1, because
 * adapter positions here run one ahead of data indices. Voice playback goes through the
 * MediaManager singleton, whose callbacks start and stop the frame animation of the last tapped
 * voice icon.
 */
package com.app.ui.adapter.consult;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.doc.ChatArticle;
import com.app.net.res.prescription.PrescriptionContent;
import com.app.ui.activity.ImageActivity;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.activity.patient.PDFDownloadShowActivity;
import com.app.ui.activity.prescription.PrescriptionDetailActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.bean.ImageSeeBean;
import com.app.ui.view.play.PlayVideo;
import com.app.ui.view.popupview.CopyPopUpView;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.Json;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.TextViewUrlIdentifyUtile;
import com.app.utiles.sound.MediaManager;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.Date;

public class ConsultTeamDetailAdapter extends BaseQuickAdapter<ConsultMessageVo> {
    /*第一个是左边第二个是右边index=0是left=1是右*/
    public View[]views=new View[3];
    public TextView[]timesTv=new TextView[2];
    public TextView[]msgsTv=new TextView[2];
    public LinearLayout[]articlesLl=new LinearLayout[2];
    public TextView[]articlesTv=new TextView[2];
    public RelativeLayout[] voicesRl=new RelativeLayout[2];
    public ImageView[]voicesIv=new ImageView[2];
    public TextView[]voicesTv=new TextView[2];
    public TextView[]nameTv=new TextView[2];
    public ImageView[]heandsIv=new ImageView[2];
    public ImageView[]imagesIv=new ImageView[2];
    public PlayVideo[] msgVideos=new PlayVideo[2];
    /**
     * Each row has only one prescription block, so it is shown or hidden whichever side the
     * message is on.
     */
    public LinearLayout docPrescriptionLl;//医生开的处方
    //重新发送
    public RelativeLayout sendStateView;
    public TextView sendRestTv;
    public ProgressBar sendProgressBar;

    public TextView diagnosisTv;//诊断
    public TextView prescriptionDetailTv;//查看处方
    public LinearLayout[]pdfLl=new LinearLayout[2];
    public TextView[]pdfSizeTv=new TextView[2];
    public TextView[]pdfNameTv=new TextView[2];

    private OnClickAdapter onClickAdapter;
    /**
     * Passed along with the prescription code when the prescription detail screen is opened.
     */
    private String compatId;
    private String docIdGrab;
    public TextView msgPromptTv;//消息提示

    public ConsultTeamDetailAdapter(){
        super(R.layout.item_chat_consult,null);
        // Registers a listener on the shared MediaManager so that preparing, finishing, stopping
        // or failing playback starts or stops the current voice animation.
        MediaManager.getInstance().setAddOnMediaListener(new MediaListener());
    }

    public void setCompatId(String compatId) {
        this.compatId = compatId;
    }

    public void setDocIdGrab(String docIdGrab) {
        // A null or empty value is ignored, so any earlier value is kept.
        if(TextUtils.isEmpty(docIdGrab))return;
        this.docIdGrab = docIdGrab;
    }

    /**获得添加实体*/
    public ConsultMessageVo getSendMsg(String msgType,String msg, double duration) {
        // TEXT and VIDEO store msg in replyContent, IMAGE and DOCUMENT keep it as a local path in
        // localityPath, and any other type, such as AUDIO, sets neither.
        ConsultMessageVo consultMessageVo=new ConsultMessageVo();
        if ("TEXT".equals(msgType)){
            consultMessageVo.replyContent=msg;
        }
        if ("IMAGE".equals(msgType)){//图片消息，保存本地路径
            consultMessageVo.localityPath=msg;
        }
        if ("VIDEO".equals(msgType)){
            consultMessageVo.replyContent=msg;
        }
        if ("DOCUMENT".equals(msgType)){
            consultMessageVo.localityPath=msg;
        }
        consultMessageVo.msgType=msgType;
        consultMessageVo.replyTime=new Date();
        consultMessageVo.replierType="PAT";
        consultMessageVo.msgLevel="USER";
        //消息是正在发送状态
        consultMessageVo.sendType=1;
        // The creation time in milliseconds doubles as the lookup key, e.g. a message created at
        // 123456 ms gets sendId "123456"; two messages created in the same millisecond share a
        // key.
        consultMessageVo.sendId= String.valueOf(consultMessageVo.replyTime.getTime());//当前毫秒值
        return consultMessageVo;
    }

    /**发送状态是：1   正在发送  2  发送失败 0 已发送*/
    public void setMsgSendState(String sendId,int type) {
        // sendId must not be null. Every item whose sendId matches gets the new state, not just
        // the first one, and the whole list is redrawn; the empty check only skips that redraw.
        if(getData().size()==0)return;
        for (int i = getData().size()-1; i>=0; i--) {//从后向前进行改变值
            ConsultMessageVo consult=getData().get(i);
            if(sendId.equals(consult.sendId)){//如果相同直接改变
                consult.sendType=type;
            }
        }
        notifyDataSetChanged();
    }

    /**直接添加一条*/
    public void setAddData(ConsultMessageVo consultMessageVo) {
        if(consultMessageVo==null)return;
        // Inserts at index getItemCount()-1 of the data list instead of appending, so where the
        // item lands follows the base adapter's item count.
        mData.add(getItemCount()-1,consultMessageVo);
        notifyDataSetChanged();
    }

    /**七牛上传失败*/
    public void setUploadImageFailed(String sendId) {
        ConsultMessageVo vo=getBean(sendId);
        if (vo==null)return;
        // Sets both the upload error flag and the failed state (2), so the retry button on the
        // right side appears on the next bind.
        vo.is7NError=true;//七牛上传图片失败
        vo.sendType=2;//发送也失败
        notifyDataSetChanged();
    }

    /**七牛 图片上地成功*/
    public void setUploadImageOk(String sendId,String msg) {
        ConsultMessageVo vo=getBean(sendId);
        if(vo==null)return;
        // Replaces the content with the uploaded result but leaves sendType unchanged;
        // setMsgSendState changes the state separately.
        vo.replyContent=msg;
        notifyDataSetChanged();
    }

    /**获得实体单独某项*/
    public ConsultMessageVo getBean(String sendId){
        // Scans from the newest item backwards and returns the first match, which is the most
        // recent message with this sendId, or null when none matches. sendId must not be null.
        ConsultMessageVo re=null;
        for (int i = getData().size()-1; i>=0; i--) {//从后向前查找
            ConsultMessageVo consult=getData().get(i);
            if(sendId.equals(consult.sendId)){//如果相同直接返回
                re=consult;
                if(re!=null){
                    // Setting i to -2 ends the loop after the decrement, so it works as a break.
                    i=-2;//相同直接跳出循环
                }
            }
        }
        return re;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultMessageVo item) {
        // The position is captured once and handed to every listener, which later reads getData()
        // at position-1.
        final int position=helper.getAdapterPosition();
        // These lookups overwrite the adapter-wide arrays, so after a bind they point only at this
        // row's views.
        views[0]=helper.getView(R.id.item_chat_msg_left_il);
        timesTv[0]=helper.getView(R.id.item_left_send_time_tv);
        heandsIv[0]=helper.getView(R.id.item_left_hend_iv);
        nameTv[0]=helper.getView(R.id.doc_name_tv);
        msgsTv[0]=helper.getView(R.id.item_left_msg_tv);
        articlesLl[0]=helper.getView(R.id.item_left_article_ll);
        articlesTv[0]=helper.getView(R.id.item_left_article_tv);
        imagesIv[0]=helper.getView(R.id.item_left_msg_iv);
        msgVideos[0]=helper.getView(R.id.item_left_play_video);
        voicesRl[0]=helper.getView(R.id.item_left_voice_rl);
        voicesTv[0]=helper.getView(R.id.item_left_voice_length_tv);
        voicesIv[0]=helper.getView(R.id.item_left_voice_tv);
        docPrescriptionLl=helper.getView(R.id.doc_prescription_ll);
        diagnosisTv=helper.getView(R.id.diagnosis_tv);
        prescriptionDetailTv=helper.getView(R.id.prescription_detail_tv);
        pdfLl[0]=helper.getView(R.id.ll_pdf_left);
        pdfNameTv[0]=helper.getView(R.id.pdf_name_tv_left);
        pdfSizeTv[0]=helper.getView(R.id.pdf_size_tv_left);

        views[1]=helper.getView(R.id.item_chat_msg_right_il);
        sendStateView= helper.getView(R.id.item_right_progress_rl);
        sendRestTv = helper.getView(R.id.item_right_send_fail_tv);
        sendProgressBar = helper.getView(R.id.item_send_pb);
        timesTv[1]=helper.getView(R.id.item_right_send_time_tv);
        heandsIv[1]=helper.getView(R.id.item_right_hend_iv);
        nameTv[1]=helper.getView(R.id.pat_name_tv);
        msgsTv[1]=helper.getView(R.id.item_right_msg_tv);
        articlesLl[1]=helper.getView(R.id.item_right_article_ll);
        articlesTv[1]=helper.getView(R.id.item_right_article_tv);
        imagesIv[1]=helper.getView(R.id.item_right_msg_iv);
        msgVideos[1]=helper.getView(R.id.item_right_play_video);
        voicesRl[1]=helper.getView(R.id.item_right_voice_rl);
        voicesTv[1]=helper.getView(R.id.item_right_voice_length_tv);
        voicesIv[1]=helper.getView(R.id.item_right_voice_tv);
        pdfLl[1]=helper.getView(R.id.ll_pdf_right);
        pdfNameTv[1]=helper.getView(R.id.pdf_name_tv_right);
        pdfSizeTv[1]=helper.getView(R.id.pdf_size_tv_right);

        views[2]=helper.getView(R.id.item_chat_msg_head_il);
        msgPromptTv=helper.getView(R.id.msg_prompt_tv);

        // The left avatar always gets a listener, even on rows where the left side is hidden.
        heandsIv[0].setOnClickListener(new OnClick(position));
        int type=3;//3提示消息
        // replierType picks the layout: empty gives the prompt row (3), "PAT" the right side (1),
        // and anything else the left side (2).
        if (TextUtils.isEmpty(item.replierType)){
            type=3;
        }else if (item.replierType.equals("PAT")){
            type=1;
        }else {
            type=2;
        }
        if(type!=3){//展示姓名
            // Right-side names come from getTeamReplierName and left-side names from
            // getReplierName; prompt rows set no name.
            if(type==1)nameTv[1].setText(item.getTeamReplierName());
            if(type==2)nameTv[0].setText(item.getReplierName());
        }
        if(type==3){//提示消息
            //左右两侧都不显示
            views[0].setVisibility(View.GONE);
            views[1].setVisibility(View.GONE);
            views[2].setVisibility(View.VISIBLE);
            String replyContent=item.getReplyContent();
            if (TextUtils.isEmpty(replyContent)){
                msgPromptTv.setText("系统消息错误");
            }else {
                // Only the first "[" and the first "]" are used, e.g. "abc[def]ghi" splits into
                // "abc", "def" and "ghi", with the bracket text in blue and the rest in white.
                boolean isHaveLeft=replyContent.contains("[");
                boolean isHaveRight=replyContent.contains("]");
                if (isHaveLeft && isHaveRight){
                    String beforeText=replyContent.substring(0,replyContent.indexOf("["));
                    String bracketText=replyContent.substring(replyContent.indexOf("[")+1,replyContent.indexOf("]"));
                    String afterText=replyContent.substring(replyContent.indexOf("]")+1,replyContent.length());
                    String[]msgs=new String[]{beforeText,bracketText,afterText};
                    String[]colors=new String[]{"#ffffff","#0083ff","#ffffff"};
                    Spanned re = StringUtile.getColorHtml(colors, msgs);
                    msgPromptTv.setText(re);
                }else{
                    msgPromptTv.setText(replyContent);
                }
            }
        }

        if(type==1){//病人
            views[0].setVisibility(View.GONE);
            views[1].setVisibility(View.VISIBLE);
            views[2].setVisibility(View.GONE);
            // Passes the live adapter position, which showMsgDate compares with the previous item
            // to decide whether the time is shown.
            showMsgDate(1,item.replyTime,helper.getAdapterPosition());//显示时间
            ImageLoadingUtile.loadingCircle(mContext,item.replierAvatar,R.mipmap.default_head_pat_man,heandsIv[1]);//加载图片
            showMsgType(item.getMsgType(),1,item,position);
        }
        if(type==2){
            views[1].setVisibility(View.GONE);
            views[0].setVisibility(View.VISIBLE);
            views[2].setVisibility(View.GONE);
            showMsgDate(0,item.replyTime,helper.getAdapterPosition());//显示时间
            ImageLoadingUtile.loadingCircle(mContext,item.replierAvatar,R.mipmap.default_head_doc,heandsIv[0]);//加载图片
            showMsgType(item.getMsgType(),0,item,position);
        }
        //展示发送状态0已发送 1  正在发送  2  发送失败
        showSendStatus(item,helper.getAdapterPosition());
    }

    /**展示消息样式**/
    public void showMsgType(String msgType,int index,ConsultMessageVo item,int position){
        // The video player is hidden first and only the VIDEO branch shows it again; if msgType
        // matches no branch, the other views keep their last visibility.
        msgVideos[index].setVisibility(View.GONE);
        // msgType must be non-null. Each branch shows one content view for this side and hides the
        // others, since rows are reused and would otherwise keep views from an earlier message.
        if(msgType.equals("TEXT")){//文字
            String str=item.getReplyContent();
            // URLs in the text become spans; a tap passes the raw text to CheckUrl and a long
            // press offers a copy popup.
            TextViewUrlIdentifyUtile.SpannableStringBuilderForAllvers builder=new TextViewUrlIdentifyUtile().identifyUrl(str);
            msgsTv[index].setText(builder);
            msgsTv[index].setVisibility(View.VISIBLE);
            //添加长按事件
            msgsTv[index].setOnClickListener(new OnClick(position));
            msgsTv[index].setOnLongClickListener(new OnClick(position));
            imagesIv[index].setVisibility(View.GONE);
            voicesRl[index].setVisibility(View.GONE);
            articlesLl[index].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[index].setVisibility(View.GONE);
        }
        if(msgType.equals("IMAGE")){//图片
            // The content goes through StringUtile.tranforImg before loading, and a default image
            // is shown if loading fails.
            String img= StringUtile.tranforImg(item.getReplyContent());
            ImageLoadingUtile.loadingError(mContext,img,R.mipmap.default_image,imagesIv[index]);
            msgsTv[index].setVisibility(View.GONE);
            imagesIv[index].setVisibility(View.VISIBLE);
            voicesRl[index].setVisibility(View.GONE);
            articlesLl[index].setVisibility(View.GONE);
            //点击进行看大图
            imagesIv[index].setOnClickListener(new OnClick(position));
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[index].setVisibility(View.GONE);
        }
        if(msgType.equals("VIDEO")){//视频
            PlayVideo playVideo=msgVideos[index];
            playVideo.setVisibility(View.VISIBLE);
            String url=item.getReplyContent();
            playVideo.setUrl(url);
            playVideo.setplayDetail(true);
            playVideo.set7NiuVideoFirstImg(url);
            msgsTv[index].setVisibility(View.GONE);
            imagesIv[index].setVisibility(View.GONE);
            voicesRl[index].setVisibility(View.GONE);
            articlesLl[index].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[index].setVisibility(View.GONE);
        }
        if(msgType.equals("AUDIO")){//语音操作
            // The listener keeps this side's voice icon so the click handler can swap its drawable
            // and animate it.
            voicesRl[index].setOnClickListener(new OnClick(position,voicesIv[index]));
            msgsTv[index].setVisibility(View.GONE);
            imagesIv[index].setVisibility(View.GONE);
            voicesRl[index].setVisibility(View.VISIBLE);
            // The duration label is always hidden for voice messages.
            voicesTv[index].setVisibility(View.GONE);
            articlesLl[index].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[index].setVisibility(View.GONE);
        }
        if(msgType.equals("ARTICLE")){
            // For ARTICLE messages getArticle must not return null; StringUtile.getArticle
            // combines its title and author into one styled text.
            ChatArticle article=item.getArticle();
            Spanned re=StringUtile.getArticle(article.title,article.author);
            articlesTv[index].setOnClickListener(new OnClick(position));
            articlesTv[index].setText(re);
            msgsTv[index].setVisibility(View.GONE);
            imagesIv[index].setVisibility(View.GONE);
            voicesRl[index].setVisibility(View.GONE);
            articlesLl[index].setVisibility(View.VISIBLE);
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[index].setVisibility(View.GONE);
        }
        if(msgType.equals("PRESCRIPTION")){
            // replyContent is parsed as JSON into PrescriptionContent, and its title follows the
            // diagnosis label; both the block and the detail link open the detail screen.
            PrescriptionContent prescriptionContent = Json.json2Obj(item.getReplyContent(),PrescriptionContent.class);
            docPrescriptionLl.setVisibility(View.VISIBLE);
            diagnosisTv.setText("初步诊断："+prescriptionContent.title);
            prescriptionDetailTv.setOnClickListener(new OnClick(position));
            docPrescriptionLl.setOnClickListener(new OnClick(position));
            msgsTv[index].setVisibility(View.GONE);
            imagesIv[index].setVisibility(View.GONE);
            voicesRl[index].setVisibility(View.GONE);
            articlesLl[index].setVisibility(View.GONE);
            pdfLl[index].setVisibility(View.GONE);
        }
        if(msgType.equals("DOCUMENT")){
            pdfLl[index].setVisibility(View.VISIBLE);
            pdfLl[index].setOnClickListener(new OnClick(position));
            // The file name comes from the first attachment only, and only when the list and its
            // first element are non-null; otherwise the label keeps its earlier text.
            if (item.attaList!=null && item.attaList.get(0)!=null){
                pdfNameTv[index].setText(item.attaList.get(0).attaFileName);//设置文档
            }
            imagesIv[index].setVisibility(View.GONE);
            voicesRl[index].setVisibility(View.GONE);
            msgsTv[index].setVisibility(View.GONE);
            articlesLl[index].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);
        }
    }

    /**展示发送状态0已发送 1  正在发送  2  发送失败 */
    public void showSendStatus(ConsultMessageVo item,int position){
        // State 0 uses INVISIBLE rather than GONE, so the area keeps its space; values other than
        // 0, 1 and 2 leave the views as they were.
        if(item.sendType==0){//已经发送成功
            sendStateView.setVisibility(View.INVISIBLE);
        }
        if(item.sendType==1){//正在发送
            sendStateView.setVisibility(View.VISIBLE);
            sendProgressBar.setVisibility(View.VISIBLE);
            sendRestTv.setVisibility(View.GONE);
        }
        if(item.sendType==2){//发送失败
            sendStateView.setVisibility(View.VISIBLE);
            sendProgressBar.setVisibility(View.GONE);
            sendRestTv.setVisibility(View.VISIBLE);
            // The retry listener captures this row's position, so the click resends this message.
            sendRestTv.setOnClickListener(new OnClick(position));
        }
    }

    /**显示消息时间*/
    public void showMsgDate(int index,Date date,int position){
        // The time text is always set; the checks below only decide whether it is visible.
        timesTv[index].setText(DateUtile.getDateFormat(date,DateUtile.DATA_FORMAT_YMD_HMS));
        //第一个是显示时间
        if(position==1){
            timesTv[index].setVisibility(View.VISIBLE);
        }
        //当前显示时间大于第一个5分锺就显示
        if (position>1){
            // position-2 is the previous data item, whatever its side. Example: previous 10:00:00
            // and current 10:04:59 give 299000 ms, below 300000, so the time is hidden; at
            // 10:05:00 the gap equals 300000 and it shows.
            Date lastDate=getData().get(position-2).replyTime;//拿到上一个时间
            int num=5*60*1000;//相隔时间5分锺
            if ((date.getTime()-lastDate.getTime())<num){//小于5分锺，就要让他消失
                timesTv[index].setVisibility(View.GONE);
            }else{
                timesTv[index].setVisibility(View.VISIBLE);
            }
        }
    }

    //绑定接口
    public void setOnClickAdapter(OnClickAdapter onClickAdapter) {
        this.onClickAdapter = onClickAdapter;
    }

    /**
     * One instance per bound view: index is the adapter position at bind time, and iv is set only
     * for voice rows.
     */
    class OnClick implements View.OnClickListener,View.OnLongClickListener{
        private int index;//当前位置
        private ImageView iv;

        public OnClick(int p){
            index=p;
        }
        public OnClick(int p,ImageView i){
            index=p;
            this.iv=i;
        }
        @Override
        public void onClick(View v) {
            // Adapter positions run one ahead of data indices, so position-1 is the clicked
            // message.
            ConsultMessageVo item=getData().get(index-1);
            switch (v.getId()){
                case R.id.item_left_article_tv:
                case R.id.item_right_article_tv:
                    if("ARTICLE".equals(item.getMsgType())){
                        ActivityUtile.startActivityString(ArtDetailActivity.class, item.getArticle().articleId);
                    }
                    break;
                case R.id.item_left_hend_iv:
                    if (onClickAdapter==null)return;
                    onClickAdapter.onGoDocActivity(item.replierId);
                    break;
                case R.id.item_right_msg_iv:
                case R.id.item_left_msg_iv:
                    //去获得原图
                    String url=item.getAttachmentUrl();
                    ImageSeeBean image=new ImageSeeBean();
                    image.addImage(url);
                    image.index=0;
                    ActivityUtile.startActivitySerializable(ImageActivity.class, image);
                    break;
                case R.id.item_right_send_fail_tv:
                    // The item goes back to sending and is redrawn before the callback; with no
                    // callback set, it stays in the sending state.
                    item.sendType=1;
                    notifyDataSetChanged();
                    //重新发送数据
                    if (onClickAdapter==null)return;
                    onClickAdapter.onMsgAgainSend(item);
                    break;
                case R.id.item_left_voice_rl:
                case R.id.item_right_voice_rl:
                    // Stops the animation on the previously tapped icon before this icon's
                    // drawable is replaced.
                    stopAnimation();
                    if (v.getId()==R.id.item_left_voice_rl){
                        iv.setImageResource(R.drawable.play_voice_left);
                    }else if (v.getId()==R.id.item_right_voice_rl){
                        iv.setImageResource(R.drawable.play_voice_right);
                    }
                    playVoiceIv=iv;//播放动画停止动画
                    // This second call only matters if the new drawable is already running; the
                    // animation starts when MediaManager reports onPrepared.
                    stopAnimation();
                    // Both the remote content and the local path are passed, and MediaManager
                    // decides which one is played.
                    MediaManager.getInstance().playMusic(item.getReplyContent(),item.localityPath);
                    break;
                case R.id.doc_prescription_ll:
                case R.id.prescription_detail_tv:
                    PrescriptionContent prescriptionContent = Json.json2Obj(item.getReplyContent(),PrescriptionContent.class);
                    // The parsed prescription code and compatId are passed to the detail screen.
                    ActivityUtile.startActivityString(PrescriptionDetailActivity.class,prescriptionContent.code,compatId);
                    break;
                case R.id.item_right_msg_tv:
                case R.id.item_left_msg_tv:
                    // The context is set before CheckUrl runs.
                    TextViewUrlIdentifyUtile.setContext(mContext);
                    TextViewUrlIdentifyUtile.CheckUrl(item.replyContent);
                    break;
                case R.id.ll_pdf_left:
                case R.id.ll_pdf_right:
                    // Only the first attachment is opened, with its id, file name and URL.
                    if (item.attaList==null)break;
                    ActivityUtile.startActivityString(PDFDownloadShowActivity.class, item.attaList.get(0).attaId,item.attaList.get(0).attaFileName,item.attaList.get(0).url);
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            final int id=v.getId();
            // Only text message views show the copy popup; long presses on other views do nothing
            // here.
            if(id==R.id.item_left_msg_tv || id==R.id.item_right_all_tv || id==R.id.item_right_msg_tv){
                int[]location=new  int[2] ;
                v.getLocationOnScreen(location);
                int x=location[0];
                int y=location[1];
                String msg=((TextView)v).getText().toString();
                View popUpView= View.inflate(v.getContext(), R.layout.copy_pop_up,null);
                CopyPopUpView popUpMesage= new CopyPopUpView(popUpView);
                popUpMesage.setMsg(msg);
                popUpMesage.showLocation(v, x,y-200);//显示位置上移200，避免和触摸点重合
            }
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }


    /**监控播放是由否完成**/
    class MediaListener implements MediaManager.OnMediaListener {

        @Override
        public void onPlayStop(String voiceItem, String url) {
            // Stopping, completing and failing playback each end the animation of the last tapped
            // voice icon; progress updates are ignored.
            stopAnimation();
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            stopAnimation();
            DLog.e("监听","onCompletion");
        }

        @Override
        public void onPlayProgress(int currentTime, int maxTime) {
        }

        @Override
        public void onPrepared(MediaPlayer mPlayer) {
            // The animation starts only once playback is prepared. playVoiceIv must already be set
            // by a voice click, since statrtAnimation does not check it for null.
            statrtAnimation();
            DLog.e("监听","onPrepared");
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            stopAnimation();
            DLog.e("监听","onError");
        }
    }

    /**
     * Callbacks the host supplies through setOnClickAdapter; when none is set, the avatar click
     * and the resend callback are skipped.
     */
    public interface OnClickAdapter{
        public void onGoDocActivity(String docId);//跳转到医生页面
        public void onMsgAgainSend(ConsultMessageVo consultMessageVo);//重新发起聊天操作
        public void onShowImage(ArrayList<String>images);//查看图片
    }


    /**语音动画********************************************************************************/
    private  ImageView playVoiceIv;
    /**停止播放动画*/
    private void stopAnimation(){
        if(playVoiceIv==null)return;
        // The icon's drawable must be an AnimationDrawable; a voice click sets one of the two
        // play_voice drawables before this runs on it.
        AnimationDrawable drawable= (AnimationDrawable) playVoiceIv.getDrawable();
        if (!drawable.isRunning())return;
        drawable.stop();
        // After stopping, frame 2 is selected, so the icon rests on that fixed frame instead of
        // wherever the animation stopped.
        drawable.selectDrawable(2);
    }
    /**播放动画*/
    private void statrtAnimation(){
        // Assumes playVoiceIv is non-null and that its drawable is an AnimationDrawable.
        AnimationDrawable drawable= (AnimationDrawable) playVoiceIv.getDrawable();
        drawable.start();
    }
}
