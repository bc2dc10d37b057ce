/*
 * Searches departments and doctors with one keyword and shows them in two lists, each under its
 * own header. A text change only stores keyWord and switches the cancel button's label. A request
 * goes out from the keyboard's search action, or from tapping that button while a keyword is
 * present. SearchDocList2Manager answers through OnBack, which fills or empties each list and
 * hides a header when its list is empty. Tapping a department opens one of three screens depending
 * on that department, and tapping a doctor opens DocBookActivity.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.manager.doc.SearchDocList2Manager;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.DeptDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.DocOptionActivity;
import com.app.ui.activity.registered.MDTRegisterAgreementActivity;
import com.app.ui.activity.registered.YanDocOptionActivity;
import com.app.ui.adapter.doc.DeptNumAdapter;
import com.app.ui.adapter.doc.DocNumAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 搜索页面
 */
public class SearchDeptDocNumActivity extends BaseActivity {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_cancel_tv)
    TextView searchCancelTv;
    @BindView(R.id.search_clear_iv)
    ImageView searchClearIv;
    @BindView(R.id.dept_tv)
    TextView deptTv;
    @BindView(R.id.dept_rv)
    RecyclerView deptRv;
    @BindView(R.id.doc_tv)
    TextView docTv;
    @BindView(R.id.doc_rv)
    RecyclerView docRv;


    public DeptNumAdapter deptAdapter;
    public DocNumAdapter docAdapter;

    private SearchDocList2Manager searchDocList2Manager;

    String keyWord;
    /**
     * Read from the "arg0" extra; when it is "2", doRequest also sets scheme type "2" on the
     * manager.
     */
    String currType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_doc_num_search);
        ButterKnife.bind(this);
        currType = getStringExtra("arg0");
        deptRv.setLayoutManager(new LinearLayoutManager(this));
        deptAdapter = new DeptNumAdapter();
        deptRv.setAdapter(deptAdapter);
        deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookDept bookDept = (BookDept) adapter.getItem(position);
                // Departments of type "MDT" go to the agreement screen with "2" and the hospital
                // name. Specific department ids paired with particular Constraint.getType() values
                // go to YanDocOptionActivity, and every other department goes to
                // DocOptionActivity.
                if ("MDT".equals(bookDept.deptType)) {
                    ActivityUtile.startActivitySerializable(MDTRegisterAgreementActivity.class, "2", bookDept.hosName, bookDept);
                    return;
                }else if((Constraint.getType()==0&& "121310".equals(""+bookDept.bookDeptId))||
                        (Constraint.getType()==1&&"3123".equals(""+bookDept.bookDeptId))||
                        (Constraint.getType()==3&&"2319".equals(""+bookDept.bookDeptId))){

                    // Both option screens get the same five strings: department id, name, an empty
                    // doctor id, hospital id, and a flag. The flag is "true" only when
                    // haloSwitchHos equals "1"; any other value, including null, gives "false".
                    ActivityUtile.startActivityString(YanDocOptionActivity.class,
                            bookDept.bookDeptId + "",//科室id
                            bookDept.deptName, //科室name
                            "",//医生id（空）
                            bookDept.platHosId,"1".equals(bookDept.haloSwitchHos)?"true":"false");//医院id
                }else {
                    ActivityUtile.startActivityString(DocOptionActivity.class,
                            bookDept.bookDeptId + "",//科室id
                            bookDept.deptName, //科室name
                            "",//医生id（空）
                            bookDept.platHosId,"1".equals(bookDept.haloSwitchHos)?"true":"false");//医院id
                }
            }
        });
        docRv.setLayoutManager(new LinearLayoutManager(this));
        docAdapter = new DocNumAdapter(this);
        docRv.setAdapter(docAdapter);
        docAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityUtile.startActivitySerializable(DocBookActivity.class,
                        (BookDocVo) adapter.getItem(position));
            }
        });
        // With nested scrolling off, both lists scroll together with their parent as one page.
        deptRv.setNestedScrollingEnabled(false);//联动
        docRv.setNestedScrollingEnabled(false);
        searchEt.addTextChangedListener(new BaseActivity.TextChangeListener());
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; every other action returns false
                // so default handling still runs.
                if (i== EditorInfo.IME_ACTION_SEARCH){
                    doRequest();
                    return true;
                }
                return false;
            }
        });
        searchDocList2Manager = new SearchDocList2Manager(this);
    }

    public void doRequest() {
        searchDocList2Manager.setData(keyWord);
        if ("2".equals(currType)){
            searchDocList2Manager.setSchemeType("2");
        }
        searchDocList2Manager.doRequest();
        // The loading dialog opens here, and OnBack closes it whatever the result code.
        dialogShow();
    }

    @OnClick({R.id.search_clear_iv,R.id.search_cancel_tv})
    public void onClick(View view){
        int i = view.getId();
        if (i == R.id.search_cancel_tv) {
            //取消
            if (!TextUtils.isEmpty(keyWord)) {
                doRequest();
            } else {
                onBackPressed();
            }
        } else if (i == R.id.search_clear_iv) {
            // Emptying the field calls onTextChanged with empty text, which sets the label back to
            // cancel; the current results stay.
            searchEt.setText("");
            searchClearIv.setVisibility(View.GONE);
        }

    }

    @Override
    public void OnBack(int what, Object object, String resultCode, String resultDesc) {
        switch (what){
            // Code 80103 carries the results; a null object leaves both lists as they were.
            case 80103:
                DeptDocVo docVo = (DeptDocVo) object;
                if (docVo!=null) {
                    // A null or empty list clears the old results and hides its header, so results
                    // from an earlier search never stay on screen.
                    if (docVo.bookDeptVos != null && docVo.bookDeptVos.size() > 0) {
                        deptAdapter.setNewData(docVo.bookDeptVos);
                        deptTv.setVisibility(View.VISIBLE);
                    } else {
                        deptAdapter.setNewData(null);
                        deptTv.setVisibility(View.GONE);
                    }

                    if (docVo.bookDocVos != null && docVo.bookDocVos.size() > 0) {
                        docAdapter.setNewData(docVo.bookDocVos);
                        docTv.setVisibility(View.VISIBLE);
                    } else {
                        docAdapter.setNewData(null);
                        docTv.setVisibility(View.GONE);
                    }
                }

                break;
            case 80104:
                // Code 80104 shows resultCode, not resultDesc, as the toast text.
                ToastUtile.showToast(resultCode);
                break;
            default:
                break;
        }
        // The dialog is closed for every code, including codes that are not handled.
        dialogDismiss();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Only stores the keyword and relabels the button; no request is sent until search is
        // pressed.
        keyWord = text.toString();
        if (!TextUtils.isEmpty(text)){
            searchCancelTv.setText("搜索");
        }else {
            searchCancelTv.setText("取消");
        }
    }
}
