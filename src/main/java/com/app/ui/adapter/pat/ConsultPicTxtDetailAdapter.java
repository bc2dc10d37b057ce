/*
 * Binds consultation chat messages to rows built from one inflated layout, placing each message in
 * a left, right or centre panel and showing only the content view that matches its msgType.
 * getSendMsg builds an outgoing message marked as sending, with a sendId taken from its send time;
 * setMsgSendState and setUploadImageFailed later find it by that sendId and change sendType, which
 * createView turns into a progress or retry indicator. OnClick sends taps on row views to other
 * screens or to MediaManager voice playback, and a retry tap passes the message to the
 * OnClickAdapter callback. Voice state is shared through playVoiceIv: a tap records the icon, and
 * MediaListener starts or stops that icon's frame animation as playback is prepared, completes,
 * fails or stops. Prescription taps read consult.compatId, so setCompatInfo must have been called
 * before them.
 */
package com.app.ui.adapter.pat;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.common.Constraint;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.doc.ChatArticle;
import com.app.net.res.doc.ChatSurgeryBean;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysPat;
import com.app.net.res.prescription.MessageCardLeftBean;
import com.app.net.res.prescription.PrescriptionContent;
import com.app.ui.activity.ImageActivity;
import com.app.ui.activity.consult.RecordConWriteActivity;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.patient.PDFDownloadShowActivity;
import com.app.ui.activity.prescription.PrescriptionDetailActivity;
import com.app.ui.activity.registered.DocOptionActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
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
import com.gj.patient.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

/**
 * 图文问诊
 */
public class ConsultPicTxtDetailAdapter extends AbstractBaseAdapter<ConsultMessageVo> {

    /**
     * Context used for image loading, for the URL check on text taps, and as the owner of loaded
     * avatars and card icons.
     */
    private Activity activity;
    /**
     * Patient whose avatar, id and name are stamped on every message built by getSendMsg; its sex
     * icon is also the placeholder for every row's avatar.
     */
    private SysPat pat;
    /**
     * Voice icon from the most recent voice tap. The start and stop helpers cast its drawable to
     * AnimationDrawable, so the drawable set on it at tap time must be one.
     */
    private ImageView playVoiceIv;
    /**
     * Consultation set by setCompatInfo; medical record taps pass all of it, and prescription taps
     * pass its compatId.
     */
    private ConsultInfo consult;
    private CopyPopUpView copyPopUpView;

    /**
     * Registers a MediaListener with the MediaManager singleton, so playback events reach this
     * adapter's voice icon animation from the start.
     */
    public ConsultPicTxtDetailAdapter(Activity activity, SysPat patById) {
        MediaManager.getInstance().setAddOnMediaListener(new MediaListener());
        this.activity = activity;
        this.pat = patById;

    }

    /**
     * Stores the consultation that the prescription and record click handlers later read.
     */
    public void setCompatInfo(ConsultInfo info) {
        consult = info;
    }

    /**
     * Builds a local outgoing message. TEXT, ARTICLE and VIDEO put msg in replyContent; IMAGE,
     * DOCUMENT and AUDIO put it in localityPath, and AUDIO also stores voicLength as the string
     * duration. An unknown type fills neither field but still gets msgType and the sender fields.
     * sendType 1 shows the spinner in createView, and sendId is replyTime in milliseconds as text,
     * so a replyTime of 1234567 ms gives "1234567". Two messages built in the same millisecond
     * share a sendId.
     */
    public ConsultMessageVo getSendMsg(String type, String msg, int voicLength) {
        ConsultMessageVo vo = new ConsultMessageVo();
        if ("TEXT".equals(type)) vo.replyContent = msg;
        if ("IMAGE".equals(type)) vo.localityPath = msg;
        if ("DOCUMENT".equals(type)) vo.localityPath = msg;
        if ("ARTICLE".equals(type)) vo.replyContent = msg;
        if ("AUDIO".equals(type)) {
            vo.localityPath = msg;
            vo.duration = String.valueOf(voicLength);
        }
        if ("VIDEO".equals(type)) vo.replyContent = msg;
        vo.msgType = type;
        vo.replyTime = new Date();
        vo.replierType = "PAT";
        vo.msgLevel = "USER";
        vo.replierAvatar = pat.patAvatar;
        vo.replierId = pat.patId;
        vo.replierName = pat.patName;
        vo.sendType = 1;
        vo.sendId = String.valueOf(vo.replyTime.getTime());
        return vo;
    }

