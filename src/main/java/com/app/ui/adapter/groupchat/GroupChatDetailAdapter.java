/*
 * Binds group chat messages to rows of one layout that holds a left block for other members, a
 * right block for the user's own messages and a centred block for system notices. convert looks up
 * every sub-view into the adapter's fields, picks a block from item.getReplierType(pat), then
 * calls showMsgDate, showMsgType and showSendStatus, which all work on whatever convert stored
 * last. Outgoing messages are built by getSendMsg with a timestamp sendId, appended with
 * setAddData, then found again by that sendId to record upload and send results. Clicks go through
 * OnClick, which reads the item by index at click time; voice playback animation follows
 * MediaManager events through MediaListener and the shared playVoiceIv.
 */
package com.app.ui.adapter.groupchat;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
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
import com.app.net.res.pat.SysPat;
import com.app.net.res.prescription.MsgCardBean;
import com.app.net.res.prescription.MsgCardContent;
import com.app.net.res.prescription.PrescriptionContent;
import com.app.ui.activity.ImageActivity;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.patient.PDFDownloadShowActivity;
import com.app.ui.activity.prescription.PrescriptionDetailActivity;
import com.app.ui.bean.ImageSeeBean;
import com.app.ui.view.play.PlayVideo;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.Json;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.TextViewUrlIdentifyUtile;
import com.app.utiles.sound.MediaManager;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Each bind overwrites the view fields below with the views of the row being bound, so they point
 * at the most recently bound row, not at a fixed one.
 */
public class GroupChatDetailAdapter extends BaseQuickAdapter<ConsultMessageVo, BaseViewHolder> {
    /**
     * Centred system-notice text of the row being bound.
     */
    public TextView msgPromptTv;
    /**
     * Passed to item.getReplierType to decide whether a message belongs on the right (the user's
     * own), the left or the centre.
     */
    private SysPat     pat;
    
    /**
     * Starts with no data and registers a MediaListener on the MediaManager singleton, so prepare,
     * error, completion and stop events from that player drive the voice animation of whichever
     * ImageView is held in playVoiceIv.
     */
    public GroupChatDetailAdapter(SysPat pat) {
        super(R.layout.item_chat_group, null);
        MediaManager.getInstance().setAddOnMediaListener(new MediaListener());
        this.pat = pat;
    }
    
    /**
     * Index 0 is the left block, 1 the right block and 2 the centred system block; the two-element
     * arrays below use 0 for left and 1 for right, and that index is the typeSite passed to
     * showMsgType and the site passed to showMsgDate.
     */
    public View[]        views       = new View[3];
    public TextView[]    timesTv     = new TextView[2];
    public TextView[]    msgsTv      = new TextView[2];
    public LinearLayout[]    articlesLl  = new LinearLayout[2];
    public TextView[]    articlesTv  = new TextView[2];
    public RelativeLayout[] voicesRl = new RelativeLayout[2];
    public ImageView[]   voicesIv    = new ImageView[2];
    public TextView[]    voicesTv    = new TextView[2];
    public TextView[]    nameTv      = new TextView[2];
    public TextView[]    nameTagTv   = new TextView[2];
    public ImageView[]   heandsIv    = new ImageView[2];
    public ImageView[]   imagesIv    = new ImageView[2];
    public PlayVideo[] msgVideos    = new PlayVideo[2];

    /**
     * Document attachment row per side: its container, file size text and file name text.
     */
    public LinearLayout[] pdfLl = new LinearLayout[2];
    public TextView[] pdfSizeTv = new TextView[2];
    public TextView[] pdfNameTv = new TextView[2];

