/*
 * Searches education items as the user types and lists the results. onCreate binds the views after
 * setContentView, sets up the list and its adapter, shows the keyboard for the search box and
 * creates the manager. Each non-empty text change sends a search through the manager and shows a
 * dialog. OnBack closes the dialog and shows the returned list, or the empty-result text when the
 * list has no items.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.endoscopecenter.BasicsEducationManager;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.endoscopecenter.BasicsEducationAdapter;
import com.app.ui.manager.KeyboardManager;

import java.util.List;

public class SearchEducationActivityListActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search_empty_tv)
    TextView searchEmptyTv;
    @BindView(R.id.search_et)
    EditText searchEt;

    private BasicsEducationAdapter basicsEducationAdapter;
    private BasicsEducationManager basicsEducationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_education_list);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        basicsEducationAdapter = new BasicsEducationAdapter();
        rv.setAdapter(basicsEducationAdapter);

        searchEt.addTextChangedListener(new TextChangeListener());
        KeyboardManager.showSoftInputFromWindow(this, searchEt);
        basicsEducationManager = new BasicsEducationManager(this);
    }

    @OnClick(R.id.search_cancel_tv)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void OnBack(int ServerId, Object objResult, String objError, String code) {
        // Dismisses the dialog for every callback, failures included, before the switch handles
        // the result.
        dialogDismiss();
        switch (ServerId) {
            case 8014://搜索项目
                List educationActivityList = (List) objResult;
                basicsEducationAdapter.setNewData(educationActivityList);
                searchEmptyTv.setVisibility(educationActivityList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
        super.OnBack(ServerId, objResult, objError, code);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String key = text.toString();
        // Clearing the box returns here, so no request is sent and the last results stay listed.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The manager is created after the listener is registered in onCreate, so this check
        // covers a text change that arrives before the manager exists.
        if (basicsEducationManager != null) {
            basicsEducationManager.setSearchData(key);
            basicsEducationManager.request();
        }
        dialogShow();
    }
}
