/*
 * Shows one department's bookable schedule and turns a tapped slot into an order that is sent on
 * to RegisterConfirmActivity. onCreate reads the intent extras, then asks for a booking reminder
 * text and for the department detail. The detail reply creates orderData.bookDocVo and only then
 * sends the schedule request; the schedule reply fills the header and the slot list and also asks
 * for hospital booking info. Tapping a slot either goes straight to confirmation when the order
 * type is 1, or loads numbers into a popup whose list reports back through the same onItemClick.
 * Every network reply arrives in OnBack, keyed by request code.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.registered.DeptDetailManager;
import com.app.net.manager.registered.DocBookHosInfoManager;
import com.app.net.manager.registered.MDTJointOutpatientManager;
import com.app.net.manager.registered.NumbrsManager;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookHosInfo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.BookSchemeVo;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.net.res.registered.MDTOfficessVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.registered.DocOptionTimeAdapter;
import com.app.ui.adapter.registered.MDTDeptNumberAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.view.list.ScrollListView;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.util.List;

/**
 * 门诊挂号  科室选择页面
 */
public class MDTRegisterDeptActivity extends NormalActionBar implements AdapterView.OnItemClickListener {

    @BindView(R.id.dept_iv)
    ImageView deptIv;
    @BindView(R.id.dept_hos_name_tv)
    TextView deptHosNameTv;
    @BindView(R.id.dept_name_tv)
    TextView deptNameTv;
    @BindView(R.id.lv)
    ScrollListView lv;
    @BindView(R.id.dept_goods_tv)
    TextView deptGoodsTv;
    @BindView(R.id.inform_tv)
    TextView informTv;
    @BindView(R.id.dept_ll)
    LinearLayout deptLl;

