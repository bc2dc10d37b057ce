/*
 * Renders a patient–doctor chat list as Android adapter rows and handles taps on those rows. Each
 * FollowMessage uses the right-hand layout when its sender type is PAT and the left-hand layout
 * otherwise. Within that layout it shows the one content widget that matches msgType and hides the
 * rest, because rows are recycled. getSendMsg builds outgoing messages with a sendId based on the
 * creation time. Upload and send results later find a message again by that sendId and update its
 * sendType, which drives the progress and retry indicators. OnClick routes taps by view id to
 * detail screens, the clipboard, a resend through the activity or voice playback, while
 * MediaListener ties events from the shared MediaManager to the frame animation of the last tapped
 * voice icon.
 */
package com.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultBean;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.doc.Article;
import com.app.net.res.doc.ChangeDocBean;
import com.app.net.res.doc.FollowMessage;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.prescription.PrescriptionContent;
import com.app.ui.activity.ImageActivity;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.patient.PDFDownloadShowActivity;
import com.app.ui.activity.patient.PatVIPChatActivity;
import com.app.ui.activity.prescription.PrescriptionDetailActivity;
import com.app.ui.activity.team.ConsultTeamDetailActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.bean.ImageSeeBean;
import com.app.ui.view.ExtendLayout;
import com.app.ui.view.play.PlayVideo;
import com.app.ui.view.popupview.QrIdentifyPopup;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.Json;
import com.app.utiles.other.TextViewUrlIdentifyUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.photo.ImageSelectManager;
import com.app.utiles.sound.MediaManager;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.Date;

/**
 * The message store is the list field that this class reads but does not declare; the methods here
 * read or change it in place and call notifyDataSetChanged to redraw.
 */
public class ChatVIPAdapter extends AbstractBaseAdapter<FollowMessage> {

    private ImageSelectManager imageSelectManager;
    /**
     * Icon of the voice message tapped most recently. Because this is a single field, the playback
     * listener starts and stops the animation on one view at a time.
     */
    private ImageView playVoiceIv;
    /**
     * Created on first use by showQrIdentify and reused after that.
     */
    private QrIdentifyPopup mQrIdentifyPopup;
    /**
     * Avatar URL for PAT rows, set by setHeads.
     */
    private String patHead;
    /**
     * Drawable resource used as the default head for PAT rows.
     */
    private int patSexIcon;
    /**
     * Doctor whose avatar appears on non-PAT rows. It stays null until setDoc is called, and
     * createView reads doc.docAvatar for every non-PAT row.
     */
    private SysDoc doc;

    private PatVIPChatActivity activity;
    /**
     * Passed along unchanged when a prescription detail screen is opened.
     */
    private String compatId;

