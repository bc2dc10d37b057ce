/*
 * Lets the user type one text value and hands it back over EventBus. The bar title comes from
 * extra arg0 and the type from arg1. A previous value in arg2 prefills the field. On save, a
 * non-empty value is posted in a ConditionDescriptionEvent that names
 * ConditionDescriptionSubmitActivity, and the screen closes.
 */
package com.app.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.event.ConditionDescriptionEvent;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

public class ConditionDescriptionWriteActivity extends NormalActionBar {
    private EditText conditionWriteValueEt;
    private TextView conditionWriteSaveTv;

    private String title;
    /**
     * Taken from extra arg1 and copied unchanged into the posted event's type.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_description_write);
        title = getStringExtra("arg0");
        type = getStringExtra("arg1");
        setDefaultBar(title);
        initCurrView();

    }

    private void initCurrView() {
        conditionWriteValueEt = (EditText) findViewById(R.id.condition_write_value_et);
        conditionWriteSaveTv = (TextView) findViewById(R.id.condition_write_save_tv);

        String value = getStringExtra("arg2");
        // An empty extra or the literal "无" leaves the field blank, so that placeholder is never
        // shown as editable text.
        if (!TextUtils.isEmpty(value) && !"无".equals(value)) {
            conditionWriteValueEt.setText(value);
            // Moves the cursor to the end of the prefilled text, e.g. after character 5 for a
            // 5-character value.
            conditionWriteValueEt.setSelection(value.length());
        }
    }

    @OnClick({R.id.condition_write_save_tv})
    public void onViewClick(View v) {
        if (v.getId() == R.id.condition_write_save_tv) {
            final String val = conditionWriteValueEt.getText().toString();
            // isEmpty does not trim, so a field holding only spaces passes and is posted. A truly
            // empty field shows a toast and keeps the screen open.
            if (TextUtils.isEmpty(val)) {
                ToastUtile.showToast("请填写");
            } else {
                ConditionDescriptionEvent event = new ConditionDescriptionEvent();
                event.cls = ConditionDescriptionSubmitActivity.class;
                event.type = type;
                event.val = val;
                EventBus.getDefault().post(event);
                // The screen closes only after a value has been posted.
                finish();
            }
        }
    }


}
