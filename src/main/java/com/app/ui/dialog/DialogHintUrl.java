/*
 * Shows which server address the app is currently using. On each show() it reads the current
 * address from Constraint, finds its display name in the parallel arrays from
 * Constraint.getUrls(), and writes the name and the address on two lines. The confirm button only
 * dismisses the dialog.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.gj.patient.R;

/***
 * 查看当前连的是什么环境
 */
public class DialogHintUrl extends Dialog {


    @BindView(R.id.hint_title_tv)
    TextView hintTitleTv;
    @BindView(R.id.hint_msg_tv)
    TextView hintMsgTv;


    public DialogHintUrl(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        ButterKnife.bind(this);
    }


    private void setData(String thisUrl) {

        // Row 0 holds addresses and row 1 holds their names, matched by index; the first equal
        // address wins.
        String[][] benStrAr = Constraint.getUrls();
        String[] urlsAr = benStrAr[0];
        String[] urlNamesAr = benStrAr[1];

        String urlNames = "";
        for (int i = 0; i < urlsAr.length; i++) {
            if (urlsAr[i].equals(thisUrl)) {
                urlNames = urlNamesAr[i];
                break;
            }
        }

        // If no address matches, the name is empty, so the text starts with a blank line followed
        // by the address.
        hintMsgTv.setText(urlNames + "\n" + thisUrl);
    }

    @Override
    public void show() {
        super.show();
        setData(Constraint.getUrl());
    }

    @OnClick({R.id.confirm_tv})
    public void onClick() {
        dismiss();
    }
}