    /**
     * A new instance is made for each bound view. index is the row position at bind time and is
     * used to read the message from list when the event fires. iv is set only for voice icons,
     * where the click handler swaps the icon's drawable.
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
        public boolean onLongClick(View v) {
            switch (v.getId()) {
                case R.id.item_left_msg_tv:
                case R.id.item_right_msg_tv: {
                    FollowMessage bean = list.get(index);
                    // The copied text is the stored msgText, not what the bubble shows, so ARTICLE
                    // rows copy their raw message text. msgText must be non-null because trim is
                    // called on it.
                    String msgText = bean.msgText.trim();
                    if (!TextUtils.isEmpty(msgText)) {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                        cmb.setText(msgText);
                        ToastUtile.showToast("已经复制到剪贴板");
                    }
                }
                break;

            }

            return false;
        }

        @Override
        public void onClick(View v) {
            FollowMessage bean = list.get(index);

            switch (v.getId()) {
                // createView attaches this listener only to the left avatar, so msgSenderId is
                // passed as the docId of the card screen.
                case R.id.item_left_hend_iv: {
                    SysDoc mSysDoc = new SysDoc();
                    mSysDoc.docId = bean.msgSenderId;
                    ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", mSysDoc);
                    break;
                }


                case R.id.item_left_msg_tv:
                case R.id.item_right_msg_tv: {
                    String msgType = bean.msgType;
                    // ARTICLE rows open the article detail by id. createView always sets a
                    // non-null bean.article before it attaches this listener.
                    if ("ARTICLE".equals(msgType)) {
                        ActivityUtile.startActivityString(ArtDetailActivity.class, bean.article.articleId);
                    } else {
                        // Other text rows give the activity to the URL helper as its context, then
                        // pass it the raw message text.
                        TextViewUrlIdentifyUtile.setContext(activity);
                        TextViewUrlIdentifyUtile.CheckUrl(bean.msgText);
                    }
                }
                break;
                case R.id.item_left_msg_iv:
                case R.id.item_right_msg_iv: {
                String msgType = bean.msgType;
                    // Only IMAGE rows react: they open a one-image viewer at index 0 with the
                    // attachment URL.
                    if ("IMAGE".equals(msgType)) {
                        String attachPath = bean.getAttachmentUrl();
                        ImageSeeBean imageSeeBean = new ImageSeeBean();
                        imageSeeBean.addImage(attachPath);
                        imageSeeBean.index = 0;
                        ActivityUtile.startActivitySerializable(ImageActivity.class, imageSeeBean);

                    }

                    break;
                }

                case R.id.item_right_send_fail_tv:
                    // Resend: setting sendType to 1 and redrawing first replaces the retry label
                    // with the progress bar, then the activity sends the same bean. Its sendId
                    // does not change, so setMsgSendState can still find it.
                    bean.sendType = 1;
                    notifyDataSetChanged();
                    activity.sedMsg(bean);
                    break;

                case R.id.item_left_voice_tv: {
                    // The first stopAnimation halts the previously tracked icon before playVoiceIv
                    // is repointed. The second runs on the new icon and returns early unless that
                    // drawable is already running. playMusic gets both the remote URL and the
                    // local path, and the listener animates the icon once playback is prepared.
                    stopAnimation();
                    iv.setImageResource(R.drawable.play_voice_left);
                    playVoiceIv = iv;
                    stopAnimation();
                    String attachPath = bean.getAttachmentUrl();
                    MediaManager.getInstance().playMusic(attachPath, bean.localityPath);

                    break;
                }
                case R.id.item_right_voice_tv: {
                    // Same steps as the left voice case, using the right-side drawable.
                    stopAnimation();
                    iv.setImageResource(R.drawable.play_voice_right);
                    playVoiceIv = iv;
                    stopAnimation();
                    String attachPath = bean.getAttachmentUrl();
                    MediaManager.getInstance().playMusic(attachPath, bean.localityPath);

                    break;
                }
                case R.id.prescription_detail_tv:
                case R.id.doc_prescription_ll: {
                    // Parses the prescription JSON from msgText again to get its code. The screen
                    // receives that code and compatId.
                    PrescriptionContent detail = (PrescriptionContent) Json.json2Obj(bean.msgText, PrescriptionContent.class);
                    ActivityUtile.startActivityString(PrescriptionDetailActivity.class, detail.code, compatId);
                    break;
                }
                case R.id.consult_rl: {
                    // A consult card with an empty id ignores taps. Otherwise the type chooses the
                    // screen: the three picture-text types open the picture-text detail with id
                    // and type, TEAMPIC opens the team detail, and the two video types open the
                    // consult detail with a ConsultInfo whose label depends on the type. Any other
                    // type does nothing. consultType must be non-null, because a switch on a null
                    // String throws NullPointerException.
                    if (TextUtils.isEmpty(bean.consultBean.consultId))
                        return;
                    switch (bean.consultBean.consultType) {
                        case "PERSONAL_TIME_PIC":
                        case "DOCPIC":
                        case "RENEWAL_OF_CONSULTATION": {
                            ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, bean.consultBean.consultId, bean.consultBean.consultType);
                            break;
                        }
                        case "TEAMPIC": {
                            ActivityUtile.startActivityString(ConsultTeamDetailActivity.class, bean.consultBean.consultId);
                            break;
                        }
                        case "VIDEO": {
                            ConsultInfo consultInfo = new ConsultInfo();
                            consultInfo.consultId = bean.consultBean.consultId;
                            consultInfo.consultTypeName = "名医视频";
                            ActivityUtile.startActivitySerializable(ConsultDetailActivity1.class, consultInfo);
                            break;
                        }
                        case "DOCVIDEO": {
                            ConsultInfo consultInfo = new ConsultInfo();
                            consultInfo.consultId = bean.consultBean.consultId;
                            consultInfo.consultTypeName = "在线医生视频";
                            ActivityUtile.startActivitySerializable(ConsultDetailActivity1.class, consultInfo);

                            break;
                        }

                    }
                    break;
                }
                // DOCUMENT rows open the viewer with the attachment's id, name and URL. A row
                // with no attachment yet does nothing.
                case R.id.ll_pdf_left:
                case R.id.ll_pdf_right:
                    if (bean.sysAttachment == null)
                        break;
                    ActivityUtile.startActivityString(PDFDownloadShowActivity.class, bean.sysAttachment.attaId, bean.sysAttachment.attaFileName, bean.sysAttachment.url);
                    break;
            }

        }
    }

    /**
     * Stores the patient avatar URL and the drawable used as the default patient head. createView
     * reads both for PAT rows; this method does not redraw by itself.
     */
    public void setHeads(String url, int gerderIcon) {
        patHead = url;
        patSexIcon = gerderIcon;
    }

