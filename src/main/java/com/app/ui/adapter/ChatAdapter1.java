/*
 * Binds a consultation chat list to a recycled row layout with three sub-layouts, of which only
 * one is shown at a time: a left bubble for replies not from the patient, a right bubble for the
 * patient's own messages, and a text-plus-image-grid block for messages of type ALL. createView
 * picks the sub-layout through ViewHolder.setType, and every ViewHolder getter then returns the
 * view for that side. getSendMsg builds outgoing messages with sendType 1 and a timestamp sendId,
 * and the send and upload callbacks find them again by that sendId, update them and refresh the
 * list. Voice playback goes through the MediaManager singleton, whose callbacks start and stop the
 * frame animation on the icon held in playVoiceIv.
 */
package com.app.ui.adapter;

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
import com.app.net.res.consult.ConsultMessageVo;
import com.app.ui.activity.patient.PDFDownloadShowActivity;
import com.app.ui.activity.patient.PatChatActivity1;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.bean.Constant;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.photo.ImageSelectManager;
import com.app.utiles.sound.MediaManager;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 医生
 * 聊天
 */

public class ChatAdapter1 extends AbstractBaseAdapter<ConsultMessageVo> {

    /**
     * Used to load images and to resend messages through sedMsg; ImageSelectManager is also built
     * from it for previews.
     */
    private PatChatActivity1 activity;
    private ImageSelectManager imageSelectManager;
    public ChatAdapter1(PatChatActivity1 activity) {
        this.activity = activity;
        imageSelectManager = new ImageSelectManager(activity);
        // Registers the MediaListener with the MediaManager singleton so that prepare, completion,
        // error and stop events drive this adapter's voice icon animation.
        MediaManager.getInstance().setAddOnMediaListener(new MediaListener());
    }


    /**
     * Stores the avatar path and the placeholder icon used for every patient row; until this is
     * called, patHead is null and patSexIcon is 0.
     */
    public void setHeads(String patHead,int patSexIcon){
        this.patHead=patHead;
        this.patSexIcon = patSexIcon;
    }
    private int patSexIcon;
    private String patHead;
    /**
     * 获取需要发送的消息
     * @param meg
     * @return
     */
    public ConsultMessageVo getSendMsg(String msgType,String meg,int duartion) {
        // Builds an outgoing patient message in the sending state. Text goes into replyContent,
        // while image and DOCUMENT messages carry the local file path in localityPath; for any
        // other type only msgType is set.
        ConsultMessageVo messageVo = new ConsultMessageVo();
        if (Constant.MSG_TYPE_TXT.equals(msgType)) {
            messageVo.replyContent = meg;
        }
        if (Constant.MSG_TYPE_IMG.equals(msgType)) {
            messageVo.localityPath = meg;
        }
        if ("DOCUMENT".equals(msgType)) {
            messageVo.localityPath = meg;
        }
        messageVo.msgType = msgType;
        messageVo.msgLevel = "USER";
        messageVo.replierType = "PAT";
        messageVo.replyTime = new Date();
        messageVo.sendType = 1;
        // The sendId is the creation time in epoch milliseconds as a string. setMsgSendState,
        // getBean and the upload callbacks match on it, so two messages built in the same
        // millisecond share an id and lookups reach the one nearer the end of the list.
        messageVo.sendId = String.valueOf(messageVo.replyTime.getTime());
        return messageVo;
    }

