/*
 * Shows the doctors and non-doctor booking entries for one department and sends a tapped entry to
 * a booking screen. onCreate reads the department id, type and name, a string passed as arg3 and
 * an MDTOfficessBean from the intent, then doRequest asks OfficessDocManager for the list;
 * pull-to-refresh repeats that request. When the doctor list arrives, OnBack either shows it at
 * once (type "1") or first requests joint clinics from JointOutpatientManager and merges both
 * lists in the second callback. getDocs orders the merged list so non-doctor entries come first
 * and tells the adapter where the doctors begin. A tap checks login and patient setup before
 * opening DocBookActivity or RegisterDeptActivity.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.app.net.common.BaseManager;
import com.app.net.manager.registered.JointOutpatientManager;
import com.app.net.manager.registered.OfficessDocManager;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.adapter.registered.DocOptionAdapter;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeptAndDocActivity extends NormalActionBar implements AdapterView.OnItemClickListener {


    private RefreshMoreList lv;
    private LinearLayout emptyLt;

    private DocOptionAdapter adapter;

    /// startActivity
    private String deptName;
    /**
     * A value of "1" puts the adapter in school mode, skips the joint clinic request in OnBack and
     * sends every tap to RegisterDeptActivity.
     */
    private String deptType;
    String deptId;
    private String haloSwitchHos;
    MDTOfficessBean mdtOfficessBean;
    /**
     * Doctor list from the first successful callback, kept so the later joint clinic callback can
     * merge with it.
     */
    private List<BookDocVo> list;
    private OfficessDocManager docManager;
    private JointOutpatientManager mJointOutpatientManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_and_doc, true);
        setBarBack();
        setBarColor();
        deptId = getStringExtra("arg0");
        deptType = getStringExtra("arg1");
        deptName = getStringExtra("arg2");
        haloSwitchHos = getStringExtra("arg3");
        mdtOfficessBean = (MDTOfficessBean) getObjectExtra("bean");
        setBarTvText(1, deptName);
        initViews();
        docManager = new OfficessDocManager(this);
        mJointOutpatientManager = new JointOutpatientManager(this); //获取联合门诊
        // The joint clinic manager is bound to deptId once here; its request is only sent from
        // OnBack after the doctor list succeeds.
        mJointOutpatientManager.setData(deptId);
        doRequest();
    }


    @Override
    public void doRequest() {
        // Always asks for the first page with a null second argument, so a refresh replaces the
        // list rather than appending to it.
        docManager.setFirstData(deptId, null);
        docManager.request();
    }

    private void initViews() {
        this.lv = (RefreshMoreList) findViewById(R.id.lv);
        this.emptyLt = ((LinearLayout) findViewById(R.id.empty_lt));

        this.adapter = new DocOptionAdapter(this);
        this.lv.setAdapter(adapter);
        this.lv.setOnItemClickListener(this);
        lv.setOnLoadingListener(new LoadingListener());
        //校园版
        if ("1".equals(deptType)){
            adapter.setIsSchool(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        switch (parent.getId()) {
            case R.id.lv:
                if (baseApplication.getUser_2() == null) {
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                // Both flags are stored as strings; Boolean.valueOf gives false for null or any
                // text other than "true" (case ignored), so a missing flag counts as no patient
                // set up.
                boolean havaDefSyspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));// 是否有默认就诊人
                boolean havaSyspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
                if (!havaSyspat) {
                    ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");

                    ActivityUtile
                            .startActivityCommon(PatCardsActivity.class); // 就诊人列表
                    return;
                }
                if (!havaDefSyspat) {
                    ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");

                    ActivityUtile
                            .startActivityCommon(PatCardsActivity.class); // 就诊人列表
                    return;
                }
                // An entry with no bookDocId goes to RegisterDeptActivity, as does every entry
                // when deptType is "1"; only entries with an id outside type "1" reach
                // DocBookActivity.
                BookDocVo item = (BookDocVo) parent.getItemAtPosition(position);
                Class cls = DocBookActivity.class;
                if (item.bookDocId == null) {
                    cls = RegisterDeptActivity.class;
                }
                // Entries without their own department name take the one from the intent, so the
                // next screen always receives a name.
                if (TextUtils.isEmpty(item.deptName)) {
                    item.deptName = deptName;
                }
                if ("1".equals(deptType)) {
                    cls = RegisterDeptActivity.class;
                }
                // The targets receive the fixed "2", deptId, deptType and haloSwitchHos as strings
                // in this order, plus the tapped item and the bean as serializable extras.
                ActivityUtile.startActivity(cls, new String[]{"2", deptId, deptType, haloSwitchHos},
                        new Serializable[]{item, mdtOfficessBean});
                break;

            default:
                break;
        }

    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        List<BookDocVo> remove;
        switch (what) {

            case BaseManager.WHAT_DEAL_SUCCEED:
                this.list = (List<BookDocVo>) object;
                // For types other than "1" the break waits for the joint clinic callback; for "1"
                // control falls through into the 70011 branch with the doctor list only, so temp
                // below is null.
                if (!"1".equals(deptType)) {
                    mJointOutpatientManager.request();
                    break;
                }
            case 70011:
                // The empty view depends only on the doctor list; replacing null with an empty
                // list keeps getDocs from iterating null.
                if (this.list == null || this.list.size() == 0) {
                    this.list = new ArrayList<BookDocVo>();
                    emptyLt.setVisibility(View.VISIBLE);
                } else {
                    emptyLt.setVisibility(View.GONE);
                }
                //联合门诊结果
                List<BookDocVo> temp = what == 70011 ? (List<BookDocVo>) object : null;
                remove = getDocs(this.list, temp);

                adapter.setData(remove);
                loadingSucceed();
                break;

            default:
                // Any other code, including a failed joint clinic request, marks loading as failed
                // and leaves the adapter data unchanged.
                loadingFailed();
                break;
        }
        // Runs after every callback so the refresh indicator stops even on failure.
        lv.OnRenovationComplete();

        super.OnBack(what, object, msg, other);
    }

    /**
     * 普通号和联合门诊排在前面，医生排在后面
     */
    private List<BookDocVo> getDocs(List<BookDocVo> list,List<BookDocVo> temp) {
        // Doctors (bookDocId set) go to now and all other entries to remove; an entry whose
        // docName is exactly 普通号 is inserted at index 0, so with several the last one read ends up
        // first. Joint clinics follow, the adapter receives the count of these leading entries as
        // its division index, and they are placed before the doctors. Example: [docA, 普通号, X] with
        // temp [J] gives remove [普通号, X, J], index 3, result [普通号, X, J, docA].
        List<BookDocVo> now=new ArrayList<BookDocVo>();
        List<BookDocVo> remove=new ArrayList<BookDocVo>();
        //设置普通号
        String remove1;
        for (int i=0;i < list.size();i++){
            BookDocVo item = list.get(i);
            if (item.bookDocId == null) { //设置普通号
                remove1 = "普通号";
                if (remove1.equals(item.docName)) {
                    remove.add(0, item); //普通号放在第一个
                } else {
                    remove.add(item);
                }
            } else {
                now.add(item); //医生
            }
        }
        if (temp!=null){ //联合门诊
            remove.addAll(temp);
        }

        //设置分隔位置
        adapter.setDivisionIndex(remove.size());

        if (remove.size()>0){
            now.addAll(0,remove);
        }
        return now;
    }

    /**
     * The loading flag is ignored; every pull triggers a full first-page request.
     */
    class LoadingListener implements RefreshMoreList.OnLoadingListener {
        @Override
        public void onLoading(boolean is) {

                doRequest();

        }
    }


}
