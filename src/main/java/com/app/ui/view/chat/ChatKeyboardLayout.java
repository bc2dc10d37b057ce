/*
 * Input bar that switches between typing, hold-to-talk voice and an extras panel, and forwards
 * every user action to one OnKeyboardListener. The constructor inflates the layout and wires the
 * clicks and a text watcher. setViewInit must then be called with the host Activity, so that
 * keyboard show and hide are detected from the window's visible frame. setOnKeyboardListener
 * routes both the input events and the finished recordings to the listener. The shared state is
 * keyboardShow, voiceForbid and the visibility of moreLl: showing the keyboard closes the panel,
 * and choosing voice or the panel hides the keyboard.
 */
package com.app.ui.view.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.ui.activity.R;
import com.app.ui.view.RecordTextView;

/**
 * Chat input bar: text with a send button, hold-to-talk voice, and a panel to send pictures,
 * photos and files. Everything the user does goes to the OnKeyboardListener.
 */
public class ChatKeyboardLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Extends the recorder's completion listener, so one object receives both input events and
     * finished voice recordings.
     */
    public interface OnKeyboardListener extends RecordTextView.OnCompleteSoundListener {
        /**
         * keyboardHeight is the number of pixels of the root view below the visible frame, as
         * measured in setViewInit.
         */
        void onVisibilityChanged(boolean isVisibility, int keyboardHeight);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void onSendMsg(String msg);

        void onSendImage();

        void onSendPhotograph();

        void onSendFile();
    }

    private final EditText chatEt;
    private final RecordTextView recordTv;
    private final View voiceIv;
    private final View sendTv;
    private final View moreIv;
    private final View moreLl;
    private final View fileTv;
    private OnKeyboardListener listener;
    private boolean voiceForbid;
    /**
     * Holds the last reported keyboard state, so the listener gets one call per change rather than
     * one per layout pass.
     */
    private boolean keyboardShow;
    private boolean missionVisible;
    private String serveId;

    public ChatKeyboardLayout(Context context) {
        this(context, null);
    }

    public ChatKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the inflated children directly to this LinearLayout, so the
        // findViewById calls below search inside them.
        LayoutInflater.from(context).inflate(R.layout.view_chat_keyboard, this, true);
        chatEt = findViewById(R.id.chat_et);
        recordTv = findViewById(R.id.chat_record_tv);
        voiceIv = findViewById(R.id.chat_voice_iv);
        sendTv = findViewById(R.id.chat_send_tv);
        moreIv = findViewById(R.id.chat_more_iv);
        moreLl = findViewById(R.id.chat_more_ll);
        fileTv = findViewById(R.id.chat_file_tv);
        voiceIv.setOnClickListener(this);
        sendTv.setOnClickListener(this);
        moreIv.setOnClickListener(this);
        findViewById(R.id.chat_image_tv).setOnClickListener(this);
        findViewById(R.id.chat_photo_tv).setOnClickListener(this);
        fileTv.setOnClickListener(this);
        chatEt.setOnClickListener(this);
        // The send and more buttons share one slot: any text shows send and hides more, and empty
        // text does the reverse.
        chatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces count as text here, so "  " shows the send button, even though onClick
                // refuses to send it.
                boolean empty = TextUtils.isEmpty(s);
                sendTv.setVisibility(empty ? GONE : VISIBLE);
                moreIv.setVisibility(empty ? VISIBLE : GONE);
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * @param popupView the screen's recording notice (sound_proceed_ll, sound_cancel_ll, sound_volume_iv)
     */
    public void setViewInit(final Activity activity, View popupView) {
        // Gives the recorder the popup on which it shows recording, cancel and volume feedback.
        recordTv.setView(popupView);
        final View root = activity.getWindow().getDecorView();
        // Each call adds another layout listener to the decor view, so one call per Activity is
        // expected.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                // Height hidden below the visible frame: a root of 2000 px with a frame bottom at
                // 1200 gives 800.
                int height = root.getRootView().getHeight() - r.bottom;
                // It counts as a keyboard only when it is above a quarter of the root height: 800
                // > 500 is true, while a 100 px bottom bar stays false.
                boolean show = height > root.getRootView().getHeight() / 4;
                if (show == keyboardShow) {
                    return;
                }
                keyboardShow = show;
                // The panel and the keyboard never show together, so a rising keyboard closes the
                // panel.
                if (show) {
                    moreLl.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.onVisibilityChanged(show, height);
                }
            }
        });
    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
        // The same listener goes to the recorder, so completed recordings reach it as well.
        recordTv.setOnCompleteSoundListener(listener);
    }

    /**
     * Voice messages off (true) or on.
     */
    public void setVoiceForbid(boolean voiceForbid) {
        this.voiceForbid = voiceForbid;
        voiceIv.setVisibility(voiceForbid ? GONE : VISIBLE);
        // Forces text mode back in case the recorder was showing when voice was turned off.
        if (voiceForbid) {
            recordTv.setVisibility(GONE);
            chatEt.setVisibility(VISIBLE);
        }
    }

    /**
     * Group chats send no files.
     */
    public void setGroupChat() {
        fileTv.setVisibility(GONE);
    }

    /**
     * Service consultations: the consultation's service and whether its tasks may be chosen.
     */
    public void setMissionVisible(boolean missionVisible) {
        this.missionVisible = missionVisible;
    }

    public void setServeId(String serveId) {
        this.serveId = serveId;
    }

    public String getContent() {
        return chatEt.getText().toString();
    }

    public void setContent(String content) {
        chatEt.setText(content);
        // Puts the cursor after the last character; a null content skips this step because it has
        // no length.
        if (content != null) {
            chatEt.setSelection(content.length());
        }
    }

    public void requestEtFocus() {
        chatEt.requestFocus();
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(chatEt.getWindowToken(), 0);
    }

    /**
     * Closes the open panel; true when back was used up so.
     */
    public boolean onBackPressed() {
        // Only the extras panel is closed here; voice mode is left as it is.
        if (moreLl.getVisibility() == VISIBLE) {
            moreLl.setVisibility(GONE);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.chat_voice_iv) {
            if (voiceForbid) {
                return;
            }
            // The recorder and the edit text are always shown in turn: if the recorder is hidden
            // now, this tap switches to voice.
            boolean toVoice = recordTv.getVisibility() != VISIBLE;
            recordTv.setVisibility(toVoice ? VISIBLE : GONE);
            chatEt.setVisibility(toVoice ? GONE : VISIBLE);
            // Switching in either direction closes the panel.
            moreLl.setVisibility(GONE);
            if (toVoice) {
                hideKeyBoard();
            }
        } else if (id == R.id.chat_more_iv) {
            // The keyboard is hidden first so that the panel takes its place instead of stacking
            // under it.
            hideKeyBoard();
            moreLl.setVisibility(moreLl.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else if (id == R.id.chat_et) {
            // Tapping the input closes the panel so that it does not sit under the keyboard.
            moreLl.setVisibility(GONE);
        } else if (id == R.id.chat_send_tv) {
            String msg = getContent();
            // A message of only whitespace is neither sent nor cleared; any other message is sent
            // untrimmed.
            if (TextUtils.isEmpty(msg.trim()) || listener == null) {
                return;
            }
            // Clearing the text first runs the text watcher, so the buttons swap and
            // listener.onTextChanged fires before onSendMsg.
            chatEt.setText("");
            listener.onSendMsg(msg);
        } else if (listener == null) {
            return;
        } else if (id == R.id.chat_image_tv) {
            listener.onSendImage();
        } else if (id == R.id.chat_photo_tv) {
            listener.onSendPhotograph();
        } else if (id == R.id.chat_file_tv) {
            listener.onSendFile();
        }
    }
}