    /**
     * sendType=0:成功
     * sendType=1：发送中
     * sendType=2:失败
     * 设置发送成功或者发送失败
     */
    public void setMsgSendState(String Id,int state) {
        // Scans from the end of the list backwards and updates only the first match it meets. The
        // list is refreshed even when nothing matched.
        int len=list.size();
        if(len==0) return;
        for(int i=len-1;i>=0;i--){
            ConsultMessageVo msg=list.get(i);
            if(Id.equals(msg.sendId)){
                msg.sendType = state;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 上传图片失败
     */
    public void setUploadImageFailed(String localPath){
        // The argument is matched against sendId through getBean. The message is marked failed
        // with sendType 2 so that its row shows the resend text, and is7NError is set as well.
        ConsultMessageVo item=getBean(localPath);
        if(item==null) return;
        item.is7NError=true;
        item.sendType=2;
        notifyDataSetChanged();
    }

    /**
     * 上传图片成功
     * @param path
     * @param url
     */
    public void setUploadImageOk(String path,String url){
        // Appends the uploaded url as a new attachment of the matching message. sendType is left
        // unchanged here, because only setMsgSendState changes it.
        ConsultMessageVo item=getBean(path);
        if(item==null) return;
        SysAttachment attachment=new SysAttachment();
        attachment.url=url;
        item.addImage(attachment);
        notifyDataSetChanged();
    }

    /**
     * Searches from the end of the list and returns the last message whose sendId equals id, or
     * null when none matches.
     */
    public ConsultMessageVo getBean(String id){
        for(int i=list.size()-1;i>=0;i--){
            ConsultMessageVo msg=list.get(i);
            if(id.equals(msg.sendId)){
                return msg;
            }
        }
        return null;
    }

    @Override
    public View createView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates item_chat once per recycled row and caches the views of all three sub-layouts
        // in a ViewHolder stored as the view's tag. Reused rows read the holder back instead of
        // calling findViewById again.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, null);
            holder.views[0] = view.findViewById(R.id.item_chat_msg_left_il);
            holder.times[0] = (TextView) view.findViewById(R.id.item_left_send_time_tv);
            holder.heands[0] = (ImageView) view.findViewById(R.id.item_left_hend_iv);
            holder.msgTxts[0] = (TextView) view.findViewById(R.id.item_left_msg_tv);
            holder.msgIvs[0] = (ImageView) view.findViewById(R.id.item_left_msg_iv);
            holder.voicesRl[0] = (RelativeLayout) view.findViewById(R.id.item_left_voice_rl);
            holder.voicesTv[0] = (TextView) view.findViewById(R.id.item_left_voice_length_tv);
            holder.voicesIv[0] = (ImageView) view.findViewById(R.id.item_left_voice_tv);
            holder.pdfLl[0] = (LinearLayout) view.findViewById(R.id.ll_pdf_left);
            holder.pdfNameTv[0] = (TextView) view.findViewById(R.id.pdf_name_tv_left);
            holder.pdfSizeTv[0] = (TextView) view.findViewById(R.id.pdf_size_tv_left);
            holder.views[1] = view.findViewById(R.id.item_chat_msg_right_il);
            holder.sendStateView = (RelativeLayout) view.findViewById(R.id.item_right_progress_rl);
            holder.sendRestTv = (TextView) view.findViewById(R.id.item_right_send_fail_tv);
            holder.sendProgressBar = (ProgressBar) view.findViewById(R.id.item_send_pb);
            holder.times[1] = (TextView) view.findViewById(R.id.item_right_send_time_tv);
            holder.heands[1] = (ImageView) view.findViewById(R.id.item_right_hend_iv);
            holder.msgTxts[1] = (TextView) view.findViewById(R.id.item_right_msg_tv);
            holder.msgIvs[1] = (ImageView) view.findViewById(R.id.item_right_msg_iv);
            holder.voicesRl[1] = (RelativeLayout) view.findViewById(R.id.item_right_voice_rl);
            holder.voicesTv[1] = (TextView) view.findViewById(R.id.item_right_voice_length_tv);
            holder.voicesIv[1] = (ImageView) view.findViewById(R.id.item_right_voice_tv);
            holder.pdfLl[1] = (LinearLayout) view.findViewById(R.id.ll_pdf_right);
            holder.pdfNameTv[1] = (TextView) view.findViewById(R.id.pdf_name_tv_right);
            holder.pdfSizeTv[1] = (TextView) view.findViewById(R.id.pdf_size_tv_right);
            holder.views[2] = view.findViewById(R.id.item_chat_msg_right_all_il);
            holder.times[2] = (TextView) view.findViewById(R.id.item_right_send_time_all_tv);
            holder.heands[2] = (ImageView) view.findViewById(R.id.item_right_hend_all_iv);
            holder.msgTxts[2] = (TextView) view.findViewById(R.id.item_right_all_tv);

            // Holds the nine grid cells in row order. The row thresholds in images treat
            // rows[0..2] as holding three cells each.
            holder.iamges[0] = (ImageView) view.findViewById(R.id.item_right_1_iv);
            holder.iamges[1] = (ImageView) view.findViewById(R.id.item_right_2_iv);
            holder.iamges[2] = (ImageView) view.findViewById(R.id.item_right_3_iv);
            holder.iamges[3] = (ImageView) view.findViewById(R.id.item_right_4_iv);
            holder.iamges[4] = (ImageView) view.findViewById(R.id.item_right_5_iv);
            holder.iamges[5] = (ImageView) view.findViewById(R.id.item_right_6_iv);
            holder.iamges[6] = (ImageView) view.findViewById(R.id.item_right_7_iv);
            holder.iamges[7] = (ImageView) view.findViewById(R.id.item_right_8_iv);
            holder.iamges[8] = (ImageView) view.findViewById(R.id.item_right_9_iv);
            holder.rows[0] = view.findViewById(R.id.right_all_1_ll);
            holder.rows[1] = view.findViewById(R.id.right_all_2_ll);
            holder.rows[2] = view.findViewById(R.id.right_all_3_ll);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ConsultMessageVo msg = list.get(position);

        // isPat selects the side: patient messages use type 1 (right), every other sender uses
        // type 2 (left), and ALL overrides both with type 3. setType must run before any holder
        // getter, because the getters index by the value it stores.
        boolean isPat="PAT".equals(msg.replierType);
        int type="PAT".equals(msg.replierType)?1:2;
        holder.setType("ALL".equals(msg.getMsgType())?3:type);

        //头像
        int imageId=isPat?patSexIcon:R.mipmap.default_head_doc;
        // Patient rows load patHead with patSexIcon as the placeholder; other rows load the
        // replier's avatar with the default doctor head.
        String path=isPat?patHead:msg.replierAvatar;
        ImageLoadingUtile.loadingCircle(activity, path, imageId, holder.getHeands());
        //点击周围小区域
        holder.heands[0].setOnClickListener(new OnClick(position));
        //时间
        holder.getTimes().setText(DateUtile.getDateFormat(msg.replyTime,DateUtile.DATA_FORMAT_YMD_HMS));
        //如果是第一条则显示时间
        if(position==0){
            holder.getTimes().setVisibility(View.VISIBLE);
        }
        // A timestamp shows only when this message is at least 5*60*1000 = 300000 ms after the
        // previous one. A gap of 299000 ms hides it, and a gap of exactly 300000 ms shows it. The
        // first row has no predecessor, so it always shows its time.
        if(position>0){
            //上一条的时间
            Date date0 = list.get(position - 1).replyTime;
            long time=msg.replyTime.getTime()-date0.getTime();
            //超过5分钟显示，
            holder.getTimes().setVisibility(time < 5 * 60 *1000 ? View.GONE : View.VISIBLE);
        }

        String msgType=msg.getMsgType();

        //==图文混合======================================
        if ("ALL".equals(msgType)) {
            // For mixed messages the HTML text goes into the block's text view and the attachments
            // fill the image grid. A null attaList is treated as empty, which hides all three grid
            // rows.
            holder.views[2].setOnClickListener(new OnClick(position));
            //显示消息
            Spanned spanned = Html.fromHtml(msg.replyContent);
            holder.getMsgTxts().setText(spanned);

            List<SysAttachment> attas=msg.attaList;
            if(attas==null) attas=new ArrayList<>();
            //显示图片
            images(holder,position,attas);
        }

        //==文字消息======================================
        if (Constant.MSG_TYPE_TXT.equals(msgType)) {
            //显示消息
            Spanned spanned = Html.fromHtml(msg.replyContent);
            // replyContent is parsed as HTML so its markup renders as spans. The other content
            // views of the same side are hidden because a recycled row may last have shown another
            // message type.
            TextView txt=holder.getMsgTxts();
            txt.setText(spanned);
            txt.setVisibility(View.VISIBLE);
            //隐藏
            holder.getMsgIvs().setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.getVoiceLayout().setVisibility(View.GONE);

        }
        //==图片消息==============================
        if (Constant.MSG_TYPE_IMG.equals(msgType)) {
            //显示图图
            ImageView iv=holder.getMsgIvs();
            // Uses the local file path when set, as getSendMsg does for images created here, and
            // falls back to the attachment URL otherwise. The holder's side index is passed on to
            // the loader.
            String uipath;
            if(TextUtils.isEmpty(msg.localityPath))
                uipath=msg.getAttachmentUrl();
            else
                uipath=msg.localityPath;
            ImageLoadingUtile.loadImageChat(
                    activity, uipath, R.mipmap.default_image, iv,holder.getType());
            iv.setOnClickListener(new OnClick(position));
            //隐藏
            holder.getMsgTxts().setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            holder.getPdfLayout().setVisibility(View.GONE);
            holder.getVoiceLayout().setVisibility(View.GONE);

        }
        //=======语音消息=============================
        if ("AUDIO".equals(msgType)) {
            //显示按钮
            ImageView iv = holder.getVoiceView();
            // The listener keeps a reference to this icon so that playback can animate it. The
            // length text comes from getDuration.
            iv.setOnClickListener(new OnClick(position, iv));
            holder.getVoiceLayout().setVisibility(View.VISIBLE);
            //语音总长度
            holder.getVoiceLengthView().setText(msg.getDuration());
            //隐藏
            holder.getMsgTxts().setVisibility(View.GONE);
            holder.getMsgIvs().setVisibility(View.GONE);
            holder.getPdfLayout().setVisibility(View.GONE);

        }

        if("DOCUMENT".equals(msgType)){
            // Shows the document block with the first attachment's file name. A click opens
            // PDFDownloadShowActivity through OnClick.
            LinearLayout layout=holder.getPdfLayout();
            TextView name=holder.getPdfName();
            holder.getPdfSize();
            layout.setVisibility(View.VISIBLE);
            layout.setOnClickListener(new OnClick(position));

            if(msg.attaList!=null&&msg.attaList.get(0)!=null)
                name.setText(msg.attaList.get(0).attaFileName);

            holder.getMsgIvs().setVisibility(View.GONE);
            holder.getVoiceLayout().setVisibility(View.GONE);
            holder.getMsgTxts().setVisibility(View.GONE);
        }
        //==隐藏右边上传的按钮==========================================
        if (msg.sendType == 0) {
            // For sendType 0 (sent) the status area is INVISIBLE rather than GONE, so it still
            // takes up its space in the right layout.
            holder.sendStateView.setVisibility(View.INVISIBLE);
        }
        //==显示进度条
        if (msg.sendType == 1) {
            // sendType 1 shows the spinner, while sendType 2 shows the resend text in its place.
            holder.sendStateView.setVisibility(View.VISIBLE);
            holder.sendProgressBar.setVisibility(View.VISIBLE);
            holder.sendRestTv.setVisibility(View.GONE);
        }
        //==显示重发按钮
        if (msg.sendType == 2) {
            holder.sendStateView.setVisibility(View.VISIBLE);
            holder.sendProgressBar.setVisibility(View.GONE);
            holder.sendRestTv.setVisibility(View.VISIBLE);
            // The resend listener is attached only in the failed state. A click sets the message
            // back to sending and hands it to the activity.
            holder.sendRestTv.setOnClickListener(new OnClick(position));
        }

        return view;
    }

    /**
     * 四张
     * @param holder
     * @param list
     */
    private void image4(ViewHolder holder,int position,List<SysAttachment> list){
        // Lays out up to four images two per row. One or two images fill cells 0 and 1 of the
        // first row. Three or four images map list positions 0,1,2,3 to cells 0,1,3,4, leaving the
        // third cell of each of the first two rows hidden. For example, three images fill cells 0,
        // 1 and 3 and hide cell 4.
        int size=list.size();
        if(size==0){
            holder.rows[0].setVisibility(View.GONE);
            holder.rows[1].setVisibility(View.GONE);
            holder.rows[2].setVisibility(View.GONE);
            return;
        }
        int count0=2;
        if(size<=2){
            for (int i=0;i<count0;i++){
                if(size<=i){
                    holder.iamges[i].setVisibility(View.GONE);
                    continue;
                }
                String url=list.get(i).url;
                ImageLoadingUtile.loading(activity, url, R.mipmap.default_image, holder.iamges[i]);
                holder.iamges[i].setVisibility(View.VISIBLE);
                holder.iamges[i].setOnClickListener(new OnClick(position));
            }
            holder.iamges[2].setVisibility(View.GONE);
            holder.rows[0].setVisibility(View.VISIBLE);
            holder.rows[1].setVisibility(View.GONE);
            holder.rows[2].setVisibility(View.GONE);
            return;
        }
        if(size<=4){
            int iindex;
            for (int i=0;i<4;i++){
                if(i>1)
                    iindex=i+1;
                else iindex=i;
                if(size<=i){
                    holder.iamges[iindex].setVisibility(View.GONE);
                    continue;
                }
                String url=list.get(i).url;
                ImageLoadingUtile.loading(activity, url, R.mipmap.default_image, holder.iamges[iindex]);
                holder.iamges[iindex].setVisibility(View.VISIBLE);
                holder.iamges[iindex].setOnClickListener(new OnClick(position));
            }
            holder.iamges[2].setVisibility(View.GONE);
            holder.iamges[5].setVisibility(View.GONE);
            holder.rows[0].setVisibility(View.VISIBLE);
            holder.rows[1].setVisibility(View.VISIBLE);
            holder.rows[2].setVisibility(View.GONE);
        }
    }

    /**
     * 九张
     * @param holder
     * @param list
     */
    private void image(ViewHolder holder,int position,List<SysAttachment> list){
        // Fills the nine cells in order and makes unused ones INVISIBLE. The third row shows only
        // when there are more than six images, and the first two rows always show. An empty list
        // returns without touching any view.
        int size=list.size();
        if(size==0)return;
        for (int i=0;i<9;i++){
            if(size<=i){
                holder.iamges[i].setVisibility(View.INVISIBLE);
                continue;
            }
            String url=list.get(i).url;
            ImageLoadingUtile.loading(activity, url, R.mipmap.default_image, holder.iamges[i]);
            holder.iamges[i].setVisibility(View.VISIBLE);
            holder.iamges[i].setOnClickListener(new OnClick(position));
        }
        if(size<=6){
            holder.rows[2].setVisibility(View.GONE);
        }
        else{
            holder.rows[2].setVisibility(View.VISIBLE);
        }
        holder.rows[0].setVisibility(View.VISIBLE);
        holder.rows[1].setVisibility(View.VISIBLE);
    }

    /**
     * Fills the cells in list order, up to nine, so attachments past the ninth are not shown.
     * Unused cells become INVISIBLE and keep their place in a partly filled row. Each row shows
     * only if it holds at least one image: five images show rows 0 and 1 (5 > 3) and hide row 2 (5
     * <= 6).
     */
    private void images(ViewHolder holder,int position,List<SysAttachment> list){
        int size=list.size();
        if(size==0){
            holder.rows[0].setVisibility(View.GONE);
            holder.rows[1].setVisibility(View.GONE);
            holder.rows[2].setVisibility(View.GONE);
            return;
        }
        for (int i=0;i<9;i++){
            if(size<=i){
                holder.iamges[i].setVisibility(View.INVISIBLE);
                continue;
            }
            String url=list.get(i).url;
            ImageLoadingUtile.loading(activity, url, R.mipmap.default_image, holder.iamges[i]);
            holder.iamges[i].setVisibility(View.VISIBLE);
            holder.iamges[i].setOnClickListener(new OnClick(position));
        }
        holder.rows[0].setVisibility(size>0?View.VISIBLE:View.GONE);
        holder.rows[1].setVisibility(size>3?View.VISIBLE:View.GONE);
        holder.rows[2].setVisibility(size>6?View.VISIBLE:View.GONE);
    }


    /**
     * Icon of the most recently clicked voice message. Both animation helpers act on it, so the
     * media callbacks always animate the last clicked row.
     */
    private ImageView playVoiceIv;

    /**
     * Created per bound view and holding the row position. onClick reads the message at that
     * position and dispatches on the clicked view's id.
     */
    class OnClick implements View.OnClickListener {
        private int index;
        private ImageView iv;

        public OnClick(int position) {
            this.index = position;
        }

        public OnClick(int position, ImageView iv) {
            this.index = position;
            this.iv = iv;
        }

        @Override
        public void onClick(View v) {
            ConsultMessageVo msg = list.get(index);
            switch (v.getId()) {
                case R.id.item_right_voice_tv:
                case R.id.item_left_voice_tv://语音
                    // The first stopAnimation halts the icon that was playing before. The new icon
                    // is then reset to its side's animation drawable and becomes playVoiceIv, so
                    // the second call acts on the new icon. The animation itself only starts in
                    // onPrepared, once MediaManager has prepared the audio from the URL or the
                    // local path.
                    stopAnimation();
                    if(v.getId() == R.id.item_right_voice_tv){
                        iv.setImageResource(R.drawable.play_voice_right);
                    }else{
                        iv.setImageResource(R.drawable.play_voice_left);
                    }
                    playVoiceIv = iv;
                    stopAnimation();
                    String url = msg.getAttachmentUrl();
                    MediaManager.getInstance().playMusic(url, msg.localityPath);
                    break;

                case R.id.item_right_send_fail_tv://重发
                    // Resending reuses the same message object and sendId, so a later
                    // setMsgSendState call for that id updates this row.
                    msg.sendType = 1;
                    notifyDataSetChanged();
                    activity.sedMsg(msg);
                    break;
                case R.id.item_right_msg_iv://图片
                case R.id.item_left_msg_iv://图片
                    // Only IMG messages open the preview, and it always starts at the first URL.
                    if (Constant.MSG_TYPE_IMG.equals(msg.getMsgType())) {
                        ArrayList<String> list = msg.getUrls();
                        imageSelectManager.previewImage(list,0);
                    }
                    break;

                // Each grid cell opens the preview at its own index, which preview clamps to the
                // last URL.
                case R.id.item_right_1_iv:
                    preview(msg.getUrls(), 0);
                    break;
                case R.id.item_right_2_iv:
                    preview(msg.getUrls(), 1);
                    break;
                case R.id.item_right_3_iv:
                    preview(msg.getUrls(), 2);
                    break;
                case R.id.item_right_4_iv:
                    preview(msg.getUrls(), 3);
                    break;
                case R.id.item_right_5_iv:
                    preview(msg.getUrls(), 4);
                    break;
                case R.id.item_right_6_iv:
                    preview(msg.getUrls(), 5);
                    break;
                case R.id.item_right_7_iv:
                    preview(msg.getUrls(), 6);
                    break;
                case R.id.item_right_8_iv:
                    preview(msg.getUrls(), 7);
                    break;
                case R.id.item_right_9_iv:
                    preview(msg.getUrls(), 8);
                    break;

                case R.id.ll_pdf_left:
                case R.id.ll_pdf_right:
                    // Nothing opens until attaList holds at least one entry, the same entry whose
                    // name is shown in createView.
                    if (msg.attaList == null || msg.attaList.isEmpty()) break;
                    // Passes the first attachment's id, file name and url to
                    // PDFDownloadShowActivity.
                    ActivityUtile.startActivityString(PDFDownloadShowActivity.class, msg.attaList.get(0).attaId, msg.attaList.get(0).attaFileName, msg.attaList.get(0).url);
                    break;
            }
        }

        /**
         * Clamps the requested index to the last URL. With three URLs, a click on the sixth cell
         * previews index 2.
         */
        private void preview(ArrayList<String> list, int i) {
            int len = list.size() - 1;
            if (i > len) i = len;
            imageSelectManager.previewImage(list, i);
        }
    }

    /**
     * 停止动画
     */
    private void stopAnimation() {
        // Does nothing when no icon has been clicked or its animation is idle. Otherwise it stops
        // the animation and shows frame 2 as the resting image. The icon's drawable must be an
        // AnimationDrawable, as set in onClick, or the cast throws.
        if (playVoiceIv == null) return;
        AnimationDrawable animationDrawable = (AnimationDrawable) playVoiceIv.getDrawable();
        if (!animationDrawable.isRunning()) return;
        animationDrawable.stop();
        animationDrawable.selectDrawable(2);
    }

    /**
     * 开始动画
     */
    private void statrtAnimation() {
        // Requires playVoiceIv to be set, which onClick does before playback starts.
        AnimationDrawable ad = (AnimationDrawable) playVoiceIv.getDrawable();
        ad.start();
    }

    /**
     * Maps MediaManager events onto the icon animation: prepare starts it, while completion, error
     * and stop end it. Progress is ignored.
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
        public void onError(MediaPlayer mp,int what,int extra) {
            stopAnimation();
            DLog.e("监听", "onError");
        }

        @Override
        public void onPlayProgress(int progress, int duration) {
        }

        @Override
        public void onPlayStop(String path, String netPath) {
            stopAnimation();
        }

    }

    /**
     * 保存聊天内容的空间
     */
    public class ViewHolder{
        /**
         * Index 0 holds the left layout, 1 the right layout and 2 the mixed block. The voice,
         * image and document arrays have only the left and right entries, so createView calls
         * their getters only from branches for types 0 and 1.
         */
        public View[] views = new View[3];
        public TextView[] times = new TextView[3];
        public ImageView[] heands = new ImageView[3];
        public TextView[] msgTxts = new TextView[3];
        public RelativeLayout[] voicesRl = new RelativeLayout[2];
        public ImageView[] voicesIv = new ImageView[2];
        public TextView[] voicesTv = new TextView[2];
        public ImageView[] msgIvs = new ImageView[2];
        public LinearLayout[] pdfLl=new LinearLayout[2];
        public TextView[] pdfSizeTv=new TextView[2];
        public TextView[] pdfNameTv=new TextView[2];
        //发送信息
        public RelativeLayout sendStateView;
        public TextView sendRestTv;
        public ProgressBar sendProgressBar;
        //所有
        public ImageView[] iamges=new ImageView[9];
        public View[] rows=new View[3];

        /**
         * Holds the array index chosen by setType, not the argument passed to setType.
         */
        private int type;

        /**
         * Maps the row kind to an index and shows only that sub-layout: 1 becomes index 1 (right),
         * 2 becomes 0 (left) and 3 becomes 2 (mixed). Any other value changes nothing.
         */
        public void setType(int type) {
            switch (type) {
                case 1:
                    this.type = 1;
                    views[0].setVisibility(View.GONE);
                    views[1].setVisibility(View.VISIBLE);
                    views[2].setVisibility(View.GONE);
                    break;

                case 2:
                    this.type = 0;
                    views[0].setVisibility(View.VISIBLE);
                    views[1].setVisibility(View.GONE);
                    views[2].setVisibility(View.GONE);
                    break;

                case 3:
                    this.type = 2;
                    views[0].setVisibility(View.GONE);
                    views[1].setVisibility(View.GONE);
                    views[2].setVisibility(View.VISIBLE);
                    break;
            }
        }

        public int getType() {
            return type;
        }

        /**
         * Each getter returns the view of the side chosen by the last setType call.
         */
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

        public ImageView getVoiceView() {
            return voicesIv[type];
        }

        public RelativeLayout getVoiceLayout() {
            return voicesRl[type];
        }

        public TextView getVoiceLengthView() {
            return voicesTv[type];
        }

        public LinearLayout getPdfLayout(){return pdfLl[type];}

        public TextView getPdfName(){return pdfNameTv[type];}

        public TextView getPdfSize(){return pdfSizeTv[type];}
    }
}