    /**
     * Builds a pending outgoing message: TEXT and ARTICLE put txt in replyContent, IMAGE, AUDIO
     * and DOCUMENT put it in localityPath as a local file path, and any other type gets only the
     * shared fields set below. For AUDIO the length is stored via String.valueOf, so 3.0 becomes
     * "3.0".
     */
    public ConsultMessageVo getSendMsg(String type, String txt, double voiceLength) {
        ConsultMessageVo twoInterrogationListVo = new ConsultMessageVo();
        if ("TEXT".equals(type)) {
            twoInterrogationListVo.replyContent = txt;
        }
        if ("IMAGE".equals(type)) {
            twoInterrogationListVo.localityPath = txt;
        }
        if ("AUDIO".equals(type)) {
            twoInterrogationListVo.localityPath = txt;
            twoInterrogationListVo.duration = String.valueOf(voiceLength);
        }
        
        if ("ARTICLE".equals(type)) {
            twoInterrogationListVo.replyContent = txt;
        }
        
        if ("DOCUMENT".equals(type)) {
            twoInterrogationListVo.localityPath = txt;
        }

        twoInterrogationListVo.msgType = type;
        twoInterrogationListVo.replyTime = new Date();

        // PAT is the same replierType value setMsgInfo tests for a patient label.
        twoInterrogationListVo.replierType = "PAT";
        twoInterrogationListVo.msgLevel = "USER";

        // 1 means sending in showSendStatus, so the row shows a progress bar until setMsgSendState
        // or setUploadImageFailed changes it.
        twoInterrogationListVo.sendType = 1;
        // The id is the creation time in milliseconds as text, so a replyTime of 1234 ms gives
        // "1234"; two messages made in the same millisecond share an id, and the lookups by sendId
        // then match both.
        twoInterrogationListVo.sendId = twoInterrogationListVo.replyTime.getTime() + "";
        
        return twoInterrogationListVo;
    }
    
    /**
     * Records the server result for a locally sent message: scans from newest to oldest and
     * updates every item whose sendId matches, not just the first, then redraws all rows. An empty
     * list returns without a redraw, and sendId must be non-null because equals is called on it.
     */
    public void setMsgSendState(String sendId, int sendType, String messageId) {
        if (getData().size() == 0) {
            return;
        }
        for (int i = getData().size() - 1; i >= 0; i--) {
            ConsultMessageVo twoInterrogationListVo = getData().get(i);
            if (sendId.equals(twoInterrogationListVo.sendId)) {
                twoInterrogationListVo.sendType = sendType;
                twoInterrogationListVo.messageId = messageId;
            }
        }
        notifyDataSetChanged();
    }
    
    /**
     * Appends one message; a null argument is ignored. A null or empty backing list is replaced by
     * a new ArrayList before insertion.
     */
    public void setAddData(ConsultMessageVo twoInterrogationListVo) {
        if (twoInterrogationListVo == null) {
            return;
        }
        if (mData == null || mData.size() == 0) {
            mData = new ArrayList<ConsultMessageVo>();
        }
        // The insert position is what getItemCount reports, which is the end of the list when the
        // adapter shows only its data rows.
        mData.add(getItemCount(), twoInterrogationListVo);
        notifyDataSetChanged();
    }
    
    /**
     * Inserts a batch at index, for example 0 to put older history above current messages; index
     * must lie between 0 and the list size, and a null collection is ignored.
     */
    public void setAddData(int index, Collection<ConsultMessageVo> twoInterrogationListVo) {
        if (twoInterrogationListVo == null) {
            return;
        }
        getData().addAll(index, twoInterrogationListVo);
        notifyDataSetChanged();
    }
    
    /**
     * Send-state widgets of the right block: the container, its progress spinner and the retry
     * text.
     */
    public RelativeLayout sendStateView;
    public ProgressBar    sendProgressBar;
    public TextView       sendRestTv;
    
    /**
     * Marks the message with this sendId as failed: the is7NError flag is set and sendType 2 makes
     * showSendStatus show the retry text instead of the spinner. Unknown ids are ignored.
     */
    public void setUploadImageFailed(String sendId) {
        ConsultMessageVo bean = getBean(sendId);
        if (bean == null) {
            return;
        }
        bean.is7NError = true;
        bean.sendType = 2;
        notifyDataSetChanged();
    }
    
    /**
     * Replaces the message content with the uploaded image URL. sendType is left alone, so the row
     * keeps showing its current send state until setMsgSendState runs.
     */
    public void setUploadImageOk(String sendId, String imgUrl) {
        ConsultMessageVo bean = getBean(sendId);
        if (bean == null) {
            return;
        }
        bean.replyContent = imgUrl;
        notifyDataSetChanged();
    }
    