    /**
     * A null doctor is replaced by an empty SysDoc, so createView can still read docAvatar for
     * doctor rows.
     */
    public void setDoc(SysDoc doc) {
        if (doc == null) {
            doc = new SysDoc();
        }
        this.doc = doc;
    }

    /**
     * Registers a MediaListener with the MediaManager singleton so that playback events drive this
     * adapter's voice icon animation.
     */
    public ChatVIPAdapter(PatVIPChatActivity activity, String compatId) {
        super();
        this.activity = activity;
        imageSelectManager = new ImageSelectManager(activity);
        this.compatId = compatId;
        MediaManager.getInstance().setAddOnMediaListener(new MediaListener());
    }

    /**
     * Builds a local outgoing message from the patient, marked as sending (1); it does not add the
     * message to the list. text is the message text for TEXT and VIDEO and a local file path for
     * IMAGE, AUDIO and DOCUMENT. secend is used only for AUDIO, where it becomes the duration.
     * sendId is the creation time in milliseconds, so a createTime of 1234 ms gives "1234". Two
     * messages built in the same millisecond share a sendId, and the lookups below, which search
     * from the end, find the later one in the list.
     */
    public FollowMessage getSendMsg(String type, String text, int secend) {
        FollowMessage bean = new FollowMessage();


        bean.msgType = type;
        if ("TEXT".equals(type)) {
            bean.msgText = text;
        }
        if ("VIDEO".equals(type)) {
            bean.msgText = text;
        }
        if ("IMAGE".equals(type)) {
            bean.localityPath = text;
        }
        if ("VIDEO".equals(type)) {
            bean.msgText = text;
        }
        if ("AUDIO".equals(type)) {
            bean.localityPath = text;
            bean.is7NError = true;
            bean.duration = String.valueOf(secend);
        }
        if ("DOCUMENT".equals(type)) {
            bean.localityPath = text;
        }

        bean.msgSenderType = "PAT";
        bean.createTime = new Date();
        bean.sendType = 1;
        bean.sendId = String.valueOf(bean.createTime.getTime());

        return bean;
    }

    /**
     * Sets sendType on the last message in the list whose sendId equals key, then redraws. key
     * must not be null, since key.equals is called on it. When nothing matches, nothing changes
     * but the list still redraws; an empty list returns before the redraw.
     */
    public void setMsgSendState(String key, int type) {
        if (list.size() == 0)
            return;
        for (int i = list.size() - 1; i >= 0; i--) {
            FollowMessage message = list.get(i);
            if (key.equals(message.sendId)) {
                message.sendType = type;
                break;
            }
        }
        notifyDataSetChanged();
    }

    //图片上传成功了
    public void setUploadImageOk(String sendId, String key) {
        // An unknown sendId is ignored. Otherwise the returned key becomes the url of a new
        // attachment added to the message, and the list redraws. sendType is left as it was.
        FollowMessage message = getBean(sendId);
        if (message == null)
            return;
        SysAttachment sysAttachment = new SysAttachment();
        sysAttachment.url = key;
        message.addImage(sysAttachment);
        notifyDataSetChanged();
    }

    //图片上传失败了
    public void setUploadImageFailed(String sendId) {
        // Marks the row as failed (2) so that createView shows the retry label. An unknown sendId
        // is ignored.
        FollowMessage message = getBean(sendId);
        if (message == null)
            return;
        message.is7NError = true;
        message.sendType = 2;
        notifyDataSetChanged();
    }

    /**
     * Linear search from the end of the list for a matching sendId. It returns null when nothing
     * matches or the list is empty, and key must not be null.
     */
    public FollowMessage getBean(String key) {
        FollowMessage bean = null;
        for (int i = list.size() - 1; i >= 0; i--) {
            FollowMessage message = list.get(i);
            if (key.equals(message.sendId)) {
                bean = message;
                break;
            }
        }
        return bean;
    }

