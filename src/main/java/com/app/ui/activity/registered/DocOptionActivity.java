/*
 * Booking entry screen with two tabs backed by a ViewPagerNotSlide. Page 0 is DocOptionPager and
 * page 1 is DocOptionTimePager, and both are built from the same city, hospital code, department
 * type, switch string and bean extras. optionTab maps a tab index straight to the pager page.
 * doRequest fetches the booking reminder into informTv, and onResume refreshes two patient flags
 * into DataSave while the user is logged in; both results come back through OnBack.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.CompatJudgeManager;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.TabActionBar;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.registered.DocOptionPager;
import com.app.ui.pager.registered.DocOptionTimePager;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.app.utiles.other.DataSave;

import java.util.ArrayList;

/**
 * @describe：预约日期界面
 */

public class DocOptionActivity extends TabActionBar {
    @BindView(R.id.view_pager)
    ViewPagerNotSlide viewPager;
    @BindView(R.id.inform_tv)
    TextView informTv;

    DictionaryManager dictionaryManager;
    private CompatJudgeManager compatJudgeManager;
    /**
     * Dictionary key for the reminder; onCreate sets it before the first doRequest reads it.
     */
    String key;
    private String platHosId = "";
    private String deptType;
    private String haloSwitchHos;
    private MDTOfficessBean mdtOfficessBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_option);
        String city = getStringExtra("arg0");
        String hosCode = getStringExtra("arg1");
        deptType =getStringExtra("arg2");
        platHosId = getStringExtra("arg3");
        haloSwitchHos = getStringExtra("arg4");
        mdtOfficessBean = (MDTOfficessBean) getObjectExtra("bean");
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();

        // Page order must match the tab labels passed to restOptionTab, because optionTab uses the
        // tab index as the page index.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getViews(city, hosCode));
        restOptionTab(new String[]{"按专家预约", "按日期预约"}, 0);
        viewPager.setAdapter(adapter);
        key = "ORDER_BOOK_REMIND";
        informTv.setSelected(true);
        // For one fixed platHosId, the screen opens on the second tab, selecting both the tab
        // strip and the pager page.
        if (!TextUtils.isEmpty(platHosId) && "095104".equals(platHosId)) {
            optionTabRight();
            optionTab(1);
        }

        // Created before onResume runs, so the first resume already refreshes the patient flags.
        compatJudgeManager = new CompatJudgeManager(this);
        doRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取我的就诊人信息
        if (isLogin() && compatJudgeManager != null) {
            compatJudgeManager.request();
        }
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Created once and reused on later calls, each of which sends the request for key again.
        if (dictionaryManager == null) {
            dictionaryManager = new DictionaryManager(this);
        }
        dictionaryManager.setData(key, "");
        dictionaryManager.request();
    }

    private ArrayList<BaseViewPager> getViews(String city, String hosCode) {
        ArrayList<BaseViewPager> listPages = new ArrayList<BaseViewPager>();

        listPages.add(new DocOptionPager(this, city, hosCode, deptType,haloSwitchHos,mdtOfficessBean));
        listPages.add(new DocOptionTimePager(this, city, hosCode, deptType,haloSwitchHos,mdtOfficessBean));

        return listPages;
    }

    @Override
    public void optionTab(int index) {
        viewPager.setCurrentItem(index);
    }


    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        switch (what) {
            case 74545:
                // An empty reminder clears the text but keeps the current visibility, unlike
                // DocBookActivity, which hides it. Text is shown unless haloSwitchHos is "true".
                String inform = (String) object;
                if (TextUtils.isEmpty(inform)) {
                    informTv.setText("");
                } else {
                    informTv.setText(Html.fromHtml(inform));
                    if("true".equals(haloSwitchHos)){
                        informTv.setVisibility(View.GONE);
                    }else {
                        informTv.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 33702:
                // Both flags are stored as strings; a null payload leaves previously saved values
                // in place.
                CompatJudgeBean patInfo = (CompatJudgeBean) object;
                if (patInfo != null) {
                    DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, patInfo.haveDefaultSysCommonPatVo);
                    DataSave.stringSave(DataSave.HAVA_SYSPAT, patInfo.haveSysCommonPatVo);
                }
                break;
            default:
                break;
        }
        super.OnBack(what, object, msg, other);
    }


}