    /**
     * 获取id获取bean
     * @param sendId
     * @return
     */
    public ConsultMessageVo getBean(String sendId) {
        // Scans newest first, so with duplicate sendIds the latest message wins; returns null when
        // nothing matches.
        for (int i = getData().size() - 1; i >= 0; i--) {
            ConsultMessageVo twoInterrogationListVo = getData().get(i);
            if (sendId.equals(twoInterrogationListVo.sendId)) {
                return twoInterrogationListVo;
            }
        }
        return null;
        
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ConsultMessageVo item) {
        // The position captured here is stored in every OnClick created during this bind, and
        // OnClick reads getData().get(index) with it when the click happens.
        final int position = helper.getAdapterPosition();
        // All lookups run on every bind because rows are recycled; skipping one would leave a
        // field pointing at another row's view.
        views[0] = helper.getView(R.id.item_chat_msg_left_il);
        timesTv[0] = helper.getView(R.id.item_left_send_time_tv);
        heandsIv[0] = helper.getView(R.id.item_left_hend_iv);
        nameTv[0] = helper.getView(R.id.doc_name_tv);
        nameTagTv[0] = helper.getView(R.id.doc_tag_tv);
        msgsTv[0] = helper.getView(R.id.item_left_msg_tv);
        articlesLl[0] = helper.getView(R.id.item_left_article_ll);
        articlesTv[0] = helper.getView(R.id.item_left_article_tv);
        imagesIv[0] = helper.getView(R.id.item_left_msg_iv);
        msgVideos[0] = helper.getView(R.id.item_left_play_video);
        voicesRl[0] = helper.getView(R.id.item_left_voice_rl);
        voicesTv[0] = helper.getView(R.id.item_left_voice_length_tv);
        voicesIv[0] = helper.getView(R.id.item_left_voice_tv);

        pdfLl[0] = helper.getView(R.id.ll_pdf_left);
        pdfNameTv[0] = helper.getView(R.id.pdf_name_tv_left);
        pdfSizeTv[0] = helper.getView(R.id.pdf_size_tv_left);
        
        views[1] = helper.getView(R.id.item_chat_msg_right_il);
        sendStateView = helper.getView(R.id.item_right_progress_rl);
        sendRestTv = helper.getView(R.id.item_right_send_fail_tv);
        sendProgressBar = helper.getView(R.id.item_send_pb);
        timesTv[1] = helper.getView(R.id.item_right_send_time_tv);
        heandsIv[1] = helper.getView(R.id.item_right_hend_iv);
        nameTv[1] = helper.getView(R.id.pat_name_tv);
        msgsTv[1] = helper.getView(R.id.item_right_msg_tv);
        articlesLl[1] = helper.getView(R.id.item_right_article_ll);
        articlesTv[1] = helper.getView(R.id.item_right_article_tv);
        imagesIv[1] = helper.getView(R.id.item_right_msg_iv);
        msgVideos[1] = helper.getView(R.id.item_right_play_video);
        voicesRl[1] = helper.getView(R.id.item_right_voice_rl);
        voicesTv[1] = helper.getView(R.id.item_right_voice_length_tv);
        voicesIv[1] = helper.getView(R.id.item_right_voice_tv);

        pdfLl[1] = helper.getView(R.id.ll_pdf_right);
        pdfNameTv[1] = helper.getView(R.id.pdf_name_tv_right);
        pdfSizeTv[1] = helper.getView(R.id.pdf_size_tv_right);
        
        views[2] = helper.getView(R.id.item_chat_msg_head_il);
        msgPromptTv = helper.getView(R.id.msg_prompt_tv);
        
        //绑定监听
        sendRestTv.setOnClickListener(new OnClick(position));
        // Only the left avatar is clickable; OnClick sends it to onGoDocActivity.
        heandsIv[0].setOnClickListener(new OnClick(position));

        // The prescription, shared-card and link widgets exist once per row, not once per side, so
        // both sides use these same fields.
        docPrescriptionLl = helper.getView(R.id.doc_prescription_ll);
        diagnosisTv = helper.getView(R.id.diagnosis_tv);
        prescriptionDetailTv = helper.getView(R.id.prescription_detail_tv);

        itemMsgCardRl = helper.getView(R.id.item_msg_card_rl);
        cardAvatarIv = helper.getView(R.id.card_avatar_iv);
        cardNameTv = helper.getView(R.id.card_name_tv);
        cardDocInfoTv = helper.getView(R.id.card_doc_info_tv);
        cardClickTv = helper.getView(R.id.card_click_tv);

        itemMsgUrlLl = helper.getView(R.id.item_msg_url_ll);
        itemMsgUrlTitleTv = helper.getView(R.id.item_msg_url_title_tv);
        itemMsgUrlUrlTv = helper.getView(R.id.item_msg_url_url_tv);
        
        // 6: 系统, 1: 右侧(本人), 3: 左侧
        int type = 0;
        // Maps the replier kind to a block: 6 gives type 3 (system, centre), 1 gives type 1
        // (right) and 3 gives type 2 (left). Any other value leaves type 0, so none of the three
        // blocks below runs and only showSendStatus touches the row.
        int replierType = item.getReplierType(pat);
        if (replierType == 6) {
            type = 3;
        } else {
            if (replierType == 1) {
                type = 1;
            }
            if (replierType == 3) {
                type = 2;
            }
        }
        // The name is written to the left name view for every non-system message, including
        // right-side ones where the left block is hidden.
        if (replierType != 6) {
            nameTv[0].setText(item.getReplierName());

        }
        // 系统信息
        if (type == 3) {
            views[0].setVisibility(View.GONE);
            views[1].setVisibility(View.GONE);
            views[2].setVisibility(View.VISIBLE);
            // Empty or null content shows the fixed error prompt instead of a blank notice.
            String replyContent = item.getReplyContent();
            if (TextUtils.isEmpty(replyContent)) {
                msgPromptTv.setText("系统消息错误");
            } else {
                
                boolean isColor = false;
                boolean isClag = false;
                isColor = replyContent.contains("[");
                isClag = replyContent.contains("]");
                if (replyContent.contains("\n")) {
                    replyContent.replaceAll("\n", "<br>");
                }
                // Content holding both brackets is split at the first "[" and first "]" and
                // coloured white, blue, white; "A [joined] now" becomes "A ", "joined" and " now".
                // The first "]" must come after the first "[" or substring throws.
                if (isColor && isClag) {
                    String beforeText = replyContent.substring(0, replyContent.indexOf("["));
                    String bracketText = replyContent.substring(replyContent.indexOf("[") + 1, replyContent.indexOf("]"));
                    String afterText = replyContent.substring(replyContent.indexOf("]") + 1, replyContent.length());
                    String[] strs = { beforeText, bracketText, afterText };
                    String[] colors = { "#ffffff", "#0083ff", "#ffffff" };
                    Spanned spannedColor = StringUtile.getColorHtml(colors, strs);
                    msgPromptTv.setText(spannedColor);
                } else {
                    msgPromptTv.setText(replyContent);
                }
            }
        }
        // Own message: right block only, with its timestamp, circular avatar falling back to the
        // group icon, and content widgets for typeSite 1.
        if (type == 1) {
            views[0].setVisibility(View.GONE);
            views[1].setVisibility(View.VISIBLE);
            views[2].setVisibility(View.GONE);
            showMsgDate(1, item.replyTime, helper.getAdapterPosition());
            ImageLoadingUtile.loadingCircle(mContext, item.replierAvatar, R.mipmap.group_chat_single_icon, heandsIv[1]);
            showMsgType(item.getMsgType(), 1, item, position);
        }
        // Other member's message: left block only, with the same steps for typeSite 0 plus the
        // label beside the name.
        if (type == 2) {
            views[1].setVisibility(View.GONE);
            views[0].setVisibility(View.VISIBLE);
            views[2].setVisibility(View.GONE);
            showMsgDate(0, item.replyTime, helper.getAdapterPosition());
            ImageLoadingUtile.loadingCircle(mContext, item.replierAvatar, R.mipmap.group_chat_single_icon, heandsIv[0]);
            showMsgType(item.getMsgType(), 0, item, position);
            setMsgInfo(item);
        }
        // Runs for every row type, but the widgets it changes live in the right block, so they are
        // only seen on own messages.
        showSendStatus(item, helper.getAdapterPosition());
    }

