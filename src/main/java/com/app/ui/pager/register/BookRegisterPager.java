/*
 * Shows a doctor's header (avatar, name with title, department, description and hospital) above a
 * tabbed pager with one DocBookPager per hospital entry, plus a notice line loaded from a
 * dictionary. init reads the doctor from the host RegisterPageActivity, fills an OrderData and
 * starts two requests. Their results return through OnBack: the doctor list builds the pages in
 * setPager, and the dictionary text fills informTv. One OrderData instance is handed to every
 * child page, so their writes are seen here and by each other. Selecting a tab refreshes the
 * header from that page's loaded doctor and posts a RegisterHaloTypeEvent.
 */
package com.app.ui.pager.register;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.registered.RegisterPageActivity;
import com.app.ui.adapter.ViewPagerStringAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.event.RegisterHaloTypeEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.registered.DocBookPager;
import com.app.ui.view.pager.WrapContentHeightViewPager;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约挂号的挂号页面
 */
public class BookRegisterPager extends BaseViewPager implements ViewPager.OnPageChangeListener {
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

    /**
     * Holds the child pages. onPageSelected and setPagerUi read its listPager, so both need
     * setPager to have run first.
     */
    private ViewPagerStringAdapter adapter;
    BookDocListManager bookDocListManager;
    private RegisterPageActivity registerPageActivity;
    private OrderData orderData;
    /**
     * Type 1 selects the SAMEDAY_BOOK_REMIND dictionary key and hides the card link. Any other
     * value selects ORDER_BOOK_REMIND. Each child page also receives this value.
     */
    private int type;
    @BindView(R.id.doc_goods_tv)
    TextView docGoodsTv;
    @BindView(R.id.doc_card_tv)
    TextView docCardTv;
    @BindView(R.id.inform_tv)
    TextView informTv;
    /**
     * The doctor shown in the header; it is replaced by the selected page's doctor on each tab
     * change.
     */
    BookDocVo docVo;
    DictionaryManager dictionaryManager;
    /**
     * Set in setPager and null until the doctor list arrives, which OnClick and setHosName check
     * for.
     */
    private List<SysBookDocVo> sysBookDocVoList;