    DeptDetailManager deptDetailManager;
    private MDTJointOutpatientManager mdtJointOutpatientManager;
    private NumbrsManager numbrsManager;
    private DocBookHosInfoManager bookHosInfoManager;
    /**
     * Stays null until the reply with code 91025 arrives; optionTime reads it to choose the hint
     * line in the popup.
     */
    private BookHosInfo bookHosInfo;
    private MDTDeptNumberAdapter adapter;
    private DialogCustomWaiting diaog;
    private CustomPopupWindow customPopupWindow;
    private DocOptionTimeAdapter docTimeOptionAdapter;
    private TextView textView2;
    private ListView timeLv;
    private TextView timeTv;
    /**
     * Passed in as the "bean" extra; it supplies the fee shown in the list and is forwarded
     * unchanged to the confirmation screen.
     */
    private MDTOfficessBean mdtOfficessBean;
    /**
     * When this is "1", the numbers query, the header text, the popup hint and the confirmation
     * extras all switch to their alternative branch.
     */
    String deptType;
    DictionaryManager dictionaryManager;
    private OrderData orderData;
    /**
     * Position of the last tapped slot, so that a later pick in the number popup can be tied back
     * to its scheme.
     */
    private int index;
    private TextView delayHintTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_register_dept, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "科室");
        showLine();

        adapter = new MDTDeptNumberAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        diaog = new DialogCustomWaiting(this);
        informTv.setSelected(true);

        // arg0 is the department key used by both the detail and the schedule managers.
        String tag = getStringExtra("arg0");
        mdtOfficessBean = (MDTOfficessBean) getObjectExtra("bean");
        adapter.setPrice(mdtOfficessBean.bookFee);
        orderData = new OrderData();
        // The order type decides the reminder key below and whether a tapped slot skips the number
        // popup.
        orderData.type = NumberUtile.getStringToInt(getStringExtra("arg1"), 2);

        deptDetailManager = new DeptDetailManager(this);
        mdtJointOutpatientManager = new MDTJointOutpatientManager(this);
        numbrsManager = new NumbrsManager(this);
        dictionaryManager = new DictionaryManager(this);
        bookHosInfoManager = new DocBookHosInfoManager(this);

        // Type 1 asks for the same-day reminder text and every other type asks for the
        // advance-booking one; the reply arrives as code 74545.
        String key = "ORDER_BOOK_REMIND";
        if (orderData.type == 1) {
            key = "SAMEDAY_BOOK_REMIND";
        }
        dictionaryManager.setData(key, "");
        dictionaryManager.request();

        // The schedule request is not sent here. It follows the detail reply (74871), which
        // creates the bookDocVo that the schedule handler writes into.
        deptDetailManager.getDeptDetail(tag + "");
        mdtJointOutpatientManager.setData(tag);
    }

    @Override
    protected void doRequest() {
        mdtJointOutpatientManager.request();
    }

    /**
     * Fills the header from the given doctor record; a null description shows a fixed placeholder,
     * and deptType "1" shows the department name in its place.
     */
    public void setDoc(BookDocVo vo) {
        deptHosNameTv.setText(vo.hosName);
        deptNameTv.setText(vo.deptName);
        String deptDescription = vo.docDescription;
        if (null == deptDescription) {
            deptDescription = "暂未填写";
        }
        String deptNameGoods = deptDescription;
        if ("1".equals(deptType)) {
            deptNameGoods = vo.deptName;
        }
        deptGoodsTv.setText(deptNameGoods);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both the slot list and the popup's time list, so the branch is
        // chosen by the id of the clicked parent.
        int pId = parent.getId();
        if (pId == R.id.lv) {
            index = position;
            BookScheme scheme = adapter.getItem(position);
            // A null or non-positive count of free numbers rejects the slot; for example,
            // numUnlock = 0 only shows the "full" toast.
            if (null == scheme.numUnlock || 0 >= scheme.numUnlock) {
                ToastUtile.showToast("该时段的号源已满");
                return;
            }
            if (orderData.type == 1) {
                orderData.bookScheme = scheme;
                ActivityUtile.startActivity(RegisterConfirmActivity.class, new Serializable[]{orderData, mdtOfficessBean});
                return;
            }

            Integer schemeId = scheme.bookSchemeId;
            String time = scheme.getTime();
            // Numbers are looked up by day type, department, date and doctor when deptType is "1",
            // and by scheme id otherwise.
            if ("1".equals(deptType)) {
                numbrsManager.setSchoolData(scheme.dayType, scheme.deptId, scheme.schDate, scheme.docId);
            } else {
                numbrsManager.setData(String.valueOf(schemeId));
            }
            diaog.show();
            // The slot's time text is passed along with the request, and the reply handler (65474)
            // uses it as the popup title.
            numbrsManager.request(time);
            return;
        }
        if (pId == R.id.time_lv) {
            customPopupWindow.dismiss();
            BookNum num = (BookNum) parent.getItemAtPosition(position);
            // Uses the stored index rather than the popup position, so the slot list must not
            // change while the popup is open.
            BookScheme item = adapter.getItem(index);
            orderData.bookScheme = item;
            orderData.bookNum = num;
            // The fee comes from the passed bean: an empty string becomes 0, and "15" becomes 15.
            orderData.bookScheme.bookFee = Integer.valueOf(TextUtils.isEmpty(mdtOfficessBean.bookFee) ? "0" : mdtOfficessBean.bookFee);
            // Unlike the type-1 path, this route also passes deptType as a string extra.
            ActivityUtile.startActivity(RegisterConfirmActivity.class, new String[]{deptType}, new Serializable[]{orderData, mdtOfficessBean});
        }
    }

    /**
     * Builds the popup only on the first call and reuses it after that; each call replaces the
     * list data and the title, then shows the popup anchored to the slot list.
     */
    private void optionTime(List<BookNum> list, String title) {
        if (null == customPopupWindow) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.option_doc_time, null);
            timeTv = (TextView) popupView.findViewById(R.id.time_tv);
            timeLv = (ListView) popupView.findViewById(R.id.time_lv);
            delayHintTV = (TextView) popupView.findViewById(R.id.delay_hint_tv);
            textView2 = (TextView) popupView.findViewById(R.id.textView2);
            timeLv.setOnItemClickListener(this);
            docTimeOptionAdapter = new DocOptionTimeAdapter();
            timeLv.setAdapter(docTimeOptionAdapter);
            customPopupWindow = new CustomPopupWindow(popupView);
        }
        docTimeOptionAdapter.setData(list);
        timeTv.setText(title);
        if ("1".equalsIgnoreCase(deptType))
            ;
        else {
            // When the hospital has booking reminders switched on, its reminder text is appended
            // in the accent colour; otherwise only the fixed notice is shown.
            if (null != bookHosInfo && bookHosInfo.bookRemindStatus) {
                Spanned html = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"}, new String[]{"号源时段以医院实际情况为准,", TextUtils.isEmpty(bookHosInfo.bookRemindDesc) ? "" : bookHosInfo.bookRemindDesc});
                textView2.setText(html);
            } else {
                Spanned html = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"}, new String[]{"号源时段以医院实际情况为准!", ""});
                textView2.setText(html);
            }

        }
        customPopupWindow.showLocation(this, lv, Gravity.BOTTOM);

    }

    @Override
    public void OnBack(int requestCode, Object object, String error, String time) {
        switch (requestCode) {
            // Schedule reply: only the first entry of the list and the first scheme group inside
            // it are used.
            case 570011: {
                loadingSucceed();
                List<MDTOfficessVo> list = (List<MDTOfficessVo>) object;
                if (EmptyUtils.isListEmpty(list)) {
                    ToastUtile.showToast("当前科室，没有排班");
                    return;
                }
                // orderData.bookDocVo must already exist at this point; it is created by the
                // detail reply before this request is sent.
                orderData.bookHosId = "" + list.get(0).bookHosId;
                orderData.bookDocVo.docName = "普通号";
                orderData.bookDocVo.hosName = list.get(0).hosName;
                orderData.bookDocVo.deptName = list.get(0).docName;
                setDoc(orderData.bookDocVo);
                // Fetches the hospital booking info, which arrives as code 91025.
                bookHosInfoManager.setBookHosInfo(orderData.bookHosId);
                bookHosInfoManager.doRequest();
                List<BookSchemeVo> list1 = list.get(0).deptSchemeList;
                if (list1.size() == 0) {
                    ToastUtile.showToast("当前科室，没有排班");
                    return;
                }
                BookSchemeVo vo = list1.get(0);
                adapter.setData(vo.schemeList);
            }
            break;
            case 74871: {
                // Department detail reply: it starts a fresh doctor record that carries the
                // department description, then sends the schedule request.
                BookDept dept = (BookDept) object;
                orderData.bookDocVo = new BookDocVo();
                orderData.bookDocVo.docDescription = dept.deptDescription;
                doRequest();
            }
            break;
            case 65474: {
                List<BookNum> list = (List<BookNum>) object;
                // Closes the waiting dialog that was opened when the slot was tapped.
                diaog.dismiss();
                optionTime(list, time);
            }
            break;
            case 54451:
                diaog.dismiss();
                break;
            case 74545: {
                String remind = (String) object;
                // An empty reminder clears the banner; any other text is rendered as HTML.
                if (TextUtils.isEmpty(remind)) {
                    informTv.setText("");
                } else {
                    informTv.setText(Html.fromHtml(remind));
                }
            }
            break;
            case 91025:
                bookHosInfo = (BookHosInfo) object;
                break;
            // These codes are recognised but need no handling, so they do not fall through to
            // loadingFailed.
            case 57774:
            case 91026:
                break;
            case 670012:
                ToastUtile.showToast(error);
                break;
            // Any unlisted code is treated as a load failure.
            default: {
                loadingFailed();
            }
        }
        // The base class receives an empty string in place of the time value.
        super.OnBack(requestCode, object, error, "");
    }
}
