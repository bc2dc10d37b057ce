/*
 * Shows the schedule for one doctor or department and lets the user pick a schedule row and then a
 * number slot before moving to RegisterConfirmActivity. onCreate reads the extras into orderData.
 * With deptType "1" it fills the list from the passed BookDocVo. Otherwise it asks for the
 * department detail and configures deptWorkManager, whose request runs from doRequest once the
 * detail arrives in OnBack. Tapping a bookable row saves its index and requests numbers, and the
 * answer opens a popup list. A tap there joins the saved row and the chosen number in orderData
 * and starts the confirm screen.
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
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.registered.DeptDetailManager;
import com.app.net.manager.registered.DeptWorkManager;
import com.app.net.manager.registered.DocBookHosInfoManager;
import com.app.net.manager.registered.NumbrsManager;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookHosInfo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.BookSchemeVo;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.registered.DeptNumberAdapter;
import com.app.ui.adapter.registered.DocOptionTimeAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.view.list.ScrollListView;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.util.List;

//【科室】
public class RegisterDeptActivity extends NormalActionBar implements AdapterView.OnItemClickListener {
    /**
     * These fields are filled by the generated binder inside ButterKnife.bind and nulled by its
     * unbinder, so they are usable only after onCreate binds them.
     */
    @BindView(R.id.dept_iv)
    ImageView deptIv;
    @BindView(R.id.dept_type_tv)
    TextView deptTypeTv;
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
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;


    private DeptNumberAdapter adapter;
    /**
     * Set by the 91025 callback. While it is null, the popup shows only the fixed hint.
     */
    private BookHosInfo bookHosInfo;

    /**
     * Collects type, doctor, chosen scheme, number, hospital id and switch state, then travels
     * serialized to the confirm screen.
     */
    private OrderData orderData;
    private String deptType;
    /**
     * Position of the last schedule row that passed the checks; the popup tap reads the row back
     * through it.
     */
    private int index;
    private String bookDeptId;
    /**
     * Compared only with the text "true"; any other value, null included, counts as off.
     */
    private String haloSwitchHos;

    /**
     * The popup and its views are created on the first optionTime call and reused afterwards.
     */
    private CustomPopupWindow customPopupWindow;
    private TextView timeTv;
    private ListView timeLv;
    private TextView delayHintTV;
    private TextView textView2;

    private DocOptionTimeAdapter docTimeOptionAdapter;
    private MDTOfficessBean mdtOfficessBean;

    DictionaryManager dictionaryManager;
    DeptDetailManager deptDetailManager;
    private NumbrsManager numbrsManager;
    private DeptWorkManager deptWorkManager;
    private DocBookHosInfoManager bookHosInfoManager;
    private DialogCustomWaiting diaog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_dept, true);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "科室");
        showLine();

        adapter = new DeptNumberAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        diaog = new DialogCustomWaiting(this);
        informTv.setSelected(true);

        // The "bean" extra is required: it is dereferenced below without a null check.
        BookDocVo bookDocVo = (BookDocVo) getObjectExtra("bean");
        deptType = getStringExtra("arg2");
        haloSwitchHos = getStringExtra("arg3");
        mdtOfficessBean = (MDTOfficessBean) getObjectExtra("bean1");

        bookDeptId = bookDocVo.bookDeptId + "";

        orderData = new OrderData();
        // Type 1 picks the same-day reminder key below and, while the switch is off, stops
        // onItemClick once a scheme is stored.
        orderData.type = NumberUtile.getStringToInt(getStringExtra("arg0"), 2);
        orderData.bookDocVo = bookDocVo;

        deptDetailManager = new DeptDetailManager(this);
        deptWorkManager = new DeptWorkManager(this);
        numbrsManager = new NumbrsManager(this);
        dictionaryManager = new DictionaryManager(this);
        bookHosInfoManager = new DocBookHosInfoManager(this);

        String str = orderData.type == 1 ? "SAMEDAY_BOOK_REMIND" : "ORDER_BOOK_REMIND";

        dictionaryManager.setData(str, "");
        dictionaryManager.request();

        // Mode "1" needs no schedule request: header and list come from the extra, and the
        // department block and all-doctors button are hidden.
        if ("1".equals(deptType)) {
            loadingSucceed();

            setBarTvText(1, orderData.bookDocVo.deptName);
            setDoc(orderData.bookDocVo);
            adapter.setData(bookDocVo.schemes);

            deptLl.setVisibility(View.GONE);
            findViewById(R.id.doc_card_tv_all).setVisibility(View.GONE);
        } else {
            // The department id and date come from the first deptSchemeList entry. With no entries
            // the code falls back to bookDeptId and an empty date.
            Integer deptId = 0;
            String schDate = "";
            if (bookDocVo.deptSchemeList == null || bookDocVo.deptSchemeList.size() == 0) {
                deptId = bookDocVo.bookDeptId;
            } else {
                deptId = bookDocVo.deptSchemeList.get(0).bookDeptId;
                schDate = bookDocVo.deptSchemeList.get(0).date;
            }
            // Only the detail request is sent here. deptWorkManager is only set up, and its
            // request waits until the 74871 callback calls doRequest.
            deptDetailManager.getDeptDetail(deptId + "");
            deptWorkManager.setData(deptId, schDate);
            if (bookDocVo.isExpert()) {
                deptWorkManager.setExpert(bookDocVo.bookDocId, bookDocVo.bookDeptId);
            }
            if ("true".equals(haloSwitchHos))
                deptWorkManager.setSchemeType("3");
        }
    }

    @Override
    protected void doRequest() {
        // bookHosInfoManager needs its hospital id first, which the 74871 branch sets right before
        // it calls this.
        deptWorkManager.request();
        bookHosInfoManager.doRequest();

    }

    public void setDoc(BookDocVo bean) {
        String docName = bean.docName;

        deptTypeTv.setText(docName);
        deptHosNameTv.setText(bean.hosName);
        deptNameTv.setText(bean.deptName);

        // Later rules override earlier ones. Category "1" wins, then expert, then the doctor head
        // when bookDocId is set, else the department icon. For example, an expert with
        // deptCategory "1" gets zk_dept.
        int id = bean.bookDocId == null ?
                R.mipmap.dept : R.mipmap.default_head_doc;
        id = bean.isExpert() ? R.mipmap.expert_head_doc : id;
        id = "1".equals(bean.deptCategory) ? R.mipmap.zk_dept : id;

        ImageLoadingUtile.loadingCircle(this, bean.docAvatar, id, deptIv);

        // A missing description falls back to fixed text. In mode "1" the department name replaces
        // it entirely.
        String str = bean.docDescription;
        if (str == null)
            str = "暂未填写";

        str = "1".equals(deptType) ? bean.deptName : str;

        deptGoodsTv.setText(str);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both the schedule list and the popup's time list; the parent's id
        // tells them apart.
        switch (parent.getId()) {
            case R.id.lv:
                index = position;
                BookScheme bookScheme = adapter.getItem(position);
                // Only rows with schemeStats 4 and numUnlock above 0 go further. For example,
                // stats 4 with numUnlock 0 returns without a toast.
                if (bookScheme.schemeStats != 4)
                    return;

                if (bookScheme.schemeStats == 4
                        && (bookScheme.numUnlock == null
                        || bookScheme.numUnlock.intValue() <= 0))
                    return;

                if (bookScheme.numUnlock == null
                        || bookScheme.numUnlock.intValue() <= 0) {
                    ToastUtile.showToast("该时段的号源已满");
                    return;
                }

                // With the switch on, the type is recomputed per row from sameRegister, and even
                // same-day rows go on to the number query.
                if ("true".equals(haloSwitchHos))
                    orderData.type = bookScheme.sameRegister ? 1 : 2;

                // Same-day with the switch off: the scheme is stored and the tap ends without a
                // number query.
                if (orderData.type == 1) {
                    orderData.bookScheme = bookScheme;
                    if (!"true".equals(haloSwitchHos))
                        return;
                }

                Integer bookSchemeId = bookScheme.bookSchemeId;
                String schemeType = bookScheme.getTime();

                // Mode "1" queries by day type, department, date and doctor; other modes query by
                // the scheme id alone.
                if ("1".equals(deptType)) {
                    numbrsManager.setSchoolData(bookScheme.dayType, bookScheme.deptId, bookScheme.schDate, bookScheme.docId);
                } else {
                    numbrsManager.setData(String.valueOf(bookSchemeId));
                }
                // The waiting dialog is closed by the 65474 or 54451 callback.
                diaog.show();
                numbrsManager.request(schemeType);
                break;
            case R.id.time_lv:
                // The scheme is read back through index, because this tap only carries the number
                // row.
                customPopupWindow.dismiss();
                BookNum bookNum = (BookNum) parent.getItemAtPosition(position);
                BookScheme bookScheme1 = adapter.getItem(index);

                orderData.bookScheme = bookScheme1;
                orderData.bookNum = bookNum;
                orderData.haloSwitchHos = haloSwitchHos;

                // deptType travels with orderData, so the confirm screen receives the same mode.
                ActivityUtile.startActivitySerializable(RegisterConfirmActivity.class,
                        deptType, orderData);
                break;
        }
    }

    /**
     * Builds the popup on first use, then on each call replaces its list and heading and shows it
     * under the schedule list.
     */
    private void optionTime(final List<BookNum> list, String string) {
        if (customPopupWindow == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.option_doc_time, null);
            timeTv = (TextView) v.findViewById(R.id.time_tv);
            timeLv = (ListView) v.findViewById(R.id.time_lv);
            delayHintTV = (TextView) v.findViewById(R.id.delay_hint_tv);
            textView2 = (TextView) v.findViewById(R.id.textView2);

            timeLv.setOnItemClickListener(this);
            docTimeOptionAdapter = new DocOptionTimeAdapter();
            docTimeOptionAdapter.setHaloSwitchHos(haloSwitchHos);
            timeLv.setAdapter(docTimeOptionAdapter);

            customPopupWindow = new CustomPopupWindow(v);
        }

        docTimeOptionAdapter.setData(list);
        timeTv.setText(string);

        // In mode "1" the hint view is left as it is.
        if (!"1".equalsIgnoreCase(deptType)) {
            // The two colours pair with the two text segments, grey then orange. With no hospital
            // info, or reminders off, the second segment is empty. Otherwise it carries
            // bookRemindDesc, or empty text when that is blank.
            if (bookHosInfo == null || !bookHosInfo.bookRemindStatus) {
                Spanned s = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"},
                        new String[]{"号源时段以医院实际情况为准!", ""});
                textView2.setText(s);
            } else {
                Spanned s = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"},
                        new String[]{"号源时段以医院实际情况为准,",
                                TextUtils.isEmpty(bookHosInfo.bookRemindDesc) ? "" :
                                        bookHosInfo.bookRemindDesc});
                textView2.setText(s);
            }
        }

        customPopupWindow.showLocation(this, lv, Gravity.BOTTOM);
    }

    @Override
    public void OnBack(int what, Object object, String string, String string2) {
        switch (what) {
            // Only the first BookSchemeVo's schemeList is shown; an empty deptSchemeList shows the
            // empty layout and skips the list update.
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                BookDocVo bookDocVo = (BookDocVo) object;

                // For category "1" the name from the response replaces the header text and the
                // name in orderData.
                if ("1".equals(bookDocVo.deptCategory)) {
                    orderData.bookDocVo.docName = bookDocVo.docName;
                    deptTypeTv.setText(bookDocVo.docName);
                }

                List<BookSchemeVo> schemes = bookDocVo.deptSchemeList;
                if (schemes.size() == 0) {
                    ToastUtile.showToast("当前科室，没有排班");
                    emptyLl.setVisibility(View.VISIBLE);
                    return;
                }

                emptyLl.setVisibility(View.GONE);
                BookSchemeVo bean = schemes.get(0);
                adapter.setData(bean.schemeList);
                break;
            // Carries the BookNum list; string2 becomes the popup heading.
            case 65474:
                diaog.dismiss();
                optionTime((List<BookNum>) object, string2);
                break;
            // These codes are ignored here but still reach super.OnBack below.
            case 91026:
            case 57774:
                break;
            case 54451:
                diaog.dismiss();
                break;
            case 74545:// 更新注意事项
                String html = (String) object;
                // Empty HTML clears the text but leaves the view's visibility unchanged.
                if (TextUtils.isEmpty(html)) {
                    informTv.setText("");
                } else {
                    informTv.setText(Html.fromHtml(html));
                    // haloSwitchHos 为 true 时隐藏注意事项
                    if ("true".equals(haloSwitchHos)) {
                        informTv.setVisibility(View.GONE);
                    } else {
                        informTv.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Fills the description and hospital id, redraws the header, points the hospital-info
            // manager at that hospital and calls doRequest. In non-"1" mode this is what starts
            // the schedule request.
            case 74871: // 科室
                BookDept bookDept = (BookDept) object;
                orderData.bookDocVo.docDescription = bookDept.deptDescription;
                orderData.bookHosId = bookDept.bookHosId + "";
                setDoc(orderData.bookDocVo);
                bookHosInfoManager.setBookHosInfo(orderData.bookHosId);
                doRequest();
                break;
            case 91025:// 医院号源时段提醒
                bookHosInfo = (BookHosInfo) object;
                break;
            // Any code not listed marks loading as failed.
            default:
                loadingFailed();
                break;
        }
        // string2 is blanked before it goes up, so the base handler never sees the popup heading.
        super.OnBack(what, object, string, "");
    }

    @OnClick({R.id.doc_card_tv_all})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.doc_card_tv_all:
                // Passes the id read from bookDeptId in onCreate, not the deptSchemeList id used
                // for the schedule request.
                ActivityUtile.startActivityString(RegisterDeptAllDocActivity.class, bookDeptId);
                break;
        }
    }
}
