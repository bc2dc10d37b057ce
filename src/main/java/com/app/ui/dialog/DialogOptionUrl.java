/*
 * Shows a dialog that lists the server environments from Constraint.getUrls, marks the one in use,
 * and on submit switches Constraint to the chosen URL. onCreate builds one TextView per name into
 * rootLl and uses the list index as the view id. show then highlights the current URL, and each
 * row click re-highlights through setOptionUrl. The submit button saves optionUrl together with
 * its index, urlType.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.Constraint;
import com.app.ui.manager.TextViewManager;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置网络
 */
public class DialogOptionUrl extends Dialog implements View.OnClickListener {

    private String[] urls;
    private List<TextView> views;
    private String optionUrl;
    private int urlType;

    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    public DialogOptionUrl(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_url);
        ButterKnife.bind(this);
        findViewById(R.id.submit_tv).setOnClickListener(this);

        // Row 0 holds the URLs and row 1 their display names; setOptionUrl indexes urls by view
        // position, so urls needs at least as many entries as names.
        String[][] um = Constraint.getUrls();
        urls = um[0];
        String[] names = um[1];
        this.views = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setPadding(15, 8, 8, 15);
            tv.setTextColor(0xFF333333);
            // The index doubles as the view id, which onClick turns back into a position in urls.
            tv.setId(i);
            tv.setOnClickListener(this);
            tv.setText(names[i]);
            views.add(tv);
            rootLl.addView(tv);
        }
    }

    /**
     * Example: with urls {A, B, C} and url B, row 1 gets the pay_check icon and urlType becomes 1,
     * while the other rows get pay_uncheck.
     */
    private void setOptionUrl(String url) {
        this.optionUrl = url;
        int rid;
        for (int i = 0; i < views.size(); i++) {
            rid = url.equals(urls[i]) ? R.mipmap.pay_check : R.mipmap.pay_uncheck;
            if (url.equals(urls[i])) {
                urlType = i;
            }
            TextViewManager.setText(views.get(i), rid, 2);
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so views and urls exist before setOptionUrl
        // uses them.
        super.show();
        String url = Constraint.getUrl();
        setOptionUrl(url);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.submit_tv) {
            setOptionUrl(urls[id]);
        } else {
            if (TextUtils.isEmpty(optionUrl)) {
                ToastUtile.showToast("请选择其他环境");
                return;
            }
            Constraint.setUrl(optionUrl, urlType);
            dismiss();
        }
    }
}
