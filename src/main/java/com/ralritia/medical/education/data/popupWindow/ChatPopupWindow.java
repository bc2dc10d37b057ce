/*
 * Runs the chat panel of a live room as a full-screen popup anchored to a given view. showChatPop
 * must run first: it inflates the layout, binds a ChatAdapter to the caller's message list and
 * wires the inner listener objects. Those listeners all share mBanned, the input field and the
 * emoji grid. Outgoing text goes out through SendUtils and is also appended locally through
 * refreshChatList and showChatList. The picture button opens a second popup whose rows launch the
 * camera or gallery for a result, so the context must be an Activity, and a BaseLiveActivity for
 * keyboard control.
 */
package com.ralritia.medical.education.data.popupWindow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralritia.medical.R;
import com.ralritia.medical.education.adapter.ChatAdapter;
import com.ralritia.medical.education.adapter.QQFaceAdapter;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.ChatMessageBean;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.ui.room.BaseLiveActivity;
import com.ralritia.medical.education.util.PicturePreviewPopWindowUtil;
import com.ralritia.medical.education.util.SendUtils;

import java.io.File;
import java.util.ArrayList;

public class ChatPopupWindow{

    /**
     * Replaced on every showChatPop call; listeners cast it to Activity and BaseLiveActivity, so
     * it has to be such an activity.
     */
    private Context mContext;
    private PopupWindow popupWindow;
    private Activity mActivity;
    //recycler聊天列表
    private RecyclerView chat_recycler;
    /**
     * Listener objects are created once with this object and reused whenever showChatPop rebuilds
     * the views.
     */
    private ChatOnItemClickListener chatOnItemClickListener = new ChatOnItemClickListener();
    private ChatAdapter adapter;
    //聊天列表数据
    private ArrayList<ChatMessageBean> smglist;
    private FaceOnItemClickListener faceOnItemClickListener =new FaceOnItemClickListener();
    private EmOnclickListener emOnclickListener = new EmOnclickListener();
    private SendOnClickListener sendOnClickListener = new SendOnClickListener();
    private PictureOnClickListener pictureOnClickListener = new PictureOnClickListener();

    private ChatEditorActionListener chatEditorActionListener = new ChatEditorActionListener();
    private ChatTextChangedListener chatTextChangedListener = new ChatTextChangedListener();
    private ChatOnClickListener chatOnClickListener = new ChatOnClickListener();
    //表情的adapter
    private QQFaceAdapter faceAdapter;
    //输入框
    private EditText room_edt_chat;
    //发送
    private TextView bt_send;
    //表情
    private GridView recyview_em;

    /**
     * Filled from the display metrics in showChatPop.
     */
    private int mainWidth;

    private int mainHeight;

    private PicturePreviewPopWindowUtil picturePreviewUtil = new PicturePreviewPopWindowUtil();//显示预览图片
    /**
     * Anchor for both popups and for the image preview; set in showChatPop.
     */
    private View cView;
    private TextView tv_view_chat;
    //popupwindow
    private PopupWindow popBanLiveSpeak;
    //整个布局
    private RelativeLayout rl_pop_chat_window;
    //老师PopWindow
    private LinearLayout ll_tran_live;//透明
    private TextView tv_ban_live_speak;//选择图片
    private TextView tv_speak_cannel;//取消
    private LinearLayout ll_pd_taking_pictures;
    private RelativeLayout chat_relative_layout;
    private LinearLayout ll_dialog_chat;
    private ImageView iv_chat_back;
    private TraOnClickListener traOnClickListener = new TraOnClickListener();//透明
    private PickerOnClickListener pickerOnClickListener = new PickerOnClickListener();//选择图片
    private PhotoOnClickListener photoOnClickListener = new PhotoOnClickListener();//拍一张
    private DismisOnclickListener dismisOnclickListener = new DismisOnclickListener();//取消
    private BackOnClickListener backOnClickListener = new BackOnClickListener();//收起
    //是否被禁言
    private  boolean mBanned = false;
    private ImageView bt_picture; //图片
    private ImageView bt_em; //表情

