/*
 * Lets the user pick a new supervising doctor for a patient passed in as the "bean" extra.
 * onCreate binds views and builds the header from the patient. It then loads the doctor list
 * through SickDocManager, and OnBack fills the adapter and preselects the bean's current doctor.
 * The confirm click sends the patient id and the selected doctor id through ChangeSickDocManager
 * and shows a progress dialog. On success a dialog appears, and its submit opens the sick-room
 * center for the same patient.
 */
package com.app.ui.activity.sickroom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.sickroom.ChangeSickDocManager;
import com.app.net.manager.sickroom.SickDocManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.sickroom.DemonstrationWardIndexModel;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.pat.SickDocAdapter;
import com.app.ui.view.dialog.MedicalAlertDialog;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;

import java.util.List;

/**
 * 变更主管医生界面
 */
public class ChangeSickDocActivity extends NormalActionBar implements MedicalAlertDialog.OnSubmitListener
{
    //头部
    @BindView(R.id.alert_tv)
    TextView alertTv;

    //列表
    @BindView(R.id.lv)
    RefreshMoreList lv;

    //处理适配器
    SickDocAdapter adapter;

    //带入参数
    DemonstrationWardIndexModel bean;

    //基本病患信息vo
    SysCommonPat patVo;

    //确认对话框
    MedicalAlertDialog medicalAlertDialog;

    //提交请求
    ChangeSickDocManager changeSickDocManager;

    //获取主管医生列表请求
    SickDocManager sickDocManager;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_sick_doc,true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();

        // Without the bean there is no patient or doctor to work with, so the screen closes at
        // once. The return stops the later lines that read from bean.
        bean =(DemonstrationWardIndexModel) getObjectExtra("bean");
        if (bean==null){
            finish();
            return;
        }
        // patVo is read for the header now and for the ids in onClick and onSubmit later.
        patVo  = bean.sysCommonPat;
        medicalAlertDialog  = new MedicalAlertDialog(this);
        // Joins name, gender and age with two spaces between them, then adds the age unit and the
        // question text.
        alertTv.setText(patVo.compatName+"  "+ patVo.getCompatGender()+"  "+patVo.getAge()+"岁" + "的主管医生是？");
        setBarTvText(1,"选择主管医生");
        showLine();
        adapter = new SickDocAdapter();
        lv.setAdapter(adapter);
        lv.setDivider(null);
        // Only load-more events trigger a reload; see LoadingListener.
        lv.setOnLoadingListener(new LoadingListener());

        changeSickDocManager = new ChangeSickDocManager(this);
        doRequest();
    }

    /**
     * The manager is created on the first call and reused by later load-more reloads.
     */
    @Override
    protected void doRequest() {
        if (sickDocManager==null){
            sickDocManager=  new SickDocManager(this);
        }
        sickDocManager.getSickDoc();
    }

    @OnClick({ R.id.comfire_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.comfire_tv:
                // The doctor currently selected in the adapter supplies the docId sent with the
                // request.
                SysDoc sysDoc = adapter.getSelectDoc();
                changeSickDocManager.setData( patVo.compatId,sysDoc.docId);
                changeSickDocManager.request();
                // The progress dialog is opened after the request is sent and is closed in OnBack
                // whatever the result.
                dialogShow();
                break;
        }
    }

    @Override
    public void OnBack(int action, Object obj, String succeedMsg, String errorMsg)
    {
        switch (action){
            case SickDocManager.SICK_DOC_FAIL:
                loadingFailed();
                break;
            case SickDocManager.SICK_DOC_SUCCESS:
                @SuppressWarnings("unchecked")
                List<SysDoc> list = (List<SysDoc>) obj;
                if (list!=null) {
                    adapter.setData(list);
                    // Preselecting the bean's doctor after setData marks the patient's current
                    // doctor in the fresh list.
                    adapter.selectDoc(bean.sysDoc);
                }
                loadingSucceed();
                break;
            case ChangeSickDocManager.CHANGE_DOC_SUCCESS:
                // The listener is registered only on a successful change, so onSubmit runs from
                // this confirmation dialog.
                medicalAlertDialog.setOnSubmitListener(this);
                medicalAlertDialog.setTitleIconDialog("已申请","请等待医生同意","我知道了",R.drawable.apply_doc_change);
                medicalAlertDialog.show();
                break;
        }
        // Runs for every action, including ones not matched above, so the progress dialog never
        // stays open.
        dialogDismiss();
        super.OnBack(action, obj, succeedMsg, errorMsg);
    }

    @Override
    public void onSubmit() {
        // Passes the patient id as the single string argument of the center screen.
        ActivityUtile.startActivityString(SickRoomCenterActivity.class, patVo.compatId);
    }

    /** 加载更多监听 */
    class LoadingListener implements RefreshMoreList.OnLoadingListener
    {
        @Override
        public void onLoading(boolean loadingMore)
        {
            // A pull-to-refresh (false) is ignored here; only loading more repeats the request.
            if(loadingMore)
            {
                doRequest();
            }
        }
    }
}
