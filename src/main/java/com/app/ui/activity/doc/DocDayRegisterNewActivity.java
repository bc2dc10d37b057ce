/*
 * Shows a doctor's same-day booking screen: a header with avatar, name, title, department and
 * hospital, a remark text from a dictionary, and one swipeable page per hospital where the doctor
 * can be booked. init reads the BookDocVo extra, fills the header and starts both the dictionary
 * request and the booking list request. OnBack turns the list into DocBookPager pages inside a
 * tab-linked ViewPager. Selecting a page swaps the header to that page's doctor info and hospital
 * name, and the doctor-card link uses the first list entry.
 */
package com.app.ui.activity.doc;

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
import com.app.ui.adapter.ViewPagerStringAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.registered.DocBookPager;
import com.app.ui.view.pager.WrapContentHeightViewPager;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.StringUtile;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DocDayRegisterNewActivity extends NormalActionBar implements ViewPager.OnPageChangeListener {

    private ViewPagerStringAdapter adapter;
    /**
     * Fixed at 1 in this class, so init takes the same-day dictionary key and hides the card link.
     */
    private int type = 1;//0 专家预约  1 当日挂号
    BookDocVo docVo;
    @BindView(R.id.doc_iv)
    ImageView docIv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.doc_hos_tv)
    TextView docHosTv;
    @BindView(R.id.doc_dept_tv)
    TextView docDeptTv;

    @BindView(R.id.doc_goods_tv)
    TextView docGoodsTv;
    @BindView(R.id.view_pager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;

    @BindView(R.id.inform_tv)
    TextView informTv;
    @BindView(R.id.doc_card_tv)
    TextView docCardTv;
    /**
     * Passed to every DocBookPager; it carries type and the doctor given as the extra.
     */
    private OrderData orderData;
    BookDocListManager bookDocListManager;
    private List<SysBookDocVo> sysBookDocVoList;

    DictionaryManager dictionaryManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doc_day_register_new);
        setBarTvText(1, "当日挂号");
        setBarBack();
        setBarColor();
        showLine();
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        BookDocVo docInfo = (BookDocVo) getObjectExtra("bean");
        bookDocListManager = new BookDocListManager(this);
        dictionaryManager = new DictionaryManager(this);
        orderData = new OrderData();
        orderData.type = type;
        orderData.bookDocVo = docInfo;
        // With no extra or no bookDocId, the header stays unfilled and no request is made, though
        // orderData is already set.
        if (docInfo == null || docInfo.bookDocId == null) return;
        docVo = docInfo;
        String key = "";
        // Chooses the dictionary key for the remark text by type.
        if (orderData.type == 1) {
            key = "SAMEDAY_BOOK_REMIND";
        } else {
            key = "ORDER_BOOK_REMIND";
        }
        setDocData(docVo);
        switch (type) {
            case 0:
                if (docInfo.isGone)
                    docCardTv.setVisibility(View.GONE);
                else
                    docCardTv.setVisibility(View.VISIBLE);
                break;
            case 1:
                docCardTv.setVisibility(View.GONE);
                break;
        }
        // The dictionary result arrives in OnBack under DIC_GET_SUCCESS and fills informTv as
        // HTML, or clears it when empty.
        dictionaryManager.setData(key, "");
        dictionaryManager.request();
        doRequest();
    }

    public void setDocData(BookDocVo docInfo) {
        // A null doctor leaves the header views as they were.
        if (docInfo == null) return;
        ImageLoadingUtile.loadingCircle(this, docInfo.docAvatar, R.mipmap.default_head_doc, docIv);
        docGoodsTv.setText(docInfo.docDescription);
        docDeptTv.setText(docInfo.deptName);

        String name = docInfo.docName;
        String title = docInfo.docTitle;
        // If either the name or the title is missing, only the name is shown; otherwise
        // getSmallHtml combines the name with the title, prefixed by two spaces.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(title)) {
            docNameTv.setText(name);
        } else {
            Spanned spanned = StringUtile.getSmallHtml(new String[]{name}, new String[]{"  " + title});
            docNameTv.setText(spanned);
        }
    }

    @Override
    public void doRequest() {
        // Reads the doctor set by init, so this runs only after init passes its bookDocId check.
        bookDocListManager.setData(orderData.bookDocVo.bookDocId);
        bookDocListManager.request();
    }

    @OnClick({R.id.doc_card_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.doc_card_tv:
                // Does nothing until a list has loaded; otherwise it opens DocCardActivity with
                // "2" and the first entry's docId.
                if (EmptyUtils.isListEmpty(sysBookDocVoList)) return;
                ActivityUtile.closeTopActivity(DocCardActivity.class, "2", sysBookDocVoList.get(0).docId);
                break;
        }
    }

    @Override
    public void OnBack(int tag, Object object, String errMsg, String FALG) {
        switch (tag) {
            case 84512://医生
                loadingSucceed();
                List<SysBookDocVo> items = (List<SysBookDocVo>) object;
                // A null or empty list closes the screen; with one hospital the tabs are hidden
                // because there is only one page.
                if (items == null || items.size() == 0) {
                    finish();
                    break;
                }
                if (items.size() == 1) {
                    viewPagerIndicator.setVisibility(View.GONE);
                } else {
                    viewPagerIndicator.setVisibility(View.VISIBLE);
                }
                setPager(items);
                break;
            case 38771:
                // Tag 38771 switches the screen to its failed-loading state.
                loadingFailed();
                break;
            case DictionaryManager.DIC_GET_SUCCESS://字典-备注
                String info = (String) object;
                if (TextUtils.isEmpty(info)) {
                    informTv.setText("");
                } else {
                    informTv.setText(Html.fromHtml(info));
                }
                break;
        }
        // The base handler runs for every tag, including after finish.
        super.OnBack(tag, object, errMsg, FALG);
    }

    /**
     * Builds one page and one tab title per item and starts on the item whose bookHosId equals the
     * passed doctor's. For example, hospitals A, B, C with B passed open at index 1; with no match
     * the first page opens, and if ids repeat the last match wins.
     */
    private void setPager(List<SysBookDocVo> items) {
        this.sysBookDocVoList = items;
        List<String> textList = new ArrayList<>();
        List<BaseViewPager> viewList = new ArrayList<>();
        int currItem = 0;
        for (int i = 0; i < items.size(); i++) {
            SysBookDocVo bookInfo = items.get(i);
            textList.add(bookInfo.bookHosName);
            DocBookPager pager = new DocBookPager(this, i, type, orderData, bookInfo);
            viewList.add(pager);
            if (bookInfo.bookHosId.equals(orderData.bookDocVo.bookHosId)) {
                currItem = i;
            }
        }
        adapter = new ViewPagerStringAdapter(viewList, textList);
        viewPager.setAdapter(adapter);
        viewPagerIndicator.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(currItem);
        // onPageSelected is called directly so the header is filled for the first page without
        // relying on the pager's callback.
        onPageSelected(currItem);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setPagerUi(position);
    }

    public void setPagerUi(int position) {
        // The header takes its doctor info from the selected DocBookPager, so each page supplies
        // its own data; adapter must already be set by setPager.
        docVo = ((DocBookPager) adapter.listPager.get(position)).getCurrDocInfo();
        setDocData(docVo);
        setHosName(position);
    }

    private void setHosName(int position) {
        // Takes the hospital name from the same index in sysBookDocVoList, which matches the page
        // order built in setPager.
        if (EmptyUtils.isListEmpty(sysBookDocVoList)) return;
        docHosTv.setText(sysBookDocVoList.get(position).bookHosName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
