/*
 * Shows an update-check screen. onCreate sets the layout and action bar, binds the views with
 * ButterKnife, then puts the version passed in the arg0 extra, prefixed with V, into the
 * old-version text. For example, an extra of 1.2 shows V1.2. Taps on the update button reach
 * onClick through the binding.
 */
package com.app.ui.activity.account.updateVersion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

public class UpdateVersionActivity extends NormalActionBar {
    @BindView(R.id.version_old_tv)
    TextView version_oldTv;
    @BindView(R.id.version_new_tv)
    TextView version_newTv;
    @BindView(R.id.update_btn)
    Button updateBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_version);
        setBarColor();
        setBarTvText(1, "检查更新");
        setBarBack();
        showLine();
        // Binding must follow setContentView so the view IDs can be found in the set layout.
        ButterKnife.bind(this);
        String version = getStringExtra("arg0");
        version_oldTv.setText("V" + version);
    }


    @OnClick(R.id.update_btn)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }
}
