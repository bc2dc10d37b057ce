/*
 * Shows one lab report's detail from the CheckReportSchoolResult passed as "bean": the header is
 * filled from the bean's fields as grey label and dark value pairs, and the item rows are fetched
 * by CheckReportDetailSchoolManager. Its reply comes back through OnBack, which hands a successful
 * list to the RecyclerView adapter. onCreate finds the views and builds the adapter before
 * setData, and creates the manager before doRequest, because both calls use them at once.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.text.Spanned;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.BaseManager;
import com.app.net.manager.pat.CheckReportDetailSchoolManager;
import com.app.net.res.pat.CheckDetailResult;
import com.app.net.res.pat.CheckDetailSchoolResult;
import com.app.net.res.pat.CheckReportSchoolResult;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.CheckVerifyDetailsSchoolAdapter;
import com.app.utiles.other.StringUtile;

import java.util.List;

public class CheckReportSchoolDetailActivity extends NormalActionBar {

    private TextView verifyNameTv;
    private TextView verifyNameHintTv;
    private TextView patNameTv;
    private TextView patBahTv;
    private TextView checkIdTv;
    private TextView theReportTimeTv;
    private TextView textView;
    private RecyclerView rl;

    private CheckVerifyDetailsSchoolAdapter adapter;
    CheckReportDetailSchoolManager manager;
    CheckReportSchoolResult bean;
    List<CheckDetailResult> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_verify_school_detail);
        setBarTvText(1,"检验详情");
        // No null check follows; setData and doRequest both read the bean's fields directly, so
        // the extra must be present.
        bean=(CheckReportSchoolResult)getObjectExtra("bean");
        setBarBack();
        setBarColor();
        showLine();
        initCurrView();
        manager=new CheckReportDetailSchoolManager(this);
        setData();
        doRequest();
    }

    private void initCurrView() {
        verifyNameTv = (TextView) findViewById(R.id.verify_name_tv);
        verifyNameHintTv = (TextView) findViewById(R.id.verify_name_hint_tv);
        patNameTv = (TextView) findViewById(R.id.pat_name_tv);
        patBahTv = (TextView) findViewById(R.id.pat_bah_tv);
        checkIdTv = (TextView) findViewById(R.id.check_id_tv);
        theReportTimeTv = (TextView) findViewById(R.id.the_report_time_tv);
        textView = (TextView) findViewById(R.id.textView);
        rl = (RecyclerView) findViewById(R.id.rl);

        rl.setLayoutManager(new LinearLayoutManager(this));
        adapter=new CheckVerifyDetailsSchoolAdapter();
        rl.setAdapter(adapter);
    }

    private void setData() {
        verifyNameTv.setText(bean.sHEETNAME);
        // Index 0 colours the label and index 1 the value, matching the two-entry string arrays
        // passed with it.
        String[] color={"#999999","#333333"};
        Spanned patNameStr= StringUtile.getColorHtml(color,new String[]{"姓　　名：",bean.pATNAME});
        patNameTv.setText(patNameStr);

        Spanned checkId= StringUtile.getColorHtml(color,new String[]{"单　　号：",bean.sHEETID});
        checkIdTv.setText(checkId);

        Spanned time= StringUtile.getColorHtml(color,new String[]{"报告时间：",bean.cHECKDATE});
        theReportTimeTv.setText(time);

        Spanned patBan=StringUtile.getColorHtml(color,new String[]{"病 案 号 ：",bean.pATCARDNO});
        patBahTv.setText(patBan);
    }

    @Override
    protected void doRequest() {
        // The request is keyed by the bean's ID card number and report sheet ID; the reply arrives
        // in OnBack.
        manager.setData(bean.iDCARDNO,bean.sHEETID);
        manager.request();
    }

    @Override
    public void OnBack(int type, Object o, String error_msg, String url) {

        switch (type){
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                // On success the payload is cast to a list of detail rows and given to the
                // adapter.
                List<CheckDetailSchoolResult> list= (List<CheckDetailSchoolResult>) o;
                adapter.addData(list);
                break;
            default:
                // Every result type other than WHAT_DEAL_SUCCEED shows the failure state.
                loadingFailed();
                break;
        }
        // The parent's handling runs after the local success or failure branch.
        super.OnBack(type, o, error_msg, url);
    }
}
