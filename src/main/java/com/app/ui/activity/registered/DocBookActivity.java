/*
 * Shows a doctor's booking page. The doctor passed in as the bean extra fills the header at once,
 * and a list request then returns one SysBookDocVo per hospital, each turned into a DocBookPager
 * tab. Selecting a tab replaces docVo with that pager's doctor and redraws the header through
 * setDocData, so the header follows the current tab. A dictionary request fetches the reminder for
 * informTv, with its key chosen from orderData.type. Results arrive through OnBack keyed by the
 * what code.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.registered.BookDocListManager;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.SysBookDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.adapter.ViewPagerStringAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.registered.DocBookPager;
import com.app.ui.view.pager.WrapContentHeightViewPager;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：下单页
 */

public class DocBookActivity extends NormalActionBar implements ViewPager.OnPageChangeListener {
    @BindView(R.id.doc_iv)
    ImageView docIv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.doc_hos_tv)
    TextView docHosTv;
    @BindView(R.id.doc_dept_tv)
    TextView docDeptTv;
    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;
    @BindView(R.id.view_pager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.doc_goods_tv)
    TextView docGoodsTv;

    @BindView(R.id.inform_tv)
    TextView informTv;
    @BindView(R.id.doc_card_tv)
    ImageView docCardTv;
    @BindView(R.id.doc_card_tv_all)
    ImageView docCardTvAll;
    /**
     * Raw arg3 extra; only the exact string "true" hides the reminder banner.
     */
    private String haloSwitchHos;

    BookDocListManager bookDocListManager;
    DictionaryManager dictionaryManager;

    /**
     * Doctor currently shown in the header; it starts as the bean extra and is replaced on every
     * page selection.
     */
    BookDocVo docVo;
    private OrderData orderData;
    private ViewPagerStringAdapter adapter;
    /**
     * Null until the list result arrives; OnClick returns early while it is null or empty.
     */
    private List<SysBookDocVo> sysBookDocVoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_book, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarTvText(1, "名医主页");
        showLine();
        setBarColor();

        bookDocListManager = new BookDocListManager(this);
        dictionaryManager = new DictionaryManager(this);
        informTv.setSelected(true);

        haloSwitchHos = getStringExtra("arg3");
        BookDocVo bean = (BookDocVo) getObjectExtra("bean");
        orderData = new OrderData();
        // arg0 is parsed as an int with 2 passed as the fallback; only the value 1 selects the
        // same-day reminder key.
        orderData.type = NumberUtile.getStringToInt(getStringExtra("arg0"), 2);
        orderData.bookDocVo = bean;
        // Without a bean id, no request is sent and the header stays empty. doRequest depends on
        // this guard because it reads bookDocId from orderData.bookDocVo.
        if (bean == null || bean.bookDocId == null)
            return;
        docVo = bean;

        String key;
        // type 1 is a same-day booking
        if (orderData.type == 1) {
            key = "SAMEDAY_BOOK_REMIND";
        } else {
            key = "ORDER_BOOK_REMIND";
        }
        dictionaryManager.setData(key, "");
        dictionaryManager.request();

        // The header is drawn from the extra right away, before the per-hospital list replaces it.
        setDocData(docVo);
        doRequest();
    }

    public void setDocData(BookDocVo docVo) {
        if (docVo == null) return;
        //头像
        ImageLoadingUtile.loadingCircle(this, docVo.docAvatar, R.mipmap.default_head_doc, docIv);
        docGoodsTv.setText(docVo.docDescription);
        docDeptTv.setText(docVo.deptName);
        String name = docVo.docName;

        String haloDocTit = docVo.docTitle;
        // With both a name and a title, getSmallHtml receives the title prefixed by a line break.
        // For example, name "N" and title "T" become "N" and "<br>T". Otherwise only the name is
        // set, and it may be empty.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(haloDocTit)) {
            Spanned s = StringUtile
                    .getSmallHtml(new String[]{name}, new String[]{"<br>" + haloDocTit});
            docNameTv.setText(s);
        } else {
            docNameTv.setText(name);
        }
    }

    @Override
    protected void doRequest() {
        bookDocListManager.setData(orderData.bookDocVo.bookDocId);
        bookDocListManager.request();
    }

    @OnClick({R.id.doc_card_tv, R.id.doc_card_tv_all})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.doc_card_tv:
            case R.id.doc_card_tv_all:
                if (EmptyUtils.isListEmpty(sysBookDocVoList)) {
                    return;
                }
                // Always opens the card of the first list entry, not of the selected tab, passing
                // "2" and that entry's docId to closeTopActivity.
                ActivityUtile.closeTopActivity(DocCardActivity.class, "2", sysBookDocVoList.get(0).docId);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        switch (what) {
            case 38771:
                // This code only switches the page to its failed-loading state.
                loadingFailed();
                break;
            case 84512:
                loadingSucceed();
                // The payload is the hospital list. A null or empty list closes the activity, and
                // a single entry hides the tab strip because there is nothing to switch to.
                sysBookDocVoList = (List<SysBookDocVo>) object;
                if (sysBookDocVoList == null || sysBookDocVoList.size() == 0) {
                    finish();
                    break;
                } else {
                    if (sysBookDocVoList.size() == 1) {
                        viewPagerIndicator.setVisibility(View.GONE);
                    } else {
                        viewPagerIndicator.setVisibility(View.VISIBLE);
                    }
                }
                // The header hospital and the card button come from the first entry, even when
                // setPager then selects another tab.
                SysBookDocVo docInfo = sysBookDocVoList.get(0);
                docHosTv.setText(docInfo.bookHosName);
                setPager(sysBookDocVoList);
                // docCardTvAll is hidden when the first entry has no docId; docCardTv keeps
                // whatever visibility the layout gives it.
                if (TextUtils.isEmpty(docInfo.docId)) {
                    docCardTvAll.setVisibility(View.GONE);
                } else {
                    docCardTvAll.setVisibility(View.VISIBLE);
                }

                break;
            case 74545:
                // The payload is the reminder text, read as HTML; an empty text clears and hides
                // the banner.
                String inform = (String) object;
                if (TextUtils.isEmpty(inform)) {
                    informTv.setText("");
                    informTv.setVisibility(View.GONE);
                } else {
                    informTv.setText(Html.fromHtml(inform));
                    // The banner is shown whenever text arrives, unless the hospital switch extra
                    // is the string "true", as DocOptionActivity does.
                    informTv.setVisibility("true".equals(haloSwitchHos) ? View.GONE : View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // Every code, handled or not, is also passed on to the base class.
        super.OnBack(what, object, msg, other);
    }

    private void setPager(List<SysBookDocVo> sysBookDocVoList) {
        ArrayList<String> indicators = new ArrayList<String>();
        BaseViewPager vp;
        ArrayList<BaseViewPager> pages = new ArrayList<BaseViewPager>();
        // Index of the tab to open: the last entry whose bookHosId matches the booking's
        // bookHosId, else 0. For hospitals [A, B, A] with booking hospital A, it ends as 2.
        int cureItme = 0;
        for (int i = 0; i < sysBookDocVoList.size(); i++) {
            SysBookDocVo docVo = sysBookDocVoList.get(i);
            indicators.add(docVo.bookHosName);
            vp = new DocBookPager(this, i, 0, orderData, docVo);
            ((DocBookPager) vp).setHaloSwitchHos(docVo.haloSwitchHos == null ? false : docVo.haloSwitchHos);
            pages.add(vp);
            if (docVo.bookHosId.equals(orderData.bookDocVo.bookHosId)) {
                cureItme = i;
            }
        }
        // Tab titles are the hospital names in list order, so titles and pages line up.
        adapter = new ViewPagerStringAdapter(pages, indicators);
        viewPager.setAdapter(adapter);
        viewPagerIndicator.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(cureItme);
        // Refreshes the header from the selected page; setCurrentItem may or may not call
        // onPageSelected for it depending on whether the page changes.
        onPageSelected(cureItme);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // Reads the page from the adapter's listPager, so setPager must have run first. position
        // indexes the same list order used to build the pages.
        DocBookPager vp = (DocBookPager) adapter.listPager.get(position);
        BookDocVo info = vp.getCurrDocInfo();
        docVo = info;
        setDocData(docVo);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