    /**
     * Only stores the context. No views exist until showChatPop runs, so showChatList,
     * sendTextMessage and the listeners must not be used before that.
     */
    public ChatPopupWindow(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Each call builds a new popup and new views, replacing those held in the fields; banned sets
     * the starting mute state that every listener checks.
     */
    public void showChatPop( View cView,Activity mActivity, Context mContext, ArrayList<ChatMessageBean> smglist,boolean banned){
        this.mContext=mContext;
        this.cView = cView;
        this.mBanned = banned;
        this.mActivity = mActivity;
        this.smglist=smglist;
        // Inflated with a null parent, so the root's size comes from the PopupWindow dimensions
        // given below.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.chat_popupwindow, null);
        view.setFocusable(true);// 这个很重要
        // The false focusable flag here is overridden by setFocusable(true) before showing, which
        // lets the EditText receive the soft keyboard.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        rl_pop_chat_window = (RelativeLayout) view.findViewById(R.id.rl_pop_chat_window);//主类
        chat_recycler = (RecyclerView) view.findViewById(R.id.chat_recycler);
        // The caller's list goes to the adapter and is also kept in smglist, which
        // ChatOnItemClickListener reads by position.
        adapter = new ChatAdapter(this.mContext, this.smglist);
        adapter.setOnItemClickListener(chatOnItemClickListener);
        ((SimpleItemAnimator) chat_recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        chat_recycler.setAdapter(adapter);
        recyview_em = (GridView) view.findViewById(R.id.recyview_em);
        bt_em = (ImageView) view.findViewById(R.id.bt_em);
        bt_send = (TextView) view.findViewById(R.id.bt_send);
        bt_picture = (ImageView) view.findViewById(R.id.bt_picture);

        room_edt_chat = (EditText) view.findViewById(R.id.room_edt_chat);
        chat_relative_layout = (RelativeLayout) view.findViewById(R.id.chat_relative_layout);
        ll_dialog_chat = (LinearLayout) view.findViewById(R.id.ll_dialog_chat);
        iv_chat_back = (ImageView) view.findViewById(R.id.iv_chat_back);
        chat_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recyview_em.setSelector(new ColorDrawable(Color.TRANSPARENT));//去掉gridview的点歌背景
        // The emoji grid starts hidden; the emoji button toggles it.
        recyview_em.setVisibility(View.GONE);
        faceAdapter = new QQFaceAdapter(mContext);
        recyview_em.setAdapter(faceAdapter);
        recyview_em.setOnItemClickListener(faceOnItemClickListener);
        bt_em.setOnClickListener(emOnclickListener);
        bt_send.setOnClickListener(sendOnClickListener);
        bt_picture.setOnClickListener(pictureOnClickListener);
        room_edt_chat.addTextChangedListener(chatTextChangedListener);
        room_edt_chat.setOnEditorActionListener(chatEditorActionListener);
        room_edt_chat.setOnClickListener(chatOnClickListener);
        iv_chat_back.setOnClickListener(backOnClickListener);
        //输入框为空时先隐藏发送按钮
        bt_send.setVisibility(View.GONE);




        //获取屏幕的高宽
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        mainWidth = metric.widthPixels;
        mainHeight = metric.heightPixels;


        int[] location = new int[2];
        cView.getLocationOnScreen(location);
        // A background drawable is required for outside touches and the back key to dismiss a
        // PopupWindow on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//点击外部可消失
        popupWindow.setAnimationStyle(R.style.AnimBottomIn);
        // The setInputMethodMode call just below replaces this mode, so that later value is the
        // one in effect.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);


        //防止虚拟软键盘被弹出菜单遮住
        popupWindow.setInputMethodMode(32);
        // Anchored at the bottom of cView's window with no offset; the full-screen size makes it
        // cover the whole screen.
        popupWindow.showAtLocation(cView, Gravity.BOTTOM, 0, 0);



    }
    /**
     * Does nothing when the popup was never built or is already hidden.
     */
    public void closePop(){
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    public boolean isShow(){
        if(popupWindow!=null){
            return popupWindow.isShowing();
        }
        return false;
    }

    //添加聊天list数据
    public void showChatList(ChatMessageBean chatMessageBean) {
        // The scroll is issued before the insert. For example, with 5 items it scrolls to position
        // 5 and then adds the new bean at index 5, the end of the list.
        chat_recycler.scrollToPosition((adapter.getItemCount()));
        adapter.addItem(chatMessageBean,adapter.getItemCount());
    }
    /**
     * Room and user come from GlobalParams, and msgType is sent as its decimal string, so 1
     * becomes "1". Right after the send call, the message is added to the local list, stamped with
     * the device clock.
     */
    public void sendTextMessage(String chatMessage, int msgType) {
        SendUtils.sendTextMessage(GlobalParams.getInstance().getRoomId(), GlobalParams.getInstance().getUID(),chatMessage,msgType+"");
        refreshChatList(GlobalParams.getInstance().getUID(),chatMessage,msgType+"");
    }

    private void refreshChatList(String userId,String chatMessage,String type){
        final ChatMessageBean mChatMessageBean =new ChatMessageBean();
        mChatMessageBean.setContent(chatMessage);
        mChatMessageBean.setType(type);
        mChatMessageBean.setUserId(userId);
        mChatMessageBean.setTime(System.currentTimeMillis());
        showChatList(mChatMessageBean);
    }

    /**
     * 选择图片或拍照的popwindow
     *
     * @param v
     */
    private void showPopupTeacherWindow(View v) {
        // Inflated anew each time the picture button opens it; the view fields point at the newest
        // copy.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_live_speak_window, null);
        ll_tran_live = (LinearLayout) view.findViewById(R.id.ll_personnel_transparent_live);
        tv_ban_live_speak = (TextView) view.findViewById(R.id.tv_pop_ban_speak_live);
        tv_speak_cannel = (TextView) view.findViewById(R.id.tv_pop_speak_cancle);

        ll_pd_taking_pictures = (LinearLayout) view.findViewById(R.id.ll_pd_taking_pictures);


        // Unlike the chat popup, this one is focusable from construction, so it takes key input
        // while shown over cView.
        popBanLiveSpeak = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        popBanLiveSpeak.setAnimationStyle(R.style.AnimBottomIn);
        popBanLiveSpeak.setBackgroundDrawable(new BitmapDrawable());
        popBanLiveSpeak.setFocusable(true);
        popBanLiveSpeak.setOutsideTouchable(true);
        popBanLiveSpeak.showAtLocation(v, Gravity.BOTTOM, 0, 0);


        // Tapping the transparent backdrop or cancel only closes this popup; the other two rows
        // close it and then start a gallery or camera activity.
        ll_tran_live.setOnClickListener(traOnClickListener);
        tv_ban_live_speak.setOnClickListener(pickerOnClickListener);
        tv_speak_cannel.setOnClickListener(dismisOnclickListener);
        ll_pd_taking_pictures.setOnClickListener(photoOnClickListener);


    }

    /**
     * The field is nulled after dismissing, so the next picker is built fresh. The keyboard is
     * hidden even when no picker was showing, which needs room_edt_chat to have been set by
     * showChatPop.
     */
    private void PopDismiss(){
        if (popBanLiveSpeak != null && popBanLiveSpeak.isShowing()) {
            popBanLiveSpeak.dismiss();
            popBanLiveSpeak = null;
        }
        ((BaseLiveActivity) mContext).hideKeyboard(room_edt_chat);
    }
    /**
     * Closes the picker first, then the chat popup itself.
     */
    class BackOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            PopDismiss();
            closePop();
        }
    }
    class DismisOnclickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
           PopDismiss();
        }
    }

    class PhotoOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            PopDismiss();

            //拍摄的图片存储到这个位置
            String personnelFile = System.currentTimeMillis() + ".jpg";
            File outputImagPath = new File(mContext.getExternalCacheDir(), personnelFile);
            Uri personnelPhotoUri = Uri.fromFile(outputImagPath);
            // 启动相机程序
            Intent personnelIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Above M the camera app gets a FileProvider content URI, whose authority string has
            // to match the provider declared in the manifest; older versions get the plain file
            // URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                personnelIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, mActivity.getApplicationContext().getPackageName() + ".medical.education.util.FileProviderUtil", outputImagPath));
            } else {
                personnelIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputImagPath));
            }

            // The plain file URI is stored in both cases, so whoever handles the result can reach
            // the photo by its file path.
            Constant.PHOTO_IMAGE_URL = personnelPhotoUri;
            ((Activity)mContext).startActivityForResult(personnelIntent,5);
        }
    }

    class PickerOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
           PopDismiss();
            //选择相册
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            ((Activity)mContext).startActivityForResult(intent,Constant.CHAT_SEND_PHOTO_REQUEST_GALLERY);
            // Closes the emoji grid and resets its icon so the grid is not left open when the
            // gallery returns.
            if (recyview_em.getVisibility() == View.VISIBLE) {
                bt_em.setBackground(mContext.getResources().getDrawable(
                        R.drawable.chat_icon_emoji_normal));
                recyview_em.setVisibility(View.GONE);
            }
        }
    }

    class TraOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
           PopDismiss();
        }
    }

    class PictureOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            ((BaseLiveActivity)mContext).hideKeyboard(v);
            // Muted users get a toast and no picker.
            if (mBanned){
                //被禁言状态 发图片
                Toast.makeText(mContext,mContext.getResources().getString(R.string.live_banned), Toast.LENGTH_SHORT).show();
                return;
            }

                // When the storage permission is missing, this tap only requests it with code 7
                // and ends without the picker; a tap after it is granted opens the picker.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请写入手机SD卡权限
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                } else {
                    showPopupTeacherWindow(cView);
                }

        }
    }

    class ChatOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Making the field unfocusable keeps a muted user from getting the keyboard; the else
            // branch restores focus after banned(false) lifts the mute.
            if (mBanned){
                Toast.makeText(mContext,mContext.getResources().getString(R.string.live_banned), Toast.LENGTH_SHORT).show();
                //被集体禁言 无法弹出键盘
                room_edt_chat.setFocusable(false);
                return;
            }else{
                room_edt_chat.setFocusable(true);
            }
            // Tapping the field means going back to text input, so an open emoji grid is closed
            // and its icon reset.
            if (recyview_em.getVisibility() == View.VISIBLE) {
                bt_em.setBackground(mContext.getResources().getDrawable(
                        R.drawable.chat_icon_emoji_normal));
                recyview_em.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 输入框内容的监听器
     */
    class ChatTextChangedListener implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only text counts as empty, so "  " keeps the picture button and hides
            // send; any visible character swaps them.
            if (room_edt_chat.getText().toString().trim().length()>0){
                bt_picture.setVisibility(View.GONE);
                bt_send.setVisibility(View.VISIBLE);
            }else {
                bt_picture.setVisibility(View.VISIBLE);
                bt_send.setVisibility(View.GONE);
            }

        }
    }

    class ChatEditorActionListener implements TextView.OnEditorActionListener{
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning false leaves the action to the default editor handling; true is returned
            // only after a message is sent, marking the action consumed.
            if (mBanned) {//被禁言状态
                return false;
            }

            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String chatMessage = room_edt_chat.getText().toString().trim();
                if (TextUtils.isEmpty(chatMessage)) {
                    Toast.makeText(mContext,mContext.getResources().getString(R.string.input_out_empty), Toast.LENGTH_SHORT).show();
                    return false;
                }
                sendTextMessage(chatMessage,Constant.SEND_MESSAGE_TYPE_TEXT);
                // Clearing the field runs afterTextChanged, which swaps the send button back for
                // the picture button.
                room_edt_chat.setText("");
                return true;
            }
            return false;
        }
    }


    /**
     *  发送数据的监听器
      */
    class SendOnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if (mBanned) {//被禁言状态
                Toast.makeText(mContext,mContext.getResources().getString(R.string.live_banned), Toast.LENGTH_SHORT).show();
                return;
            }
            String chatMessage = room_edt_chat.getText().toString().trim();
            if (TextUtils.isEmpty(chatMessage)) {
                Toast.makeText(mContext,mContext.getResources().getString(R.string.input_out_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            // While the grid is open the keyboard was already hidden by EmOnclickListener, so only
            // the grid is closed; otherwise the keyboard is hidden.
            if (recyview_em.getVisibility() == View.GONE) {//关闭键盘
                ((BaseLiveActivity)mContext).hideKeyboard(v);
            } else if (recyview_em.getVisibility() == View.VISIBLE) {//关闭表情
                recyview_em.setVisibility(View.GONE);
            }
            sendTextMessage(chatMessage,Constant.SEND_MESSAGE_TYPE_TEXT);
            room_edt_chat.setText("");
            // Both branches above leave the grid closed, so the button goes back to the emoji
            // icon.
            bt_em.setBackground(mContext.getResources().getDrawable(
                    R.drawable.chat_icon_emoji_normal));
        }
    }

    /**
     * 点击表情按钮的监听器
     */
    class EmOnclickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if (mBanned){//被禁言状态
                Toast.makeText(mContext,mContext.getResources().getString(R.string.live_banned), Toast.LENGTH_SHORT).show();
                return;
            }

            // Toggles between the emoji grid and the keyboard; the button shows the keyboard icon
            // while the grid is open and the emoji icon otherwise.
            if (recyview_em.getVisibility() == View.VISIBLE) {
                bt_em.setBackground(mContext.getResources().getDrawable(R.drawable.chat_icon_emoji_normal));
                ((BaseLiveActivity)mContext).showKeyboard();
                recyview_em.setVisibility(View.GONE);
            } else {
                bt_em.setBackground(mContext.getResources().getDrawable(R.drawable.chat_icon_keyboard_normal));
                ((BaseLiveActivity)mContext).hideKeyboard(v);
                recyview_em.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 点击表情的监听器
     */
    class FaceOnItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped cell's tag holds the face's text code, and the span draws an image over
            // all of it. The field therefore shows the picture, while getText().toString() still
            // yields the code that gets sent.
            SpannableString spannableString = new SpannableString(view.getTag()
                    .toString());
            //此处也能拿到faceid
            Drawable d = mContext.getResources().getDrawable((int) faceAdapter.getItemId(position));
            // Bounds are in pixels, so 70 by 70 does not scale with screen density.
            d.setBounds(0, 0, 70, 70);// 设置表情图片的显示大小
            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(span, 0, view.getTag().toString().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Inserted at the cursor position rather than appended at the end.
            room_edt_chat.getText().insert(
                    room_edt_chat.getSelectionStart(), spannableString);
        }


    }
    class ChatOnItemClickListener implements ChatAdapter.PersonneViewItemClickListener{

        @Override
        public void onPersonneItemClick(View view, int position) {
            //点击的是图片类型
            if (adapter.getSmglist() != null && adapter.getItemCount()>0){
                // Only image messages open a preview. Their content is passed to the preview
                // helper as the image source with cView as anchor, and the position indexes both
                // the adapter's list and smglist.
                if (Constant.SEND_MESSAGE_TYPE_IMAGE.equals(adapter.getSmglist().get(position).getType())){
                    picturePreviewUtil.showPicturePreviewUtil(mContext,cView, smglist.get(position).getContent());
                }
            }

        }
    }


    /**
     * Listeners read mBanned on each event, so a new value applies at once without rebuilding the
     * popup; the input field's focusability only changes on its next tap.
     */
    public void banned(boolean banned){
        this.mBanned = banned;
    }

}
