/*
 * Edits one health-record text field and returns it by event rather than as an activity result.
 * onCreate picks the title from arg0 and fills the input from arg1, placing the cursor at the end.
 * option checks the text, posts it on the default EventBus addressed to RecordActivity and closes
 * the screen.
 */
package com.app.ui.activity.record;

import android.os.Bundle;
import android.widget.EditText;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.event.IllEvent;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Edits one text field of the health record (arg0: 2 主诉, 3 既往史, 4 家族史, 5 过敏史; arg1: the
 * current text). 保存 hands the text to RecordActivity, which sends the change.
 */
public class EditActivity extends NormalActionBar {

    @BindView(R.id.edit_et)
    EditText editEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_edit);
        ButterKnife.bind(this);
        String type = getStringExtra("arg0");
        String[] titles = {"主诉", "既往史", "家族史", "过敏史"};
        // arg0 "3" gives index 1 (既往史), "4" gives 2, "5" gives 3; "2", null or any other value
        // falls back to 0 (主诉).
        int index = "3".equals(type) ? 1 : "4".equals(type) ? 2 : "5".equals(type) ? 3 : 0;
        setDefaultBar(titles[index]);
        setBarBackWeb2();
        String content = getStringExtra("arg1");
        if (content != null) {
            editEt.setText(content);
            editEt.setSelection(content.length());
        }
    }

    @Override
    protected void option() {
        String content = editEt.getText().toString().trim();
        // Checked after trimming, so whitespace-only input counts as empty and nothing is posted.
        if (content.length() == 0) {
            ToastUtile.showToast("请输入内容");
            return;
        }
        IllEvent event = new IllEvent();
        event.cls = RecordActivity.class;
        // Type 4 is the head-field case in RecordActivity.onBack; the event carries only the text,
        // not which field it belongs to.
        event.type = 4;
        event.contex = content;
        EventBus.getDefault().post(event);
        finish();
    }
}