    /**
     * Scans the whole list from newest to oldest and sets sendType on every entry whose sendId
     * matches, not just the first, then redraws. An empty list returns without redrawing. sendId
     * must not be null, because equals is called on it; entries with a null sendId simply never
     * match.
     */
    public void setMsgSendState(String sendId, int errorType) {
        if (list.size() == 0) return;
        int index = list.size() - 1;
        for (int i = index; i >= 0; i--) {
            ConsultMessageVo vo = list.get(i);
            if (sendId.equals(vo.sendId)) vo.sendType = errorType;
        }
        notifyDataSetChanged();
    }

    /**
     * Flags the newest message with this sendId as failed: is7NError is set and sendType 2 makes
     * createView show the retry text. If no entry matches, nothing is redrawn.
     */
    public void setUploadImageFailed(String sendId) {
        ConsultMessageVo bean = getBean(sendId);
        if (bean == null) return;
        bean.is7NError = true;
        bean.sendType = 2;
        notifyDataSetChanged();
    }

    /**
     * Returns the newest entry whose sendId equals the argument, or null when none match. On an
     * empty list, index is -1 and the loop never runs. sendId must be non-null.
     */
    public ConsultMessageVo getBean(String sendId) {
        int index = list.size() - 1;
        for (int i = index; i >= 0; i--) {
            ConsultMessageVo vo = list.get(i);
            if (sendId.equals(vo.sendId)) {
                return vo;
            }
        }
        return null;
    }

