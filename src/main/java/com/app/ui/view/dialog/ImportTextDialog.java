/*
 * Text-entry dialog. Building it inflates the layout, wires cancel and confirm, and focuses the
 * input. setData fills the title and the initial text. show(resultCode) stores the code, widens
 * the window to 90 percent of the display and toggles the soft keyboard 200 ms later from a Timer
 * thread. Confirm passes the trimmed input and the code to the listener without closing the
 * dialog. Cancel dismisses it, and every dismiss clears the input, so a reused instance starts
 * empty.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.gj.patient.R;

import java.util.Timer;
import java.util.TimerTask;

public class ImportTextDialog extends Dialog implements View.OnClickListener {
    private int resultCode;
    private TextView dialogTitleTv, dialogCancelTv, dialogPovitiveTv;
    private EditText input_text_ed;
    TextInputLlistenr llistenr;

    public ImportTextDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public ImportTextDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    private void initDialog(Context context) {
        // The back key and outside touches are ignored, so only the cancel button or the caller's
        // dismiss closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_round_f1_btn));
        View contentView = View.inflate(context, R.layout.text_imput_dialog, null);
        getWindow().setContentView(contentView);
        dialogTitleTv = contentView.findViewById(R.id.dialog_title_tv);
        input_text_ed = contentView.findViewById(R.id.displayName_ed);
        dialogCancelTv = contentView.findViewById(R.id.dialog_cancel_tv);
        dialogPovitiveTv = contentView.findViewById(R.id.dialog_povitive_tv);
        dialogCancelTv.setOnClickListener(this);
        dialogPovitiveTv.setOnClickListener(this);
        input_text_ed.setFocusable(true);
        input_text_ed.setFocusableInTouchMode(true);
        input_text_ed.requestFocus();
    }

    public void show(int resultCode) {
        super.show();
        this.resultCode = resultCode;
        Window window = this.getWindow();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams param = window.getAttributes();
        // Only the width is changed: 1080 px gives 972 px, and the height keeps the window's
        // current value.
        param.width = (int) (d.getWidth() * 0.9);
        window.setAttributes(param);
        // open the soft keyboard shortly after the dialog appears
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's state, so if the keyboard is already
                // showing, this hides it instead.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    /**
     * An empty title returns early, so neither the title nor the text is set; a null or empty
     * message clears the input.
     */
    public void setData(String title, CharSequence message) {
        if (TextUtils.isEmpty(title))
            return;
        dialogTitleTv.setText(title);
        input_text_ed.setText(TextUtils.isEmpty(message) ? "" : message);
    }

    public void setTextInputLlistenr(TextInputLlistenr llistenr) {
        this.llistenr = llistenr;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel_tv:
                dismiss();
                break;
            case R.id.dialog_povitive_tv:
                if (llistenr != null) {
                    // Leading and trailing spaces are trimmed, so "  abc " is sent as "abc"; the
                    // dialog stays open.
                    llistenr.onInputText(input_text_ed.getText().toString().trim(), resultCode);
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        // Clearing before the real dismiss means any later show begins with an empty field unless
        // setData refills it.
        input_text_ed.setText("");
        super.dismiss();
    }

    public interface TextInputLlistenr {
        void onInputText(String text, int resultCode);
    }


}