    //姓名旁边的标签显示
    private void setMsgInfo(ConsultMessageVo item) {
        nameTagTv[0].setVisibility(View.VISIBLE);
        if ("DOC".equals(item.replierType)) {
            nameTagTv[0].setText("医生");
            nameTagTv[0].setBackgroundResource(R.drawable.shape_blue_radius_bg);
        } else if ("PAT".equals(item.replierType) && item.groupMember != null) {
            nameTagTv[0].setText(item.groupMember.memberLabel);
            nameTagTv[0].setBackgroundResource(R.drawable.shape_orange_radius_bg);
        } else
            nameTagTv[0].setVisibility(View.GONE);
    }

    /**
     * Shared-card widgets: doctor picture, name, department and title line, and the tap target.
     */
    private RelativeLayout itemMsgCardRl;
    private ImageView cardAvatarIv;
    private TextView cardNameTv;
    private TextView cardDocInfoTv;
    private TextView cardClickTv;

    /**
     * Link-message widgets: title and URL text.
     */
    private LinearLayout itemMsgUrlLl;
    private TextView itemMsgUrlTitleTv;
    private TextView itemMsgUrlUrlTv;
    
    /**
     * 处理消息类型
     * @param type
     */
    public void showMsgType(final String type, final int typeSite, final ConsultMessageVo item, final int index) {
        itemMsgCardRl.setVisibility(View.GONE);
        itemMsgUrlLl.setVisibility(View.GONE);
        docPrescriptionLl.setVisibility(View.GONE);
        msgVideos[typeSite].setVisibility(View.GONE);
        if (type.equals("TEXT")) {
            String content = item.getReplyContent();
            // Links inside the text become spans; click and long click both go through OnClick,
            // and the long click returns false.
            TextViewUrlIdentifyUtile.SpannableStringBuilderForAllvers spannableString = new TextViewUrlIdentifyUtile().identifyUrl(content);
            msgsTv[typeSite].setText(spannableString);
            msgsTv[typeSite].setVisibility(View.VISIBLE);
            imagesIv[typeSite].setVisibility(View.GONE);
            voicesRl[typeSite].setVisibility(View.GONE);
            articlesLl[typeSite].setVisibility(View.GONE);
            msgsTv[typeSite].setOnClickListener(new OnClick(index));
            msgsTv[typeSite].setOnLongClickListener(new OnClick(index));
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[typeSite].setVisibility(View.GONE);
        }
        if (type.equals("IMAGE")) {
            String content = item.getReplyContent();
            // The stored content is passed through StringUtile.tranforImg before loading; a failed
            // load shows default_image.
            String imgUrl = StringUtile.tranforImg(content);
            ImageLoadingUtile.loadingError(mContext, imgUrl, R.mipmap.default_image, imagesIv[typeSite]);
            msgsTv[typeSite].setVisibility(View.GONE);
            imagesIv[typeSite].setVisibility(View.VISIBLE);
            voicesRl[typeSite].setVisibility(View.GONE);
            articlesLl[typeSite].setVisibility(View.GONE);
            imagesIv[typeSite].setOnClickListener(new OnClick(index));
            imagesIv[typeSite].setOnLongClickListener(new OnClick(index));
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[typeSite].setVisibility(View.GONE);
        }
        
        if (type.equals("VIDEO")) {
            // The video view gets the content URL and a first-frame preview from
            // set7NiuVideoFirstImg.
            PlayVideo playVideo = msgVideos[typeSite];
            playVideo.setVisibility(View.VISIBLE);
            String videoUrl = item.getReplyContent();
            playVideo.setUrl(videoUrl);
            playVideo.setplayDetail(true);
            
            playVideo.set7NiuVideoFirstImg(videoUrl);
            
            msgsTv[typeSite].setVisibility(View.GONE);
            imagesIv[typeSite].setVisibility(View.VISIBLE);
            voicesRl[typeSite].setVisibility(View.GONE);
            articlesLl[typeSite].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[typeSite].setVisibility(View.GONE);
        }
        
        if (type.equals("AUDIO")) {
            // The voice container's listener carries this side's voice icon so a click can swap in
            // the play drawable and later animate it; the length text is hidden.
            voicesRl[typeSite].setOnClickListener(new OnClick(index, voicesIv[typeSite]));
            voicesRl[typeSite].setOnLongClickListener(new OnClick(index));
            voicesTv[typeSite].setVisibility(View.GONE);
            msgsTv[typeSite].setVisibility(View.GONE);
            imagesIv[typeSite].setVisibility(View.GONE);
            voicesRl[typeSite].setVisibility(View.VISIBLE);
            articlesLl[typeSite].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[typeSite].setVisibility(View.GONE);
        }
        
        if (type.equals("ARTICLE")) {
            // getArticle must return non-null here, since its title and author are read directly.
            ChatArticle article = item.getArticle();
            Spanned spanned = StringUtile.getArticle(article.title, article.author);
            articlesTv[typeSite].setOnClickListener(new OnClick(index));
            articlesTv[typeSite].setOnLongClickListener(new OnClick(index));
            articlesTv[typeSite].setText(spanned);
            msgsTv[typeSite].setVisibility(View.GONE);
            imagesIv[typeSite].setVisibility(View.GONE);
            voicesRl[typeSite].setVisibility(View.GONE);
            articlesLl[typeSite].setVisibility(View.VISIBLE);
            docPrescriptionLl.setVisibility(View.GONE);
            pdfLl[typeSite].setVisibility(View.GONE);
        }
        
        if ("PRESCRIPTION".equals(type)) {
            // The content is JSON parsed into PrescriptionContent; its title is shown after the
            // diagnosis prefix, and both the card and the detail text open the prescription page
            // with its code.
            PrescriptionContent content = (PrescriptionContent) Json.json2Obj(item.getReplyContent(), PrescriptionContent.class);

            diagnosisTv.setText("初步诊断：" + content.title);

            prescriptionDetailTv.setOnClickListener(new OnClick(index));
            docPrescriptionLl.setOnClickListener(new OnClick(index));

            msgsTv[typeSite].setVisibility(View.GONE);
            voicesRl[typeSite].setVisibility(View.GONE);
            imagesIv[typeSite].setVisibility(View.GONE);
            articlesLl[typeSite].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.VISIBLE);
            pdfLl[typeSite].setVisibility(View.GONE);
        }
        if (type.equals("DOCUMENT")) {
            // The file name comes from the first attachment; when attaList is null the name view
            // keeps its previous text, and a non-null list is read at index 0, so it needs at
            // least one entry.
            pdfLl[typeSite].setVisibility(View.VISIBLE);
            pdfLl[typeSite].setOnClickListener(new OnClick(index));
            if (item.attaList != null && item.attaList.get(0) != null) {
                pdfNameTv[typeSite].setText(item.attaList.get(0).attaFileName);
            }
            imagesIv[typeSite].setVisibility(View.GONE);
            voicesRl[typeSite].setVisibility(View.GONE);
            msgsTv[typeSite].setVisibility(View.GONE);
            articlesLl[typeSite].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);
        }
        if ("URL".equals(type)) {
            String content = item.getReplyContent();
            // Link messages reuse PrescriptionContent for their JSON: the title is shown, the URL
            // text is cleared, and the click target is the whole link row.
            PrescriptionContent consultUrl = new Gson().fromJson(content, PrescriptionContent.class);

            itemMsgUrlTitleTv.setText(consultUrl.title);
            itemMsgUrlUrlTv.setText("");

            itemMsgUrlLl.setOnClickListener(new OnClick(index));

            msgsTv[typeSite].setVisibility(View.GONE);
            voicesRl[typeSite].setVisibility(View.GONE);
            imagesIv[typeSite].setVisibility(View.GONE);
            articlesLl[typeSite].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);

            itemMsgUrlLl.setVisibility(View.VISIBLE);
            pdfLl[typeSite].setVisibility(View.GONE);
        }
        if ("SHARE_CARD".equals(type)) {
            String content = item.getReplyContent();
            // The card JSON holds a MsgCardBean under title; the info line joins department and
            // title with a space, so "Cardiology" and "Chief" show as "Cardiology Chief".
            MsgCardContent cardContent = new Gson().fromJson(content,MsgCardContent.class);
            MsgCardBean cardBean = cardContent.title;

            ImageLoadingUtile.loading(mContext, cardBean.pic, R.mipmap.default_head_doc, cardAvatarIv);
            cardNameTv.setText(cardBean.name);
            cardDocInfoTv.setText(cardBean.dept+" "+cardBean.doctitle);

            cardClickTv.setOnClickListener(new OnClick(index));

            msgsTv[typeSite].setVisibility(View.GONE);
            voicesRl[typeSite].setVisibility(View.GONE);
            imagesIv[typeSite].setVisibility(View.GONE);
            articlesLl[typeSite].setVisibility(View.GONE);
            docPrescriptionLl.setVisibility(View.GONE);

            itemMsgCardRl.setVisibility(View.VISIBLE);
            pdfLl[typeSite].setVisibility(View.GONE);
        }
    }
    
    /**
     * Maps sendType to the right block's state: 0 hides the container but keeps its space, 1 shows
     * the spinner, 2 shows the retry text. Other values leave the widgets as they were.
     */
    public void showSendStatus(final ConsultMessageVo item, final int index) {
        // 0: 已发送, 1: 发送中, 2: 发送失败
        if(item.sendType == 0){
            sendStateView.setVisibility(View.INVISIBLE);
        }
        
        if (item.sendType == 1) {
            sendStateView.setVisibility(View.VISIBLE);
            sendProgressBar.setVisibility(View.VISIBLE);
            sendRestTv.setVisibility(View.GONE);
        }
        if (item.sendType == 2) {
            sendStateView.setVisibility(View.VISIBLE);
            sendProgressBar.setVisibility(View.GONE);
            sendRestTv.setVisibility(View.VISIBLE);
            // Rebinds retry with the index passed in, which convert takes from getAdapterPosition.
            sendRestTv.setOnClickListener(new OnClick(index));
        }
        
    }
    
    /**
     * Writes the full date-time, then decides visibility. Position 1 always shows it; a later
     * position compares with the data item at position minus 2, so position 5 is compared with
     * data index 3. Position 0 gets no visibility change.
     */
    public void showMsgDate(int site, Date msgTime, int position) {
        timesTv[site].setText(DateUtile.getDateFormat(msgTime, DateUtile.DATA_FORMAT_YMD_HMS));
        if (position == 1) {
            timesTv[site].setVisibility(View.VISIBLE);
        }
        if (position > 1) {
            Date nextDate = getData().get(position - 2).replyTime;
            long timeDifference = msgTime.getTime() - nextDate.getTime();
            
            // The gap is 5 * 60 * 1000 = 300000 ms: messages 299000 ms apart hide the time and
            // 300000 ms apart show it. A negative gap, from a message older than the one before,
            // also hides it.
            if (timeDifference < 5 * 60 * 1000) {
                timesTv[site].setVisibility(View.GONE);
            } else {
                timesTv[site].setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * One listener type for every clickable widget, told apart by view id in onClick; index is the
     * adapter position from bind time and iv is set only for voice rows.
     */
    class OnClick implements View.OnClickListener, View.OnLongClickListener {
        private int index;
        private ImageView iv;
        
        public OnClick(int index) {
            super();
            this.index = index;
        }
        
        public OnClick(int index, ImageView iv) {
            super();
            this.index = index;
            this.iv = iv;
        }
        
        @Override
        public void onClick(View v) {
            // The item is fetched when the click happens, so an index beyond the current list
            // throws here.
            ConsultMessageVo twoInterrogationListVo = getData().get(index);
            switch (v.getId()) {
                case R.id.item_left_msg_tv:
                case R.id.item_right_msg_tv:
                    TextViewUrlIdentifyUtile.setContext(mContext);
                    TextViewUrlIdentifyUtile.CheckUrl(twoInterrogationListVo.replyContent);
                    break;
                case R.id.item_left_msg_iv:
                case R.id.item_right_msg_iv:
                    // Opens the image viewer with this single image selected.
                    String imgUrl = twoInterrogationListVo.getImageUrl();
                    ImageSeeBean imageSeeBean = new ImageSeeBean();
                    imageSeeBean.addImage(imgUrl);
                    imageSeeBean.index = 0;
                    ActivityUtile.startActivitySerializable(ImageActivity.class, imageSeeBean);
                    break;
                case R.id.item_left_voice_rl:
                    // Stops whatever voice icon was animating, swaps the play drawable into this
                    // row's icon and records it in playVoiceIv, so the MediaListener's onPrepared
                    // starts this icon's animation. playMusic gets both the remote content and the
                    // local path.
                    stopAnimation();
                    iv.setImageResource(R.drawable.play_voice_left);
                    playVoiceIv = iv;
                    stopAnimation();
                    MediaManager.getInstance().playMusic(twoInterrogationListVo.getReplyContent(), twoInterrogationListVo.localityPath);
                    break;
                case R.id.item_right_voice_rl:
                    stopAnimation();
                    iv.setImageResource(R.drawable.play_voice_right);
                    playVoiceIv = iv;
                    stopAnimation();
                    MediaManager.getInstance().playMusic(twoInterrogationListVo.getReplyContent(), twoInterrogationListVo.localityPath);
                    break;
                case R.id.item_right_send_fail_tv:
                    // Retry flips the message back to sending and redraws before handing it to
                    // onMsgAgainSend; with no callback set the row only shows the spinner.
                    twoInterrogationListVo.sendType = 1;
                    notifyDataSetChanged();
                    if (onClickAdapter == null) {
                        break;
                    }
                    onClickAdapter.onMsgAgainSend(twoInterrogationListVo);
                    
                    break;
                case R.id.item_left_hend_iv:
                    if (onClickAdapter == null) {
                        break;
                    }
                    onClickAdapter.onGoDocActivity(twoInterrogationListVo);
                    break;
                case R.id.item_left_article_tv:
                case R.id.item_right_article_tv:
                    // The type is checked again because an article view in a recycled row can
                    // still carry this listener.
                    if ("ARTICLE".equals(twoInterrogationListVo.getMsgType())) {

                        ActivityUtile.startActivityString(ArtDetailActivity.class, twoInterrogationListVo.getArticle().articleId);
                    }
                    break;
                case R.id.doc_prescription_ll:
                case R.id.prescription_detail_tv:
                    PrescriptionContent prescriptionContent = (PrescriptionContent) Json.json2Obj(twoInterrogationListVo.getReplyContent(), PrescriptionContent.class);
                    ActivityUtile.startActivityString(PrescriptionDetailActivity.class, prescriptionContent.code);
                    break;
                case R.id.item_msg_url_ll:
                    PrescriptionContent prescriptionContent2 = (PrescriptionContent) Json.json2Obj(twoInterrogationListVo.getReplyContent(), PrescriptionContent.class);

                    // Only http and https links reach a browser; a null scheme fails both
                    // comparisons, so schemeless or other links do nothing.
                    Uri uri = Uri.parse(prescriptionContent2.url);
                    String scheme = uri.getScheme();
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        break;
                    }
                    Intent in = new Intent(Intent.ACTION_VIEW, uri);
                    in.addCategory(Intent.CATEGORY_BROWSABLE);
                    mContext.startActivity(in);
                    break;
                case R.id.ll_pdf_left:
                case R.id.ll_pdf_right:
                    // Without an attachment list nothing opens; otherwise the first attachment's
                    // id, file name and URL go to the PDF viewer.
                    if (twoInterrogationListVo.attaList == null) {
                        break;
                    }
                    ActivityUtile.startActivityString(PDFDownloadShowActivity.class,
                            twoInterrogationListVo.attaList.get(0).attaId,
                            twoInterrogationListVo.attaList.get(0).attaFileName,
                            twoInterrogationListVo.attaList.get(0).url);
                    break;
                case R.id.card_click_tv:
                    // The card JSON is parsed again at click time and its id is passed to the
                    // doctor card page.
                    MsgCardContent cardContent = new Gson().fromJson(twoInterrogationListVo.getReplyContent(),MsgCardContent.class);
                    ActivityUtile.startActivityString(DocCardActivity.class,"", cardContent.id);
                    break;
                default:
                    break;
            }
        }
        
        /**
         * Returning false leaves the long press unconsumed, so the view's default long-press
         * handling still runs.
         */
        @Override
        public boolean onLongClick(View v) {

            return false;
        }
        
    }
    
    /**
     * Optional host callback; each use in onClick checks it for null first.
     */
    private OnClickAdapter onClickAdapter;
    
    public void setOnClickAdapter(OnClickAdapter onClickAdapter) {
        this.onClickAdapter = onClickAdapter;
    }
    
    /**
     * Implemented by the host screen: onMsgAgainSend gets a message whose retry was tapped,
     * onGoDocActivity gets a message whose left avatar was tapped.
     */
    public interface OnClickAdapter {
        public void onMsgAgainSend(ConsultMessageVo twoInterrogationListVo);
        
        public void onGoDocActivity(ConsultMessageVo twoInterrogationListVo);
        
        public void onShowImage(ArrayList<String> bitmap);
    }
    
    //处理语音播放动画 
    private ImageView playVoiceIv;
    
    /**
     * Translates player events into animation: onPrepared starts the icon in playVoiceIv, error,
     * completion and stop halt it, and progress is ignored.
     */
    class MediaListener implements MediaManager.OnMediaListener {
        
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            statrtAnimation();
            DLog.e("监听", "onPrepared");
        }
        
        @Override
        public void onPlayProgress(int progress, int duration) {
            
        }
        
        @Override
        public void onError(MediaPlayer mediaPlayer, int what, int extra) {
            stopAnimation();
            DLog.e("监听", "onError");
        }
        
        @Override
        public void onCompletion(MediaPlayer arg0) {
            stopAnimation();
            DLog.e("监听", "onCompletion");
        }

        @Override
        public void onPlayStop(String str, String str2) {
            stopAnimation();

        }
    }
    
    /**
     * Does nothing when no voice icon was tapped yet or its animation is not running; otherwise
     * stops it and selects frame index 2 as the resting image. The icon's drawable must be an
     * AnimationDrawable or the cast throws.
     */
    private void stopAnimation() {
        if (playVoiceIv == null) {
            return;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) playVoiceIv.getDrawable();
        if (!animationDrawable.isRunning()) {
            return;
        }
        animationDrawable.stop();
        animationDrawable.selectDrawable(2);
    }
    
    /**
     * Has no null check, so it relies on a voice click having set playVoiceIv before the player
     * reports onPrepared.
     */
    private void statrtAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) playVoiceIv.getDrawable();
        animationDrawable.start();
    }

    /**
     * Prescription widgets, one set per row, filled by showMsgType for either side.
     */
    public TextView diagnosisTv;
    public LinearLayout docPrescriptionLl;
    public TextView prescriptionDetailTv;
}