    public BookRegisterPager(BaseActivity baseActivity, int type) {
        super(baseActivity, true);
        this.type = type;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_register, null);
        // Views must be bound before init, which writes to them.
        ButterKnife.bind(this, view);
        init();
        return view;
    }


    private void init() {
        registerPageActivity = (RegisterPageActivity) baseActivity;
        bookDocListManager = new BookDocListManager(this);
        dictionaryManager = new DictionaryManager(this);
        // This local shadows the field; the field docVo is assigned only after the null checks
        // below.
        BookDocVo docVo = registerPageActivity.bookDocVo;
        orderData = new OrderData();
        orderData.type = type;
        orderData.bookDocVo = docVo;
        // Without a doctor or its bookDocId the method stops here: no header data is set and
        // neither request is sent.
        if (docVo == null || docVo.bookDocId == null) {
            return;
        }
        this.docVo = docVo;
        // The notice text for this key comes back in OnBack as DictionaryManager.DIC_GET_SUCCESS.
        final String type_ = orderData.type == 1 ? "SAMEDAY_BOOK_REMIND" : "ORDER_BOOK_REMIND";
        setDocData(this.docVo);
        // The doctor-card link shows for type 0 unless the doctor is flagged isGone, and type 1
        // always hides it. Other values leave its layout visibility as it is.
        switch (type) {
            case 0:
                if (docVo.isGone) {
                    docCardTv.setVisibility(View.GONE);
                } else {
                    docCardTv.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                docCardTv.setVisibility(View.GONE);

                break;
        }
        dictionaryManager.setData(type_, "");
        dictionaryManager.request();

        // Requests the doctor's list of hospital entries, which OnBack hands to setPager.
        doRequest();
    }

    /**
     * Null input is ignored, so a page whose doctor has not loaded yet leaves the header as it
     * was.
     */
    public void setDocData(BookDocVo docVo) {
        if (docVo == null) {
            return;
        }
        ImageLoadingUtile.loadingCircle(baseActivity, docVo.docAvatar, R.mipmap.default_head_doc, docIv);
        docGoodsTv.setText(docVo.docDescription);
        docDeptTv.setText(docVo.deptName);
        String docName = docVo.docName;
        String docTitle = docVo.docTitle;
        // With both name and title present, the title is prefixed with an HTML line break so it
        // sits on its own line under the name. Otherwise only the name is set.
        if (TextUtils.isEmpty(docName) || TextUtils.isEmpty(docTitle)) {
            docNameTv.setText(docName);
        } else {
            Spanned spanned = StringUtile.getSmallHtml(new String[]{docName}, new String[]{"<br>" + docTitle});
            docNameTv.setText(spanned);
        }
    }

    @Override
    public void doRequest() {
        // Reads bookDocId from orderData.bookDocVo, which a child page replaces with its loaded
        // doctor once its schedule arrives.
        bookDocListManager.setData(orderData.bookDocVo.bookDocId);
        bookDocListManager.request();
    }

    @OnClick(R.id.doc_card_tv)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.doc_card_tv:
                // Does nothing until the doctor list has loaded. The card always opens for the
                // first entry's docId, whichever tab is selected.
                if (!EmptyUtils.isListEmpty(sysBookDocVoList)) {
                    ActivityUtile.closeTopActivity(DocCardActivity.class, "2", sysBookDocVoList.get(0).docId);
                }
                break;
        }
    }

    @Override
    public void OnBack(int sysId, Object obj, String url, String cacheData) {
        switch (sysId) {
            case 84512:
                // This local shadows the field, which setPager sets later.
                List<SysBookDocVo> sysBookDocVoList = (List<SysBookDocVo>) obj;
                loadingSucceed();
                // A null or empty list closes the host activity.
                if (sysBookDocVoList == null || sysBookDocVoList.size() == 0) {
                    baseActivity.finish();
                    break;
                }

                // A single hospital needs no tabs, so the indicator is hidden.
                if (sysBookDocVoList.size() == 1) {
                    viewPagerIndicator.setVisibility(View.GONE);
                } else {
                    viewPagerIndicator.setVisibility(View.VISIBLE);
                }
                setPager(sysBookDocVoList);
                break;
            case 38771:
                loadingFailed();
                break;
            case DictionaryManager.DIC_GET_SUCCESS:
                String informStr = (String) obj;
                if (TextUtils.isEmpty(informStr)) {
                    informTv.setText("");
                } else {
                    informTv.setText(Html.fromHtml(informStr));
                    informTv.setSelected(true);
                }
                break;
        }
        // Every result, handled here or not, is passed on to the base class.
        super.OnBack(sysId, obj, url, cacheData);
    }


    /**
     * Builds one DocBookPager per entry, each titled by its hospital name, and opens the tab whose
     * bookDocId matches the doctor the screen was opened for. With no match, the first tab is
     * used.
     */
    private void setPager(List<SysBookDocVo> sysBookDocVoList) {
        this.sysBookDocVoList = sysBookDocVoList;
        int position = 0;
        List<String> indicatorList = new ArrayList<>();
        List<BaseViewPager> listPager = new ArrayList<>();
        for (int i = 0; i < sysBookDocVoList.size(); i++) {
            SysBookDocVo docVo = sysBookDocVoList.get(i);
            indicatorList.add(docVo.bookHosName);
            DocBookPager pager = new DocBookPager(baseActivity, i, type, orderData, docVo);
            // A null haloSwitchHos counts as false.
            boolean haloSwitchHos = null != docVo.haloSwitchHos && docVo.haloSwitchHos;
            pager.setHaloSwitchHos(haloSwitchHos);
            pager.setBookPager(this);
            listPager.add(pager);
            if (docVo.bookDocId.equals(orderData.bookDocVo.bookDocId)) {
                position = i;
            }
        }
        adapter = new ViewPagerStringAdapter(listPager, indicatorList);
        viewPager.setAdapter(adapter);
        viewPagerIndicator.setupWithViewPager(viewPager);
        // Registered before setCurrentItem so that a jump to a later tab reaches onPageSelected.
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(position);
        // ViewPager does not report selecting the item it already shows, so tab 0 is selected by
        // hand to fill the header and post the event.
        if (position == 0) {
            onPageSelected(0);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setPagerUi(position);

        RegisterHaloTypeEvent event = new RegisterHaloTypeEvent();
        // The page's halo flag is sent with its position to RegisterPageActivity, and it also
        // hides the notice line while true.
        DocBookPager bookPager = (DocBookPager) adapter.listPager.get(position);
        event.halo = bookPager.getHalo();
        event.position = position;
        if (event.halo) {
            informTv.setVisibility(View.GONE);
        } else {
            informTv.setVisibility(View.VISIBLE);
        }
        event.setClsName(RegisterPageActivity.class);
        EventBus.getDefault().post(event);
    }

    public void setPagerUi(int position) {
        // getCurrDocInfo is null until that page's schedule response arrives. In that case
        // setDocData leaves the header unchanged, but the hospital name is still updated.
        DocBookPager bookPager = (DocBookPager) adapter.listPager.get(position);
        docVo = bookPager.getCurrDocInfo();
        setDocData(docVo);
        setHosName(position);
    }

    private void setHosName(int position) {
        if(EmptyUtils.isListEmpty(sysBookDocVoList)){
            return;
        }
        // position indexes the same list the pages were built from, so the tab and the hospital
        // name match.
        docHosTv.setText(sysBookDocVoList.get(position).bookHosName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
