/*
 * Shows a doctor's profile and schedule and sends the chosen time slot on to
 * RegisterConfirmActivity. onCreate reads the BookDocVo extra and closes at once when it has no
 * scheme list. Otherwise it records the first scheme's bookDeptId and starts the DocWorkManager
 * request, whose result arrives in OnBack and fills the header and the expandable list. A tapped
 * slot goes straight to confirmation when the type is 1. For any other type it requests numbers
 * through NumbrsManager, shows them in a popup, and onItemClick completes orderData with the slot
 * and the chosen number.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.registered.DocWorkManager;
import com.app.net.manager.registered.NumbrsManager;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.BookSchemeVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.registered.DeptDocNumberAdapter;
import com.app.ui.adapter.registered.DocOptionTimeAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约模块的医生详情
 *
 */
public class RegisterDocActivity extends NormalActionBar implements ExpandableListView.OnChildClickListener, AdapterView.OnItemClickListener {
    private DeptDocNumberAdapter adapter;
    private DocWorkManager docWorkManager;
    private NumbrsManager numbrsManager;
    /**
     * Collects the selection passed to RegisterConfirmActivity; its bookDocVo starts as the intent
     * extra and is replaced by the server result in OnBack.
     */
    private OrderData orderData;
    private DialogCustomWaiting diaog;
    @BindView(R.id.doc_iv)
    ImageView docIv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.doc_hos_tv)
    TextView docHosTv;
    @BindView(R.id.doc_dept_tv)
    TextView docDeptTv;
    @BindView(R.id.lv)
    ExpandableListView lv;
    @BindView(R.id.doc_goods_tv)
    TextView docGoodsTv;
    private CustomPopupWindow customPopupWindow;
    private DocOptionTimeAdapter docTimeOptionAdapter;
    private ListView timeLv;
    private TextView timeTv;
    /**
     * Department of the first scheme in the intent extra; OnBack moves the group with this id to
     * the top of the list.
     */
    private String bookDeptId;
    /**
     * Position of the last tapped slot, kept because the popup's item click only knows the
     * number's position and must read the slot back from the adapter.
     */
    private int groupIndex, childIndex;
    private String deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_doc, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "医生");
        showLine();
        adapter = new DeptDocNumberAdapter();
        lv.setAdapter(adapter);
        lv.setOnChildClickListener(this);
        BookDocVo bookDocVo = (BookDocVo) getObjectExtra("bean");
        orderData = new OrderData();
        // The type decides in onChildClick whether a number must be picked. Only the value 1 skips
        // that step.
        orderData.type = NumberUtile.getStringToInt(getStringExtra("arg0"), 2);
        orderData.bookDocVo = bookDocVo;
        List<BookSchemeVo> schemeList = bookDocVo.deptSchemeList;
        // Without at least one scheme there is no bookDeptId to read on the next line. The
        // activity therefore finishes before any manager is created or any request is sent.
        if (schemeList == null || schemeList.size() == 0) {
            ToastUtile.showToast("当前医生没有排班信息");
            finish();
            return;
        }
        bookDeptId = String.valueOf(schemeList.get(0).bookDeptId);
        docWorkManager = new DocWorkManager(this);
        docWorkManager.setData(bookDocVo.bookDocId);
        // Only for a doctor entry with this exact name is the department code from arg1 also given
        // to the request.
        if (bookDocVo.docName.equals("本院专家")) {
            docWorkManager.setDeptCode(NumberUtile.getStringToInt(getStringExtra("arg1")));
        }
        numbrsManager = new NumbrsManager(this);
        diaog = new DialogCustomWaiting(this);
        // Starts the doctor and schedule request; the screen is filled only when OnBack receives
        // WHAT_DEAL_SUCCEED.
        doRequest();
    }

    @Override
    protected void doRequest() {
        docWorkManager.request();
    }

    /**
     * 设置医生数据
     *
     * @param bookDocVo
     */
    public void setDoc(BookDocVo bookDocVo) {
        String docName = bookDocVo.docName, docTitle = bookDocVo.docTitle;
        // If the name or the title is empty, only the name is shown. Otherwise the title follows
        // after two spaces, formatted by StringUtile.getSmallHtml.
        if (TextUtils.isEmpty(docName) || TextUtils.isEmpty(docTitle)) {
            docNameTv.setText(docName);
        } else {
            Spanned spanned = StringUtile.getSmallHtml(new String[]{docName}, new String[]{"  " + docTitle});
            docNameTv.setText(spanned);
        }
        docHosTv.setText(bookDocVo.hosName);
        docDeptTv.setText(bookDocVo.deptName);
        //加载头像
        ImageLoadingUtile.loadingCircle(this,
                bookDocVo.docAvatar, R.mipmap.default_head_doc, docIv);
        String docDescription = bookDocVo.docDescription;
        // Only null gets the placeholder text; an empty description is shown as empty.
        if (docDescription == null) {
            docDescription = "暂未填写";
        }
        docGoodsTv.setText(docDescription);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        groupIndex = groupPosition;
        childIndex = childPosition;
        BookScheme bookScheme = (BookScheme) adapter.getChild(groupPosition, childPosition);
        // Slots with status 2 or 1 only show a toast. Any other status value continues to booking.
        if (bookScheme.schemeStats == 2) { //已满
            ToastUtile.showToast("该时段的号源已满");
            return true;
        }
        if (bookScheme.schemeStats == 1) {//已停诊
            ToastUtile.showToast("该时段已停诊");
            return true;
        }
        if (orderData.type == 1) {
            orderData.bookScheme = bookScheme;
            ActivityUtile.startActivitySerializable(RegisterConfirmActivity.class, orderData);
            return true;
        }
        // The slot's time text is passed to the request. The code string that OnBack later
        // receives becomes the popup's title label.
        Integer bookSchemeId = bookScheme.bookSchemeId;
        String time = bookScheme.getTime();
        numbrsManager.setData(String.valueOf(bookSchemeId));
        // The waiting dialog stays up until OnBack receives tag 65474 or 54451. Those are the only
        // branches that dismiss it.
        diaog.show();
        numbrsManager.request(time);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses the popup first. parent here is timeLv, so the item is a BookNum from
        // docTimeOptionAdapter.
        customPopupWindow.dismiss();
        BookNum bookNum = (BookNum) parent.getItemAtPosition(position);
        BookScheme bookScheme = (BookScheme) adapter.getChild(groupIndex, childIndex);
        orderData.bookScheme = bookScheme;
        orderData.bookNum = bookNum;
        ActivityUtile.startActivitySerializable(RegisterConfirmActivity.class, orderData);
    }

    /**
     * 选择号源
     *
     * @param bookNum
     * @param time
     */
    private void optionTime(List<BookNum> bookNum, String time) {
        // The popup view, list and adapter are built on first use and then reused. Later calls
        // only replace the data and the label before showing it again.
        if (customPopupWindow == null) {
            View popView = LayoutInflater.from(this).inflate(R.layout.option_doc_time, null);
            timeTv = (TextView) popView.findViewById(R.id.time_tv);
            timeLv = (ListView) popView.findViewById(R.id.time_lv);
            timeLv.setOnItemClickListener(this);
            docTimeOptionAdapter = new DocOptionTimeAdapter();
            timeLv.setAdapter(docTimeOptionAdapter);
            customPopupWindow = new CustomPopupWindow(popView);
        }
        docTimeOptionAdapter.setData(bookNum);
        timeTv.setText(time);
        customPopupWindow.showLocation(this, lv, Gravity.BOTTOM);
    }

    @Override
    public void OnBack(int tag, Object object, String msg, String code) {
        switch (tag) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                BookDocVo bookDocVo = (BookDocVo) object;
                List<BookSchemeVo> schemeList = bookDocVo.deptSchemeList;
                // A null list is treated as empty, so the header still updates and the adapter is
                // cleared.
                if (schemeList == null) {
                    schemeList = new ArrayList<>();
                }
                // Joins every scheme's deptName with commas. For example, "A", "B", "C" gives
                // "A,B,C". A leading empty name is replaced by the next one, because deptNames is
                // still empty at that point.
                String deptNames = "";
                BookSchemeVo target = null;
                for (int i = 0; i < schemeList.size(); i++) {
                    BookSchemeVo bookSchemeVo = schemeList.get(i);
                    String bookDeptId = String.valueOf(bookSchemeVo.bookDeptId);
                    // If several schemes share the department id, the last one found becomes
                    // target.
                    if (bookDeptId.equals(this.bookDeptId)) {
                        target = bookSchemeVo;
                    }
                    String deptName = bookSchemeVo.deptName;
                    if (TextUtils.isEmpty(deptNames)) {
                        deptNames = deptName;
                    } else {
                        deptNames += "," + deptName;
                    }
                }
                // the current department is shown first
                if (target != null) {
                    // Moving target to index 0 leaves the list unchanged when it is already first,
                    // and otherwise keeps the order of the other groups.
                    schemeList.remove(target);
                    schemeList.add(0, target);
                }
                String docAvatar = bookDocVo.docAvatar;
                // The header's department text becomes the joined list of all departments rather
                // than a single one.
                bookDocVo.deptName = deptNames;
                // An empty avatar in the response falls back to the one from the intent extra, so
                // the header keeps a picture.
                if (TextUtils.isEmpty(docAvatar)) {
                    docAvatar = orderData.bookDocVo.docAvatar;
                    bookDocVo.docAvatar = docAvatar;
                }
                orderData.bookDocVo = bookDocVo;
                setDoc(bookDocVo);
                adapter.setData(schemeList);
                // Expands every group so all slots are visible without extra taps.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    lv.expandGroup(i);
                }
                loadingSucceed();
                break;
            // This tag carries the BookNum list for the slot tapped in onChildClick. The code
            // argument is used as the popup's time label.
            case 65474:
                List<BookNum> bookNum = (List<BookNum>) object;
                diaog.dismiss();
                optionTime(bookNum, code);
                break;
            // Only closes the waiting dialog; no popup is shown.
            case 54451:
                diaog.dismiss();
                break;
            // Any tag not listed above, including other failures, switches the screen to its
            // failed-loading state.
            default:
                loadingFailed();
                break;
        }
        // The superclass always receives an empty code, whatever the branch.
        super.OnBack(tag, object, msg, "");
    }
}