    @SuppressLint("CutPasteId")
    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, null);
            viewHolder.views[0] = convertView.findViewById(R.id.item_chat_msg_left_il);
            viewHolder.times[0] = (TextView) convertView.findViewById(R.id.item_left_send_time_tv);
            viewHolder.heands[0] = (ImageView) convertView.findViewById(R.id.item_left_hend_iv);
            viewHolder.msgTxts[0] = (TextView) convertView.findViewById(R.id.item_left_msg_tv);
            viewHolder.msgIvs[0] = (ImageView) convertView.findViewById(R.id.item_left_msg_iv);
            viewHolder.msgVideos[0] = (PlayVideo) convertView.findViewById(R.id.item_left_play_video);
            viewHolder.voicesRl[0] = (RelativeLayout) convertView.findViewById(R.id.item_left_voice_rl);
            viewHolder.voicesTv[0] = (TextView) convertView.findViewById(R.id.item_left_voice_length_tv);
            viewHolder.voicesIv[0] = (ImageView) convertView.findViewById(R.id.item_left_voice_tv);


            viewHolder.pdfLl[0] = (LinearLayout) convertView.findViewById(R.id.ll_pdf_left);
            viewHolder.pdfNameTv[0] = (TextView) convertView.findViewById(R.id.pdf_name_tv_left);
            viewHolder.pdfSizeTv[0] = (TextView) convertView.findViewById(R.id.pdf_size_tv_left);


            viewHolder.views[1] = convertView.findViewById(R.id.item_chat_msg_right_il);
            viewHolder.sendStateView = (RelativeLayout) convertView.findViewById(R.id.item_right_progress_rl);
            viewHolder.sendRestTv = (TextView) convertView.findViewById(R.id.item_right_send_fail_tv);
            viewHolder.sendProgressBar = (ProgressBar) convertView.findViewById(R.id.item_send_pb);

            viewHolder.times[1] = (TextView) convertView.findViewById(R.id.item_right_send_time_tv);
            viewHolder.heands[1] = (ImageView) convertView.findViewById(R.id.item_right_hend_iv);
            viewHolder.msgTxts[1] = (TextView) convertView.findViewById(R.id.item_right_msg_tv);
            viewHolder.msgIvs[1] = (ImageView) convertView.findViewById(R.id.item_right_msg_iv);
            viewHolder.msgVideos[1] = (PlayVideo) convertView.findViewById(R.id.item_right_play_video);
            viewHolder.voicesRl[1] = (RelativeLayout) convertView.findViewById(R.id.item_right_voice_rl);
            viewHolder.voicesTv[1] = (TextView) convertView.findViewById(R.id.item_right_voice_length_tv);
            viewHolder.voicesIv[1] = (ImageView) convertView.findViewById(R.id.item_right_voice_tv);

            viewHolder.pdfLl[1] = (LinearLayout) convertView.findViewById(R.id.ll_pdf_right);
            viewHolder.pdfNameTv[1] = (TextView) convertView.findViewById(R.id.pdf_name_tv_right);
            viewHolder.pdfSizeTv[1] = (TextView) convertView.findViewById(R.id.pdf_size_tv_right);

            viewHolder.consultRl = (RelativeLayout) convertView.findViewById(R.id.consult_rl);
            viewHolder.consultTypeTv = (TextView) convertView.findViewById(R.id.consult_type_tv);
            viewHolder.consultFeeTv = (TextView) convertView.findViewById(R.id.consult_fee_tv);
            viewHolder.consultLayout = (ExtendLayout) convertView.findViewById(R.id.consult_layout);
            // The tag is set before the prescription and bind widgets are looked up. The tag holds
            // the same holder object, so those fields are filled in before the row is used.
            convertView.setTag(viewHolder);

            viewHolder.docPrescriptionLl = (LinearLayout) convertView.findViewById(R.id.doc_prescription_ll);
            viewHolder.diagnosisTv = (TextView) convertView.findViewById(R.id.diagnosis_tv);
            viewHolder.prescriptionDetailTv = (TextView) convertView.findViewById(R.id.prescription_detail_tv);

            viewHolder.docBindLl = (LinearLayout) convertView.findViewById(R.id.doc_bind_ll);
            viewHolder.docBindTitleTv = (TextView) convertView.findViewById(R.id.doc_bind_title_tv);
            viewHolder.docBindContentTv = (TextView) convertView.findViewById(R.id.doc_bind_content_tv);
            viewHolder.docBindStatueTv = (TextView) convertView.findViewById(R.id.doc_bind_statue_tv);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final FollowMessage bean = list.get(position);

        // PAT messages go on the right (holder type 1) and all other senders on the left (type 0).
        // Every indexed getter on the holder follows this choice, so setType must come before
        // them.
        boolean isFrom = "PAT".equals(bean.msgSenderType);
        viewHolder.setType(isFrom);
        int defHead = isFrom ? patSexIcon : R.mipmap.default_head_doc;


        // Patient rows use the avatar and default icon from setHeads. Other rows use the doctor
        // avatar from setDoc with a fixed default.
        ImageLoadingUtile.loadingCircle(activity, (isFrom ? patHead : doc.docAvatar), defHead, viewHolder.getHeands());

        // Only the left avatar is clickable; it opens the sender's doctor card.
        viewHolder.heands[0].setOnClickListener(new OnClick(position));
        viewHolder.getTimes().setText(DateUtile.getTimeItemShow(bean.createTime));
        // The first row always shows its time. A later row shows it only when at least five
        // minutes have passed since the previous message. For example, a gap of 299000 ms is under
        // 5 * 60 * 1000 = 300000, so the time is hidden, while a gap of exactly 300000 shows it.
        // Both createTime values must be non-null.
        if (position == 0) {
            viewHolder.getTimes().setVisibility(View.VISIBLE);

        }
        if (position > 0) {
            FollowMessage bean1 = list.get(position - 1);
            Date oldTime = bean1.createTime;
            Date newTime = bean.createTime;

            int visibility = (newTime.getTime() - oldTime.getTime()) < (5 * 60 * 1000) ? View.GONE : View.VISIBLE;
            viewHolder.getTimes().setVisibility(visibility);
        }
        // The video widget is hidden first, so only the VIDEO case has to show it and the other
        // cases need not hide it.
        viewHolder.getVideoView().setVisibility(View.GONE);
        // a missing type matches no case instead of throwing
        switch (String.valueOf(bean.msgType)) {
            case "TEXT": {
                // The text goes through the URL identifier before display. A tap opens link
                // handling and a long press copies the text.
                TextViewUrlIdentifyUtile.SpannableStringBuilderForAllvers b = new TextViewUrlIdentifyUtile().identifyUrl(bean.msgText);
                TextView textView = viewHolder.getMsgTxts();
                textView.setText(b);
                textView.setOnClickListener(new OnClick(position));
                textView.setOnLongClickListener(new OnClick(position));
                textView.setVisibility(View.VISIBLE);

                viewHolder.getMsgIvs().setVisibility(View.GONE);
                viewHolder.getVoiceLayout().setVisibility(View.GONE);
                viewHolder.getconsultView().setVisibility(View.GONE);
                viewHolder.docPrescriptionLl.setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.GONE);
                viewHolder.getPdfLayout().setVisibility(View.GONE);
                break;
            }
            case "ARTICLE": {
                // The article is parsed from msgText once and cached on the bean. If parsing gives
                // null, a placeholder with an empty title is cached instead, so the title sentence
                // still builds and later binds skip parsing.
                Article article = bean.article;
                if (article == null) {
                    article = (Article) Json.json2Obj(bean.msgText, Article.class);
                    bean.article = article;
                }
                if (article == null) {
                    article = new Article();
                    article.title = "";
                    bean.article = article;
                }
                Spanned text = Html.fromHtml("我给您发送了一篇文章:《" + article.title + "》");
                TextView textView = viewHolder.getMsgTxts();
                textView.setText(text);
                textView.setOnClickListener(new OnClick(position));
                textView.setOnLongClickListener(new OnClick(position));
                textView.setVisibility(View.VISIBLE);

                viewHolder.getMsgIvs().setVisibility(View.GONE);
                viewHolder.getVoiceLayout().setVisibility(View.GONE);
                viewHolder.getconsultView().setVisibility(View.GONE);
                viewHolder.docPrescriptionLl.setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.GONE);
                viewHolder.getPdfLayout().setVisibility(View.GONE);

                break;
            }
            case "IMAGE": {

                ImageView imageview = viewHolder.getMsgIvs();

                int defImage = R.mipmap.default_image;

                String url = bean.getAttachmentUrl();
                // The image loader receives the attachment URL, a default image and the holder's
                // side (0 or 1).
                ImageLoadingUtile.loadImageChat(activity, url, defImage, imageview, viewHolder.getType());
                imageview.setOnClickListener(new OnClick(position));
                imageview.setOnLongClickListener(new OnClick(position));

                viewHolder.getMsgTxts().setVisibility(View.GONE);
                viewHolder.getVoiceLayout().setVisibility(View.GONE);
                imageview.setVisibility(View.VISIBLE);
                viewHolder.getconsultView().setVisibility(View.GONE);
                viewHolder.docPrescriptionLl.setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.GONE);
                viewHolder.getPdfLayout().setVisibility(View.GONE);
                break;
            }

            case "VIDEO": {

                PlayVideo videoView = viewHolder.getVideoView();
                videoView.setVisibility(View.VISIBLE);
                // For video, the message text itself is the URL; it is passed both to setUrl and
                // to the first-image call.
                String url = bean.msgText;    //视频要传的是  7 牛
                videoView.setUrl(url);
                videoView.setplayDetail(true);
                videoView.set7NiuVideoFirstImg(url);
                viewHolder.getMsgTxts().setVisibility(View.GONE);
                viewHolder.getVoiceLayout().setVisibility(View.GONE);
                viewHolder.getMsgIvs().setVisibility(View.GONE);
                viewHolder.getconsultView().setVisibility(View.GONE);
                viewHolder.docPrescriptionLl.setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.GONE);
                viewHolder.getPdfLayout().setVisibility(View.GONE);
                break;
            }
            case "DOCUMENT": {

                LinearLayout pdfLayout = viewHolder.getPdfLayout();
                TextView pdfName = viewHolder.getPdfName();
                TextView pdfSize = viewHolder.getPdfSize();
                pdfLayout.setVisibility(View.VISIBLE);
                pdfLayout.setOnClickListener(new OnClick(position));
                // The file name is set only when an attachment exists.
                if (bean.sysAttachment != null)
                    pdfName.setText(bean.sysAttachment.attaFileName);


                viewHolder.getMsgIvs().setVisibility(View.GONE);
                viewHolder.getVoiceLayout().setVisibility(View.GONE);
                viewHolder.getMsgTxts().setVisibility(View.GONE);
                viewHolder.getconsultView().setVisibility(View.GONE);
                viewHolder.docPrescriptionLl.setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.GONE);
                break;
            }
            case "AUDIO": {
                ImageView voice = viewHolder.getVoiceView();
                // The icon is given to the listener so that the click handler can swap its
                // drawable and track it for animation.
                voice.setOnClickListener(new OnClick(position, voice));
                viewHolder.getVoiceLayout().setVisibility(View.VISIBLE);
                viewHolder.getVoiceLengthView().setText(bean.getDuration());

                viewHolder.getMsgTxts().setVisibility(View.GONE);
                viewHolder.getMsgIvs().setVisibility(View.GONE);
                viewHolder.getconsultView().setVisibility(View.GONE);
                viewHolder.docPrescriptionLl.setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.GONE);
                viewHolder.getPdfLayout().setVisibility(View.GONE);
                break;

            }
            case "CONSULTINFO": {
                ConsultBean consultBean = bean.consultBean;
                // Consult data is parsed from msgText once and cached, and the consult_rl click
                // case reads the same cached bean.consultBean. Parsing must give a non-null bean,
                // since its fields are read right after.
                if (bean.consultBean == null) {
                    consultBean = (ConsultBean) Json.json2Obj(bean.msgText, ConsultBean.class);
                    bean.consultBean = consultBean;
                }
                viewHolder.getconsultView().setOnClickListener(new OnClick(position));

                // PERSONAL_TIME_PIC gets a fixed label; every other type shows getServeName.
                if ("PERSONAL_TIME_PIC".equals(consultBean.consultType)) {
                    viewHolder.getConsultTypeView().setText("长期咨询");
                } else {
                    viewHolder.getConsultTypeView().setText(bean.consultBean.getServeName());
                }


                // The fee is shown as stored, with a yen sign in front.
                viewHolder.getConsultFeeView().setText("¥" + bean.consultBean.consultFee);
                viewHolder.getConsultContentLayout().setTextContent(bean.consultBean.consultContent);
                viewHolder.getconsultView().setVisibility(View.VISIBLE);

                viewHolder.getMsgIvs().setVisibility(View.GONE);
                viewHolder.getMsgTxts().setVisibility(View.GONE);
                viewHolder.getVoiceLayout().setVisibility(View.GONE);
                viewHolder.docPrescriptionLl.setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.GONE);
                viewHolder.getPdfLayout().setVisibility(View.GONE);


                break;
            }
            case "PRESCRIPTION": {
                viewHolder.docPrescriptionLl.setVisibility(View.VISIBLE);
                // Parsed on every bind rather than cached, with its title after a fixed diagnosis
                // label. Both the card and its detail link open the prescription screen.
                PrescriptionContent detail = (PrescriptionContent) Json.json2Obj(bean.msgText, PrescriptionContent.class);
                viewHolder.diagnosisTv.setText("初步诊断：" + detail.title);
                viewHolder.prescriptionDetailTv.setOnClickListener(new OnClick(position));
                viewHolder.docPrescriptionLl.setOnClickListener(new OnClick(position));


                viewHolder.getMsgTxts().setVisibility(View.GONE);
                viewHolder.getMsgIvs().setVisibility(View.GONE);
                viewHolder.getVoiceLayout().setVisibility(View.GONE);
                viewHolder.getconsultView().setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.GONE);
                viewHolder.getPdfLayout().setVisibility(View.GONE);

                break;
            }
            case "MODIFY_OPERATOR_DOC": {
                viewHolder.getPdfLayout().setVisibility(View.GONE);

                viewHolder.getMsgTxts().setVisibility(View.GONE);
                viewHolder.getVoiceLayout().setVisibility(View.GONE);
                viewHolder.getMsgIvs().setVisibility(View.GONE);
                viewHolder.getconsultView().setVisibility(View.GONE);
                viewHolder.docPrescriptionLl.setVisibility(View.GONE);
                viewHolder.docBindLl.setVisibility(View.VISIBLE);

                // The status line is hidden when getStatue is empty. It uses one color when
                // applyType is REFUSE and another color for any other value.
                ChangeDocBean detail = (ChangeDocBean) Json.json2Obj(bean.msgText, ChangeDocBean.class);
                viewHolder.docBindTitleTv.setText(detail.title);
                viewHolder.docBindContentTv.setText(detail.content);
                viewHolder.docBindStatueTv.setVisibility(TextUtils.isEmpty(detail.getStatue()) ? View.GONE : View.VISIBLE);
                viewHolder.docBindStatueTv.setText(detail.getStatue());
                viewHolder.docBindStatueTv.setTextColor(Color.parseColor("REFUSE".equals(detail.applyType) ? "#FF4848" : "#1A96D5"));

                break;
            }
        }
        // When isKnowMsgType is false, a fixed notice in the text bubble replaces whatever the
        // switch showed. Only a long press is wired, and it copies the stored msgText rather than
        // the notice.
        if (!bean.isKnowMsgType()) {
            TextView textView = viewHolder.getMsgTxts();
            textView.setText("请升级最新版本App查看该条消息");
            textView.setOnLongClickListener(new OnClick(position));
            textView.setVisibility(View.VISIBLE);
            viewHolder.getMsgIvs().setVisibility(View.GONE);
            viewHolder.getVoiceLayout().setVisibility(View.GONE);
            viewHolder.getconsultView().setVisibility(View.GONE);
            viewHolder.getPdfLayout().setVisibility(View.GONE);

        }
        // sendType drives the send-state area: 0 hides it but keeps its space, 1 shows the
        // progress bar, and 2 shows the retry label wired to resend. Any other value leaves
        // whatever the recycled row showed before.
        if (bean.sendType == 0)
            viewHolder.sendStateView.setVisibility(View.INVISIBLE);
        if (bean.sendType == 1) {
            viewHolder.sendStateView.setVisibility(View.VISIBLE);
            viewHolder.sendProgressBar.setVisibility(View.VISIBLE);
            viewHolder.sendRestTv.setVisibility(View.GONE);
        }
        if (bean.sendType == 2) {
            viewHolder.sendStateView.setVisibility(View.VISIBLE);
            viewHolder.sendProgressBar.setVisibility(View.GONE);
            viewHolder.sendRestTv.setVisibility(View.VISIBLE);
            viewHolder.sendRestTv.setOnClickListener(new OnClick(position));
        }
        return convertView;
    }

    /**
     * Creates the popup on first use, then asks it to check the message's attachment image.
     */
    private void showQrIdentify(FollowMessage bean) {
        if (mQrIdentifyPopup == null) {
            mQrIdentifyPopup = new QrIdentifyPopup(activity);
        }
        mQrIdentifyPopup.checkImage(bean.getAttachmentUrl());
    }


    /**
     * Pairs of widgets indexed 0 for the left layout and 1 for the right. The consult,
     * prescription, bind and send-state widgets exist once and are shared by both sides. Getters
     * return the member of the pair for the current type, so setType must run before them on each
     * bind.
     */
    public class ViewHolder {

        /**
         * The two side containers; setType shows one and hides the other.
         */
        public View[] views = new View[2];


        public TextView[] times = new TextView[2];
        public TextView[] msgTxts = new TextView[2];
        public RelativeLayout[] voicesRl = new RelativeLayout[2];
        public ImageView[] voicesIv = new ImageView[2];
        public TextView[] voicesTv = new TextView[2];
        public ImageView[] heands = new ImageView[2];
        public ImageView[] msgIvs = new ImageView[2];
        public PlayVideo[] msgVideos = new PlayVideo[2];

        public LinearLayout[] pdfLl = new LinearLayout[2];
        public TextView[] pdfSizeTv = new TextView[2];
        public TextView[] pdfNameTv = new TextView[2];


        public RelativeLayout sendStateView;
        public ProgressBar sendProgressBar;
        public TextView sendRestTv;


        public RelativeLayout consultRl;
        public TextView consultTypeTv;
        public TextView consultFeeTv;
        public ExtendLayout consultLayout;

        public LinearLayout docPrescriptionLl; //处方 ll
        public TextView diagnosisTv;
        public TextView prescriptionDetailTv;

        public LinearLayout docBindLl;
        public TextView docBindTitleTv;
        public TextView docBindContentTv;
        public TextView docBindStatueTv;


        private int type; //0 左  1右

        /**
         * A true argument, which createView passes for a PAT sender, selects type 1 and shows
         * views[1]. false selects type 0 and shows views[0]. The two ifs cover both values, so
         * exactly one container is visible.
         */
        public void setType(boolean isleft) {   //true  是 病人
            if (isleft) {
                type = 1;
                views[0].setVisibility(View.GONE);
                views[1].setVisibility(View.VISIBLE);
            }
            if (!isleft) {
                type = 0;
                views[0].setVisibility(View.VISIBLE);
                views[1].setVisibility(View.GONE);
            }
        }

        public int getType() {
            return type;
        }

        public TextView getTimes() {
            return times[type];
        }

        public TextView getMsgTxts() {
            return msgTxts[type];
        }

        public ImageView getHeands() {
            return heands[type];
        }

        public ImageView getMsgIvs() {
            return msgIvs[type];
        }

        public PlayVideo getVideoView() {
            return msgVideos[type];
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

        public RelativeLayout getconsultView() {
            return consultRl;
        }

        public TextView getConsultTypeView() {
            return consultTypeTv;
        }

        public TextView getConsultFeeView() {
            return consultFeeTv;
        }

        public ExtendLayout getConsultContentLayout() {
            return consultLayout;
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
     * Starts the frame animation of the tracked voice icon. The drawable must be an
     * AnimationDrawable, and unlike stopAnimation this method does not check playVoiceIv for null.
     */
    private void statrtAnimation() {
        AnimationDrawable anim = (AnimationDrawable) playVoiceIv.getDrawable();
        anim.start();
    }

    /**
     * Does nothing when no icon is tracked or its animation is idle. Otherwise it stops the
     * animation and shows the frame at index 2. The drawable must be an AnimationDrawable, or the
     * cast throws ClassCastException.
     */
    private void stopAnimation() {
        if (playVoiceIv == null)
            return;
        AnimationDrawable anim = (AnimationDrawable) playVoiceIv.getDrawable();
        if (!anim.isRunning())
            return;
        anim.stop();
        anim.selectDrawable(2);
    }


    /**
     * Starts the animation when playback is prepared and stops it on completion, on error or on an
     * explicit stop; progress updates are ignored. Each event acts on whichever icon playVoiceIv
     * holds at that moment.
     */
    class MediaListener implements MediaManager.OnMediaListener {

        @Override
        public void onPrepared(MediaPlayer mp) {

            statrtAnimation();
            DLog.e("监听", "onPrepared");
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
        public void onPlayProgress(int volume, int db) {


        }

        @Override
        public void onPlayStop(String id, String url) {
            stopAnimation();

        }
    }
}
