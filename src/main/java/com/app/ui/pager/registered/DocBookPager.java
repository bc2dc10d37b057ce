/*
 * Lists one doctor's schedule slots at one hospital and takes the patient from a chosen slot to
 * the booking confirmation screen. onViewCreated sets up the schedule and hospital-info requests
 * from type, the expert flag and haloSwitchHos. OnBack routes the results: the schedule fills the
 * list and updates the shared OrderData, while the hospital info is kept for the time popup.
 * Tapping a slot (onitemClick, reached through DocBookAdapter) opens a web form, goes straight to
 * confirmation, or requests the slot's numbers. The numbers appear in a popup whose item click
 * completes OrderData and starts RegisterConfirmActivity. OrderData is the same object the parent
 * pager and sibling pages hold.
 */
package com.app.ui.pager.registered;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.registered.DocBookHosInfoManager;
import com.app.net.manager.registered.DocScheduleInfoManager;
import com.app.net.manager.registered.NumbrsManager;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookHosInfo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.BookSchemeVo;
import com.app.net.res.registered.SysBookDocVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.registered.RegisterConfirmActivity;
import com.app.ui.activity.webview.CommonServeWebActivity;
import com.app.ui.adapter.registered.DocBookAdapter;
import com.app.ui.adapter.registered.DocOptionTimeAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.register.BookRegisterPager;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加号页面
 */
public class DocBookPager extends BaseViewPager implements AdapterView.OnItemClickListener {


    private int position;
    private int type;
    @BindView(R.id.rv)
    RecyclerView rv;
    private DocBookAdapter docBookAdapter;
    private CustomPopupWindow customPopupWindow;
    private ListView timeLv;
    private DocOptionTimeAdapter docTimeOptionAdapter;
    OrderData orderData;
    private NumbrsManager numbrsManager;
    private BookScheme bookScheme;
    private DocBookHosInfoManager bookHosInfoManager;
    private BookHosInfo bookHosInfo;
    private TextView delayHintTv;
    private TextView timeTv;
    private TextView textView2;
    private DocScheduleInfoManager mDocScheduleInfoManager;
    BookDocVo data;
    private String deptName;
    /**
     * Read when the requests are set up in onViewCreated and when the popup is first built, so
     * later changes do not reach those. onitemClick and onItemClick read it on every call.
     */
    boolean haloSwitchHos = false;
    private BookRegisterPager bookRegisterPager;
    /**
     * The hospital entry this page belongs to; its bookHosName is copied into the order when a
     * slot is booked.
     */
    SysBookDocVo sysBookDocVo;

    public void setHaloSwitchHos(boolean haloSwitchHos) {
        this.haloSwitchHos = haloSwitchHos;
    }

