/*
 * Same-day booking screen. It is titled with the hosCode extra, builds one DocTimePager for
 * today's date in the year-month-day format with 1 as its last argument, and places that pager's
 * view inside contentLl. doRequest fetches the same-day reminder, which OnBack writes into
 * informTv as HTML.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.dic.DictionaryManager;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.pager.registered.DocTimePager;
import com.app.utiles.time.DateUtile;

import java.util.Date;

/**
 * @describe：预约日期界面
 */

public class DocOptionDayActivity extends NormalActionBar {
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.inform_tv)
    TextView informTv;
    DictionaryManager dictionaryManager;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sameday);
        String city = getStringExtra("arg0");
        String hosCode = getStringExtra("arg1");
        setBarColor();
        setBarBack();
        // The title bar shows the raw arg1 value.
        setBarTvText(1, hosCode);
        showLine();

        Date date = new Date();
        // The date is taken once at creation, so the pager keeps it even if the screen stays open
        // past midnight.
        String year = DateUtile.getDateFormat(date, DateUtile.DATA_FORMAT_YMD);
        // Binding must come before the addView below, because contentLl is null until bound.
        ButterKnife.bind(this);
        DocTimePager docPager = new DocTimePager(this, city, hosCode, year, 1);
        contentLl.addView(docPager.getView());
        informTv.setSelected(true);
        key = "SAMEDAY_BOOK_REMIND";
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Created once, then reused by each later doRequest call.
        if (dictionaryManager == null) {
            dictionaryManager = new DictionaryManager(this);
        }
        dictionaryManager.setData(key, "");
        dictionaryManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        switch (what) {
            case 74545:
                String inform = (String) object;
                // Only the text changes here; visibility stays as the layout sets it.
                if (TextUtils.isEmpty(inform)) {
                    informTv.setText("");
                } else {
                    informTv.setText(Html.fromHtml(inform));
                }
                break;

            default:
                break;
        }
        super.OnBack(what, object, msg, other);
    }


}