    /**
     * Rows are recycled, so each type branch below hides the content views of the other types; a
     * new msgType branch must do the same or stale views stay visible. The ViewHolder is built
     * once per inflated row and kept in the view's tag.
     */
    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_consult, null);
            //左
            holder.views[0] = convertView.findViewById(R.id.item_chat_msg_left_il);
            holder.timesTv[0] = (TextView) convertView.findViewById(R.id.item_left_send_time_tv);
            holder.heandsIv[0] = (ImageView) convertView.findViewById(R.id.item_left_hend_iv);
            holder.namesTv[0] = (TextView) convertView.findViewById(R.id.doc_name_tv);
            holder.msgsTv[0] = (TextView) convertView.findViewById(R.id.item_left_msg_tv);
            holder.articlesLl[0] = (LinearLayout) convertView.findViewById(R.id.item_left_article_ll);
            holder.articlesTv[0] = (TextView) convertView.findViewById(R.id.item_left_article_tv);
            holder.imagesIv[0] = (ImageView) convertView.findViewById(R.id.item_left_msg_iv);
            holder.msgVideos[0] = (PlayVideo) convertView.findViewById(R.id.item_left_play_video);
            holder.voicesRl[0] = (RelativeLayout) convertView.findViewById(R.id.item_left_voice_rl);
            holder.voicesTv[0] = (TextView) convertView.findViewById(R.id.item_left_voice_length_tv);
            holder.voicesIv[0] = (ImageView) convertView.findViewById(R.id.item_left_voice_tv);
            // The prescription and card views are single fields, not per-side arrays, so every
            // sender uses the same instances.
            holder.docPrescriptionLl = (LinearLayout) convertView.findViewById(R.id.doc_prescription_ll);
            holder.diagnosisTv = (TextView) convertView.findViewById(R.id.diagnosis_tv);
            holder.docPrescriptionTitle = (TextView) convertView.findViewById(R.id.doc_prescription_title);
            holder.prescriptionDetailTv = (TextView) convertView.findViewById(R.id.prescription_detail_tv);
            holder.pdfLl[0] = (LinearLayout) convertView.findViewById(R.id.ll_pdf_left);
            holder.pdfNameTv[0] = (TextView) convertView.findViewById(R.id.pdf_name_tv_left);
            holder.pdfSizeTv[0] = (TextView) convertView.findViewById(R.id.pdf_size_tv_left);
            //卡片
            holder.itemMsgCardRl = (RelativeLayout) convertView.findViewById(R.id.item_msg_card_rl);
            holder.cardAvatarIv = (ImageView) convertView.findViewById(R.id.card_avatar_iv);
            holder.cardNameTv = (TextView) convertView.findViewById(R.id.card_name_tv);
            holder.cardDocInfoTv = (TextView) convertView.findViewById(R.id.card_doc_info_tv);
            holder.cardClickTv = (TextView) convertView.findViewById(R.id.card_click_tv);
            //右
            holder.views[1] = convertView.findViewById(R.id.item_chat_msg_right_il);
            holder.sendStateView = (RelativeLayout) convertView.findViewById(R.id.item_right_progress_rl);
            holder.sendRestTv = (TextView) convertView.findViewById(R.id.item_right_send_fail_tv);
            holder.sendProgressBar = (ProgressBar) convertView.findViewById(R.id.item_send_pb);
            holder.timesTv[1] = (TextView) convertView.findViewById(R.id.item_right_send_time_tv);
            holder.heandsIv[1] = (ImageView) convertView.findViewById(R.id.item_right_hend_iv);
            holder.namesTv[1] = (TextView) convertView.findViewById(R.id.pat_name_tv);
            holder.msgsTv[1] = (TextView) convertView.findViewById(R.id.item_right_msg_tv);
            holder.articlesLl[1] = (LinearLayout) convertView.findViewById(R.id.item_right_article_ll);
            holder.articlesTv[1] = (TextView) convertView.findViewById(R.id.item_right_article_tv);
            holder.imagesIv[1] = (ImageView) convertView.findViewById(R.id.item_right_msg_iv);
            holder.msgVideos[1] = (PlayVideo) convertView.findViewById(R.id.item_right_play_video);
            holder.voicesRl[1] = (RelativeLayout) convertView.findViewById(R.id.item_right_voice_rl);
            holder.voicesTv[1] = (TextView) convertView.findViewById(R.id.item_right_voice_length_tv);
            holder.voicesIv[1] = (ImageView) convertView.findViewById(R.id.item_right_voice_tv);
            holder.pdfLl[1] = (LinearLayout) convertView.findViewById(R.id.ll_pdf_right);
            holder.pdfNameTv[1] = (TextView) convertView.findViewById(R.id.pdf_name_tv_right);
            holder.pdfSizeTv[1] = (TextView) convertView.findViewById(R.id.pdf_size_tv_right);
            //中
            holder.views[2] = convertView.findViewById(R.id.item_chat_msg_head_il);
            holder.msgPromptTv = (TextView) convertView.findViewById(R.id.msg_prompt_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //绑定数据
        ConsultMessageVo vo = list.get(position);

        // An empty replierType means a centre system prompt (3), "PAT" means the patient's own
        // right-hand message (1), and any other value means a left-hand message (2). setType turns
        // these codes into panel indexes 1, 0 and 2.
        int type;
        if (TextUtils.isEmpty(vo.replierType)) {
            type = 3;
        } else {
            type = vo.replierType.equals("PAT") ? 1 : 2;
        }

        holder.setType(type);
        // msgLevel must be non-null. Only USER messages fill the name, avatar and time, and such
        // messages need a non-empty replierType, because the centre panel index 2 is past the
        // two-element name and time arrays.
        if (vo.msgLevel.equals("USER")) {
            holder.getNameView().setText(vo.replierName);
            ImageLoadingUtile.loadingCircle(activity, vo.replierAvatar,
                    pat.getSexIcon(),
                    holder.getHeadView());
            holder.getHeadView().setOnClickListener(new OnClick(position));
            holder.getTimeView().setText(DateUtile.getTimeItemShow(vo.replyTime));
            //显示时间
            if (position == 0) {
                holder.getTimeView().setVisibility(View.VISIBLE);
            }
            if (position > 0) {
                Date lastTime = list.get(position - 1).replyTime;
                //如果小于5分钟就不显示
                int timeVisible = (vo.replyTime.getTime() - lastTime.getTime()) < 5 * 60 * 1000 ? View.GONE : View.VISIBLE;
                holder.getTimeView().setVisibility(timeVisible);
            }
        }

        String msgType = vo.getMsgType();
        //系统消息
        if ("SYS".equals(msgType)) {
            String replyContent = vo.getReplyContent();
            if (TextUtils.isEmpty(replyContent)) {
                holder.msgPromptTv.setText("系统消息错误");
            } else {
                boolean isBracketGo = replyContent.contains("[");
                boolean isBracketEnd = replyContent.contains("]");
                if (isBracketGo && isBracketEnd) {
                    String one = replyContent.substring(0, replyContent.indexOf("["));
                    if (one.contains("原因")) one = one.replace("原因", "<br>原因");
                    String two = replyContent.substring(replyContent.indexOf("[") + 1, replyContent.indexOf("]"));
                    String three = replyContent.substring(replyContent.indexOf("]") + 1, replyContent.length());
                    Spanned spanned = StringUtile.getColorHtml(new String[]{"#ffffff", "#0083ff", "#ffffff"}, new String[]{one, two, three});
                    holder.msgPromptTv.setText(spanned);
                } else {
                    holder.msgPromptTv.setText(replyContent);
                }
            }
        }
        // Hidden for every row first, because only the VIDEO branch shows the video view and the
        // other branches never hide it. For centre rows, getVideoView returns the left one.
        holder.getVideoView().setVisibility(View.GONE);
        //文本
        if ("TEXT".equals(msgType)) {
            String text = vo.getReplyContent();
            TextView msgView = holder.getMsgView();
            msgView.setText(new TextViewUrlIdentifyUtile().identifyUrl(text));
            msgView.setVisibility(View.VISIBLE);
            msgView.setOnClickListener(new OnClick(position));
            msgView.setOnLongClickListener(new OnClick(position));
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getImageView().setVisibility(View.GONE);
            holder.getArticleLayout().setVisibility(View.GONE);
            holder.docPrescriptionLl.setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.itemMsgCardRl.setVisibility(View.GONE);
        }

        //文章
        if ("ARTICLE".equals(msgType) || "SURGERY_MISSION".equals(msgType)) {
            TextView articleView = holder.getArticleView();
            if ("ARTICLE".equals(msgType)) {
                ChatArticle article = vo.getArticle();
                articleView.setText(StringUtile.getArticle(article.title, article.author));
            } else if ("SURGERY_MISSION".equals(msgType)) {
                ChatSurgeryBean surgeryBean = vo.getSurgery();
                String title = surgeryBean.title == null ? "" : surgeryBean.title;
                StringBuilder builder = new StringBuilder(title);
                SpannableString spannableString = new SpannableString(builder);
                spannableString.setSpan(new UnderlineSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                articleView.setText(spannableString);
            }
            articleView.setOnClickListener(new OnClick(position));
            holder.getArticleLayout().setVisibility(View.VISIBLE);
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getImageView().setVisibility(View.GONE);
            holder.getMsgView().setVisibility(View.GONE);
            holder.docPrescriptionLl.setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.itemMsgCardRl.setVisibility(View.GONE);
        }

        //图片
        if ("IMAGE".equals(msgType)) {
            ImageView imageView = holder.getImageView();
            String imagUrl = StringUtile.tranforImg(vo.getReplyContent());
            ImageLoadingUtile.loadingError(activity, imagUrl, R.mipmap.default_image, imageView);
            imageView.setOnClickListener(new OnClick(position));
            imageView.setVisibility(View.VISIBLE);
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getMsgView().setVisibility(View.GONE);
            holder.getArticleLayout().setVisibility(View.GONE);
            holder.docPrescriptionLl.setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.itemMsgCardRl.setVisibility(View.GONE);
        }

        //视频
        if ("VIDEO".equals(msgType)) {
            PlayVideo videoView = holder.getVideoView();
            videoView.setVisibility(View.VISIBLE);
            String replyContent = vo.getReplyContent();
            videoView.setUrl(replyContent);
            videoView.setplayDetail(true);
            videoView.set7NiuVideoFirstImg(replyContent);
            holder.getImageView().setVisibility(View.GONE);
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getMsgView().setVisibility(View.GONE);
            holder.getArticleLayout().setVisibility(View.GONE);
            holder.docPrescriptionLl.setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.itemMsgCardRl.setVisibility(View.GONE);
        }

        //语音
        if ("AUDIO".equals(msgType)) {
            ImageView voiceView = holder.getVoiceView();
            RelativeLayout voiceLayout = holder.getVoiceLayout();
            voiceLayout.setOnClickListener(new OnClick(position, voiceView));
            voiceLayout.setVisibility(View.VISIBLE);
            holder.getVoiceLengthView().setVisibility(View.GONE);
            holder.getMsgView().setVisibility(View.GONE);
            holder.getImageView().setVisibility(View.GONE);
            holder.getArticleLayout().setVisibility(View.GONE);
            holder.docPrescriptionLl.setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.itemMsgCardRl.setVisibility(View.GONE);
        }

        //处方单
        if ("PRESCRIPTION".equals(msgType)) {
            PrescriptionContent content = Json.json2Obj(vo.getReplyContent(), PrescriptionContent.class);
            holder.docPrescriptionLl.setVisibility(View.VISIBLE);
            holder.docPrescriptionTitle.setText("");
            holder.diagnosisTv.setText("初步诊断：" + content.title);
            holder.prescriptionDetailTv.setText(content.getPrescriptionStr());
            holder.prescriptionDetailTv.setTextColor(content.getPrescriptionColor());
            holder.prescriptionDetailTv.setOnClickListener(new OnClick(position));//查看明细
            holder.docPrescriptionLl.setOnClickListener(new OnClick(position));//聊天列表
            holder.getMsgView().setVisibility(View.GONE);
            holder.getImageView().setVisibility(View.GONE);
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getArticleLayout().setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.itemMsgCardRl.setVisibility(View.GONE);
        }

        //病历
        if ("MEDICAL_RECORD".equals(msgType)) {
            PrescriptionContent content = Json.json2Obj(vo.getReplyContent(), PrescriptionContent.class);
            holder.docPrescriptionTitle.setText(content.title);
            holder.prescriptionDetailTv.setText("查看详情");
            holder.diagnosisTv.setText(content.complained);
            holder.prescriptionDetailTv.setOnClickListener(new OnClick(position));
            holder.docPrescriptionLl.setOnClickListener(new OnClick(position));
            holder.getMsgView().setVisibility(View.GONE);
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getImageView().setVisibility(View.GONE);
            holder.getArticleLayout().setVisibility(View.GONE);
            holder.docPrescriptionLl.setVisibility(View.VISIBLE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.itemMsgCardRl.setVisibility(View.GONE);
        }

        //PDF文件
        if ("DOCUMENT".equals(msgType)) {
            LinearLayout pdfLl = holder.getPdfLayout();
            TextView pdfNameTv = holder.getPdfName();
            TextView pdfSizeTv = holder.getPdfSize();
            pdfLl.setVisibility(View.VISIBLE);
            pdfLl.setOnClickListener(new OnClick(position));
            if (vo.attaList != null && vo.attaList.get(0) != null) {
                pdfNameTv.setText(vo.attaList.get(0).attaFileName);
            }
            holder.getImageView().setVisibility(View.GONE);
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getMsgView().setVisibility(View.GONE);
            holder.getArticleLayout().setVisibility(View.GONE);
            holder.docPrescriptionLl.setVisibility(View.GONE);
            holder.itemMsgCardRl.setVisibility(View.GONE);
        }

        //卡片
        if ("CARD_MESSAGE".equals(msgType)) {
            String replyContent = vo.getReplyContent();
            MessageCardLeftBean leftBean = new Gson().fromJson(replyContent, MessageCardLeftBean.class);
            ImageLoadingUtile.loading(activity, leftBean.icon, R.mipmap.ibd_centre, holder.cardAvatarIv);
            holder.cardNameTv.setText(leftBean.title);
            holder.cardDocInfoTv.setText(leftBean.desc);
            if (TextUtils.isEmpty(leftBean.urlParam)) holder.cardClickTv.setText("点击查看");
            else holder.cardClickTv.setText(leftBean.urlParam);
            holder.cardClickTv.setOnClickListener(new OnClick(position));
            holder.itemMsgCardRl.setVisibility(View.VISIBLE);
            holder.getImageView().setVisibility(View.GONE);
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getMsgView().setVisibility(View.GONE);
            holder.getArticleLayout().setVisibility(View.GONE);
            holder.docPrescriptionLl.setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);
        }

        //发送状态
        if (vo.sendType == 0)
            holder.sendStateView.setVisibility(View.INVISIBLE);

        if (vo.sendType == 1) {
            holder.sendStateView.setVisibility(View.VISIBLE);
            holder.sendProgressBar.setVisibility(View.VISIBLE);
            holder.sendRestTv.setVisibility(View.GONE);
        }

        if (vo.sendType == 2) {
            holder.sendStateView.setVisibility(View.VISIBLE);
            holder.sendProgressBar.setVisibility(View.GONE);
            holder.sendRestTv.setVisibility(View.VISIBLE);
            holder.sendRestTv.setOnClickListener(new OnClick(position));
        }
        return convertView;
    }

    /**
     * Holds the row position from bind time. onClick reads list.get(index) when tapped, so the
     * list must still hold that index, and each case is chosen by the tapped view's id. iv is set
     * only for voice rows.
     */
    class OnClick implements View.OnClickListener, View.OnLongClickListener {

        private int index;
        private ImageView iv;

        public OnClick(int index) {
            this.index = index;
        }

        public OnClick(int index, ImageView iv) {
            this.index = index;
            this.iv = iv;
        }

        @Override
        public void onClick(View v) {
            // The message is read again at tap time, so changes made after the row was drawn, such
            // as a new sendType, are seen.
            ConsultMessageVo vo = list.get(index);
            switch (v.getId()) {
                // Opens the viewer with a single image at index 0, built from the raw
                // replyContent.
                case R.id.item_left_msg_iv://查看大图
                case R.id.item_right_msg_iv:
                    ArrayList<String> image = new ArrayList<>();
                    String imagUrl = vo.getReplyContent();
                    ImageSeeBean seeBean = new ImageSeeBean();
                    seeBean.addImage(imagUrl);
                    seeBean.index = 0;
                    ActivityUtile.startActivitySerializable(ImageActivity.class, seeBean);
                    break;
                // The utility's context is set before the static check runs on the message's raw
                // replyContent.
                case R.id.item_left_msg_tv://文本
                case R.id.item_right_msg_tv:
                    TextViewUrlIdentifyUtile.setContext(activity);
                    TextViewUrlIdentifyUtile.CheckUrl(vo.replyContent);
                    break;
                // Stops any running animation, swaps this icon to the left play drawable and
                // records it as playVoiceIv before playback. Its animation starts only when
                // MediaListener.onPrepared fires. Playback is given both the remote replyContent
                // and the localityPath.
                case R.id.item_left_voice_rl://左点击播放
                    stopAnimation();
                    iv.setImageResource(R.drawable.play_voice_left);
                    playVoiceIv = iv;
                    stopAnimation();
                    MediaManager.getInstance().playMusic(vo.getReplyContent(), vo.localityPath);
                    break;
                // Same as the left case, but with the right play drawable.
                case R.id.item_right_voice_rl://右点击播放
                    stopAnimation();
                    iv.setImageResource(R.drawable.play_voice_right);
                    playVoiceIv = iv;
                    stopAnimation();
                    MediaManager.getInstance().playMusic(vo.getReplyContent(), vo.localityPath);
                    break;
                case R.id.ll_pdf_left:
                case R.id.ll_pdf_right:
                    // Does nothing until an attachment list is set. The id, name and url are
                    // passed in that order.
                    if (vo.attaList == null) break;
                    ActivityUtile.startActivityString(PDFDownloadShowActivity.class, vo.attaList.get(0).attaId, vo.attaList.get(0).attaFileName, vo.attaList.get(0).url);
                    break;
                // SURGERY_MISSION fills the surgery URL template with id and then surgeryState, in
                // that order. ARTICLE opens the article detail by articleId.
                case R.id.item_left_article_tv:
                case R.id.item_right_article_tv:
                    if ("SURGERY_MISSION".equals(vo.getMsgType())) {
                        ChatSurgeryBean surgeryBean = vo.getSurgery();
                        ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, String.format(Constraint.getDaytimeSurgeryUrl(), surgeryBean.id, surgeryBean.surgeryState));
                    } else if ("ARTICLE".equals(vo.getMsgType())) {
                        ChatArticle article = vo.getArticle();
                        ActivityUtile.startActivityString(ArtDetailActivity.class, article.articleId);
                    }
                    break;
                // Sets the message back to sending and redraws so the spinner appears before the
                // callback runs. With no OnClickAdapter, it returns after the redraw and the
                // message stays marked as sending.
                case R.id.item_right_send_fail_tv:
                    vo.sendType = 1;
                    notifyDataSetChanged();
                    if (onClickAdapter == null) return;
                    onClickAdapter.onMsgAgainSend(vo);//重新上传
                    break;
                // MEDICAL_RECORD opens the record screen with the whole consult. Any other type
                // parses replyContent again and opens the prescription with its code and
                // consult.compatId.
                case R.id.prescription_detail_tv:
                case R.id.doc_prescription_ll://医生处方单
                    if ("MEDICAL_RECORD".equals(vo.msgType)) {
                        ActivityUtile.startActivitySerializable(RecordConWriteActivity.class, consult);
                    } else {
                        PrescriptionContent content = Json.json2Obj(vo.getReplyContent(), PrescriptionContent.class);
                        ActivityUtile.startActivityString(PrescriptionDetailActivity.class, content.code, consult.compatId);
                    }
                    break;
                // The card's type chooses where it goes. RECOMMEND_DEPT opens the option screen
                // with the id and an empty string, IBD_DOC_CARD opens a web page at the IBD card
                // URL with the id appended, and RECOMMEND_DOC opens a doctor card from a SysDoc
                // holding only docId. Other types do nothing.
                case R.id.card_click_tv:
                    String replyContent = vo.getReplyContent();
                    MessageCardLeftBean leftBean = new Gson().fromJson(replyContent, MessageCardLeftBean.class);
                    if ("RECOMMEND_DEPT".equals(leftBean.type)) {
                        ActivityUtile.startActivityString(DocOptionActivity.class, leftBean.id, "");
                    } else if ("IBD_DOC_CARD".equals(leftBean.type)) {
                        ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, Constraint.getIBDCardUrl() + leftBean.id);
                    } else if ("RECOMMEND_DOC".equals(leftBean.type)) {
                        SysDoc sysDoc = new SysDoc();
                        sysDoc.docId = leftBean.id;
                        ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", sysDoc);
                    }
                    break;
                // A left avatar opens the doctor card for replierId unless replierType is "ASS".
                // Right avatars have no case here, so tapping them does nothing.
                case R.id.item_left_hend_iv:
                    if (!vo.replierType.equals("ASS")) {
                        SysDoc sysDoc = new SysDoc();
                        sysDoc.docId = vo.replierId;
                        ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", sysDoc);
                    }
                    break;
            }
        }

        /**
         * For message text views, shows a copy popup holding the view's displayed text, placed 200
         * px above the view's on-screen position. Returning false reports the long press as not
         * consumed.
         */
        @Override
        public boolean onLongClick(View v) {
            switch (v.getId()) {
                case R.id.item_left_msg_tv:
                case R.id.item_right_all_tv:
                case R.id.item_right_msg_tv:
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    final String msg = ((TextView) v).getText().toString();
                    View root = View.inflate(v.getContext(), R.layout.copy_pop_up, null);
                    CopyPopUpView popUpView = new CopyPopUpView(root);
                    popUpView.setMsg(msg);
                    popUpView.showLocation(v, x, y - 200);
                    break;
            }
            return false;
        }

    }

    /**
     * Drives the icon recorded in playVoiceIv: onPrepared starts its animation, while completion,
     * error and stop all halt it. Progress updates are ignored.
     */
    class MediaListener implements MediaManager.OnMediaListener {
        @Override
        public void onPlayProgress(int progress, int maxLength) {

        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            stopAnimation();
            DLog.e("监听", "onCompletion");
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            stopAnimation();
            DLog.e("监听", "onError");
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            statrtAnimation();
            DLog.e("监听", "onPrepared");
        }

        @Override
        public void onPlayStop(String groupId, String iconResId) {
            stopAnimation();
        }
    }

    /**
     * Does nothing when no voice icon has been tapped or its animation is not running. Otherwise
     * it stops the animation and selects frame index 2 as the resting image, so the drawable needs
     * at least three frames.
     */
    private void stopAnimation() {
        if (playVoiceIv == null) return;
        AnimationDrawable anim = (AnimationDrawable) playVoiceIv.getDrawable();
        if (!anim.isRunning()) return;
        anim.stop();
        anim.selectDrawable(2);
    }

    /**
     * Relies on a voice tap having set playVoiceIv before playback reports onPrepared.
     */
    private void statrtAnimation() {
        AnimationDrawable anim2 = (AnimationDrawable) playVoiceIv.getDrawable();
        anim2.start();
    }

    /**
     * Per-side views sit in two-element arrays indexed by type (0 left, 1 right), so getters other
     * than getVideoView must not be called while type is 2 (centre).
     */
    public class ViewHolder {

        /**
         * Indexed 0 left, 1 right and 2 centre; setType shows exactly one of them.
         */
        public View[] views = new View[3];//左 右 中

        public TextView[] namesTv = new TextView[2];//头像姓名

        public TextView[] timesTv = new TextView[2];//发送时间

        public TextView[] msgsTv = new TextView[2];//消息内容

        public LinearLayout[] articlesLl = new LinearLayout[2];

        public TextView[] articlesTv = new TextView[2];

        public RelativeLayout[] voicesRl = new RelativeLayout[2];

        public ImageView[] voicesIv = new ImageView[2];

        public TextView[] voicesTv = new TextView[2];

        public ImageView[] heandsIv = new ImageView[2];//头像

        public ImageView[] imagesIv = new ImageView[2];

        public PlayVideo[] msgVideos = new PlayVideo[2];

        public LinearLayout docPrescriptionLl;//医生处方单
        public TextView diagnosisTv;//初步诊断
        public TextView docPrescriptionTitle;//处方单抬头
        public TextView prescriptionDetailTv;//查看明细

        public LinearLayout[] pdfLl = new LinearLayout[2];
        public TextView[] pdfSizeTv = new TextView[2];
        public TextView[] pdfNameTv = new TextView[2];

        public RelativeLayout itemMsgCardRl;//卡片
        public ImageView cardAvatarIv;
        public TextView cardNameTv;
        public TextView cardDocInfoTv;
        public TextView cardClickTv;


        public RelativeLayout sendStateView;//发送状态
        public TextView sendRestTv;
        public ProgressBar sendProgressBar;

        public TextView msgPromptTv;//中
        private int type;

        /**
         * Turns createView's codes into array indexes: 1 (patient) becomes 1, 2 becomes 0 and 3
         * becomes 2, and the matching panel is the only one left visible. Any other code changes
         * neither type nor visibility.
         */
        public void setType(int type) {
            switch (type) {
                case 1://pat
                    this.type = 1;
                    views[0].setVisibility(View.GONE);
                    views[1].setVisibility(View.VISIBLE);
                    views[2].setVisibility(View.GONE);
                    break;
                case 2://doc
                    this.type = 0;
                    views[0].setVisibility(View.VISIBLE);
                    views[1].setVisibility(View.GONE);
                    views[2].setVisibility(View.GONE);
                    break;
                case 3:
                    this.type = 2;
                    views[2].setVisibility(View.VISIBLE);
                    views[1].setVisibility(View.GONE);
                    views[0].setVisibility(View.GONE);
                    break;
            }
        }

        public int getType() {
            return type;

        }

        public TextView getTimeView() {
            return timesTv[type];
        }

        public TextView getNameView() {
            return namesTv[type];
        }

        public TextView getMsgView() {
            return msgsTv[type];
        }

        public TextView getArticleView() {
            return articlesTv[type];
        }

        public View getArticleLayout() {
            return articlesLl[type];
        }

        public ImageView getVoiceView() {
            return voicesIv[type];
        }

        public RelativeLayout getVoiceLayout() {
            return voicesRl[type];
        }

        public TextView getVoiceLengthView() {
            return voicesTv[type];
        }

        public ImageView getHeadView() {
            return heandsIv[type];
        }

        public ImageView getImageView() {
            return imagesIv[type];
        }

        /**
         * For centre rows (type 2), falls back to the left video view so the hide at the start of
         * binding doesn't index past the two-element array.
         */
        public PlayVideo getVideoView() {
            return type > 1 ? msgVideos[0] : msgVideos[type];
        }

        public LinearLayout getPdfLayout() {
            return pdfLl[type];
        }

        public TextView getPdfName() {
            return pdfNameTv[type];
        }

        public TextView getPdfSize() {
            return pdfSizeTv[type];
        }
    }

    /**
     * Host callback. onMsgAgainSend is called from the retry tap after the message is marked as
     * sending again.
     */
    public interface OnClickAdapter {
        void onMsgAgainSend(ConsultMessageVo vo);

        void onShowImage(ArrayList<String> images);
    }

    /**
     * Null until setOnClickAdapter is called; the retry tap checks for null before calling it.
     */
    private OnClickAdapter onClickAdapter;

    public void setOnClickAdapter(OnClickAdapter onClickAdapter) {
        this.onClickAdapter = onClickAdapter;
    }
}