    public DocBookPager(BaseActivity baseActivity, int position, int type, OrderData orderData, SysBookDocVo sysBookDocVo) {
        super(baseActivity, true);
        this.position = position;
        this.type = type;
        this.orderData = orderData;
        this.sysBookDocVo=sysBookDocVo;
        // Saved now because OnBack later replaces the order's doctor with the schedule response
        // and puts this name back onto it.
        deptName = orderData.bookDocVo.deptName;
        // Writes the shared order, so with several pages the value written last stays until a
        // schedule response or another write replaces it.
        orderData.bookHosId = "" + sysBookDocVo.bookHosId;
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.plus_book_pager_layout, null);
        ButterKnife.bind(this, view);
        initview();
        mDocScheduleInfoManager = new DocScheduleInfoManager(this);
        numbrsManager = new NumbrsManager(this);
        bookHosInfoManager = new DocBookHosInfoManager(this);
        bookHosInfoManager.setBookHosInfo(String.valueOf(sysBookDocVo.bookHosId));
        // Type 0 uses setBookInfo and type 1 uses setDayInfo, both with this entry's bookDocId.
        // Other values set neither. Scheme type "3" is added only when haloSwitchHos is set.
        switch (type) {
            case 0://预约挂号
                mDocScheduleInfoManager.setBookInfo(sysBookDocVo.bookDocId);
                if (haloSwitchHos) {
                    mDocScheduleInfoManager.setSchemeType("3");
                }
                break;
            case 1://当日挂号
                mDocScheduleInfoManager.setDayInfo(sysBookDocVo.bookDocId);
                break;
        }
        // For expert doctors the expert ids are taken from the order's doctor, after the
        // type-specific call, again with scheme type "3" when haloSwitchHos is set.
        if (orderData.bookDocVo.isExpert()) {//是否是专家标识
            mDocScheduleInfoManager.setExpert(orderData.bookDocVo.bookDocId,orderData.bookDocVo.bookDeptId);
            if (haloSwitchHos) {
                mDocScheduleInfoManager.setSchemeType("3");
            }
        }
        doRequest();
        return view;
    }


    private void initview() {
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        docBookAdapter = new DocBookAdapter(R.layout.book_doc_item, new ArrayList<>(), this);
        // Shown by the adapter while it holds no slots.
        docBookAdapter.setEmptyView(getEmptyTv());
        rv.setAdapter(docBookAdapter);
    }

    private View getEmptyTv() {
        TextView textView = new TextView(baseActivity);
        textView.setText("没有该医生的排班信息");
        textView.setTextColor(baseActivity.getResources().getColor(R.color.color99));
        textView.setTextSize(16);
        // 10 dp of padding, converted to pixels.
        int padding = (int) APKInfo.getInstance().getDIPTOPX(10);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }


    @Override
    public void doRequest() {
        // The base request runs first, then the schedule and hospital-info requests, whose replies
        // arrive in OnBack.
        super.doRequest();
        mDocScheduleInfoManager.doRequest();
        bookHosInfoManager.doRequest();
    }

    @Override
    public void OnBack(int sysId, Object obj, String url, String cacheData) {
        switch (sysId) {
            case 65474:
                // The BookNum list is shown in the popup, with cacheData as its header text.
                // cacheData is then nulled so the base class receives none.
                numbrsManager.setDialogDismiss();
                optionTime((List<BookNum>) obj, cacheData);
                // 不向上层传递消息
                cacheData = null;
                break;
            case 54451:
                // The dialog opened in onitemClick is closed here as well, and cacheData is nulled
                // in the same way.
                numbrsManager.setDialogDismiss();
                cacheData = null;
                break;
            case 90025:
                data = (BookDocVo) obj;
                // The department name saved at construction is put back on the new doctor before
                // it replaces the order's doctor.
                data.deptName = deptName;
                orderData.bookDocVo = data;
                // A zero bookHosId keeps the id written in the constructor.
                if (data.bookHosId!=0) {
                    orderData.bookHosId = "" + data.bookHosId;
                }

                List<BookSchemeVo> deptSchemeList = data.deptSchemeList;
                // The slots feed the list, and only this response calls loadingSucceed.
                docBookAdapter.setNewData(deptSchemeList);
                loadingSucceed();
                break;
            case 91025:
                // Kept for optionTime; until it arrives, the popup shows the default hint.
                bookHosInfo = (BookHosInfo) obj;
                break;
            case 91026:
                cacheData = null;
                break;
            case 90026:
                loadingFailed();
                break;
        }
        super.OnBack(sysId, obj, url, cacheData);
    }


    /**
     * The popup and its views are built once and then reused, so later calls only swap the data,
     * header text and hint. The second argument becomes the header text.
     */
    private void optionTime(List<BookNum> list, String hosName) {
        if (customPopupWindow == null) {
            View popupView = LayoutInflater.from(baseActivity).inflate(R.layout.option_doc_time, null);
            timeTv = popupView.findViewById(R.id.time_tv);
            timeLv = popupView.findViewById(R.id.time_lv);
            delayHintTv = popupView.findViewById(R.id.delay_hint_tv);
            delayHintTv.setVisibility(View.GONE);
            textView2 = popupView.findViewById(R.id.textView2);
            timeLv.setOnItemClickListener(this);
            docTimeOptionAdapter = new DocOptionTimeAdapter();
            // The halo flag is passed as the string "true" or "false", and only when the popup is
            // first built.
            docTimeOptionAdapter.setHaloSwitchHos(haloSwitchHos?"true":"false");
            timeLv.setAdapter(docTimeOptionAdapter);
            customPopupWindow = new CustomPopupWindow(popupView);
        }
        docTimeOptionAdapter.setData(list);
        timeTv.setText(hosName);
        if (null != bookHosInfo) {
            // With reminders on, the grey hint ends in a comma followed by the orange reminder
            // text, or nothing if there is none. Otherwise, or with no hospital info, the hint
            // ends in an exclamation mark and the orange part is empty.
            if (bookHosInfo.bookRemindStatus) {
                String str = TextUtils.isEmpty(bookHosInfo.bookRemindDesc) ? "" : bookHosInfo.bookRemindDesc;
                Spanned spanned = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"},
                        new String[]{"号源时段以医院实际情况为准,", str});

                textView2.setText(spanned);
            }else{
                Spanned spanned = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"},
                        new String[]{"号源时段以医院实际情况为准!", ""});
                textView2.setText(spanned);
            }
        }else{
            Spanned spanned = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"},
                    new String[]{"号源时段以医院实际情况为准!", ""});
            textView2.setText(spanned);
        }

        customPopupWindow.showLocation(baseActivity, rv, Gravity.BOTTOM);
    }


    /**
     * Called with the tapped slot. The checks run in this order: the plus-number case first, then
     * whether any numbers remain.
     */
    public void onitemClick(BookScheme schemeVo) {
        // Reads as ((schemeStats 4 with no unlocked numbers) or schemeStats 2) and plusStatus. For
        // example, status 2 with plusStatus true opens the web form whatever numUnlock is, while
        // status 4 with numUnlock 3 falls through.
        if ((4 == schemeVo.schemeStats && (null == schemeVo.numUnlock || schemeVo.numUnlock < 1) ||
                (2 == schemeVo.schemeStats)) && schemeVo.plusStatus) {//加号
            ActivityUtile.startActivityString(CommonServeWebActivity.class, schemeVo.questionnaireUrl, "加号", "");
            return;
        }
        boolean canRegister = false;
        // A null numUnlock counts as none left.
        if ((null != schemeVo.numUnlock && schemeVo.numUnlock > 0)) {//号是否剩余
            canRegister = true;
        }

        if (canRegister) {
            if (haloSwitchHos) { //自动切换同号源
                // This rewrites the type on the shared order, so it also changes what the parent
                // and other pages see.
                orderData.type = schemeVo.sameRegister ? 1 : 2;
            }
            // For type 1 without haloSwitchHos, the slot goes straight to confirmation with no
            // number picked. With haloSwitchHos, or with any other type, the numbers are requested
            // first.
            if (orderData.type == 1) {//当日挂号
                orderData.bookScheme = schemeVo;
                orderData.bookDocVo.hosName = sysBookDocVo.bookHosName;
                if (!haloSwitchHos) {
                    ActivityUtile.startActivitySerializable(RegisterConfirmActivity.class, orderData);
                    return;
                }
            }
            // Kept so onItemClick can put this slot into the order once a number is chosen.
            bookScheme = schemeVo;
            Integer num = bookScheme.bookSchemeId;
            String time = bookScheme.getTime();
            numbrsManager.setData(String.valueOf(num));
            numbrsManager.request(time);
            numbrsManager.setDialogShow(baseActivity);
        } else {
            ToastUtile.showToast("该时段的号源已满");
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The chosen number and the slot saved in onitemClick complete the order, which is passed
        // to RegisterConfirmActivity before the host activity is closed.
        customPopupWindow.dismiss();
        BookNum bookNum = (BookNum) parent.getItemAtPosition(position);
        orderData.bookScheme = bookScheme;
        orderData.bookNum = bookNum;
        orderData.bookDocVo.hosName=sysBookDocVo.bookHosName;
        orderData.haloSwitchHos=(haloSwitchHos?"true":"false");
        ActivityUtile.startActivitySerializable(RegisterConfirmActivity.class, orderData);
        baseActivity.finish();
    }


    /**
     * Null until this page's schedule response arrives.
     */
    public BookDocVo getCurrDocInfo() {
        return data;
    }

    public boolean getHalo() {
        return haloSwitchHos;
    }


    /**
     * Keeps a reference to the parent pager, which the parent sets in setPager.
     */
    public void setBookPager(BookRegisterPager bookRegisterPager) {
        this.bookRegisterPager = bookRegisterPager;
    }
}
