/*
 * Lists a patient's imaging records and, after a DICOM check, polls until a viewer URL is ready.
 * onCreate reads the patient from the "bean" extra, builds the list, requests it by
 * compatMedicalRecord and registers with EventBus. Pull-to-refresh and a matching PayImageEvent
 * both call doRequest again. OnBack routes each callback by tag. List results fill or fail the
 * page. Check results drive a polling loop that uses the timeNum counter, delayed numberHandler
 * messages and a progress dialog. When a URL arrives, the loop opens WebActivity and closes this
 * screen. Tapping a row opens the H5 report for open records and the pay screen for the rest.
 */
package com.app.ui.activity.endoscopecenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.endoscopecenter.CheckDicomManager;
import com.app.net.manager.endoscopecenter.ImageListManager;
import com.app.net.manager.statistics.ReportStatManager;
import com.app.net.res.endoscopecenter.BookImageInfo;
import com.app.net.res.endoscopecenter.CheckDicomResult;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.WebActivity;
import com.app.ui.adapter.endoscopecenter.DataImageAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.PayImageEvent;
import com.app.ui.view.dialog.ImagelAlertDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数字影像中心
 */
public class DataImageActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    DataImageAdapter adapter;//适配器
    ImageListManager imageListManager;//接口
    private CheckDicomManager checkDicomManager;//检查放射号
    private SysCommonPat sysCommonPat;//数字影像列表卡bean
    private ImagelAlertDialog imagelAlertDialog;// 调取pacs进度条
    private DialogFunctionSelect mDialogFunctionSelect;
    private String url; // 跳转dicom地址
    /**
     * Counts polling rounds for the current check. A value of 0 means no poll is running, and
     * every exit path resets it to 0.
     */
    private int timeNum = 0;

    @SuppressLint("HandlerLeak")
    private Handler numberHandler = new android.os.Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            checkDicomManager.request(true, "");
            return false;
        }
    }).get());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_image, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "\u6570\u5b57\u5f71\u50cf\u4e2d\u5fc3");
        sysCommonPat = (SysCommonPat) getObjectExtra("bean");//列表卡传值过来

        initview();

        doRequest();
        // Registration is matched by unregister in onDestroy, so pay events only reach a live
        // screen.
        EventBus.getDefault().register(this);
    }

    private void initview() {
        swipeLayout.setColorSchemeColors(-15034667);
        swipeLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DataImageAdapter();
        rv.setAdapter(adapter);
        initAdapterEmptyView(adapter);
        adapter.setOnItemClickListener(this);

        imagelAlertDialog = new ImagelAlertDialog(this);
    }


    @Override
    protected void doRequest() {
        super.doRequest();
        // Created on the first request and reused by later refreshes and pay events.
        if (imageListManager == null) {
            imageListManager = new ImageListManager(this);

        }
        // 数字影像列表
        imageListManager.setData(sysCommonPat.compatMedicalRecord);
        imageListManager.request();
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void OnBack(int BackTag, Object TData, String ErrCode, String ErrContent) {
        switch (BackTag) {
            case ImageListManager.IMAGE_LIST_SUCCESS: // 数字影像列表
                loadingSucceed();
                List<BookImageInfo> data = (List<BookImageInfo>) TData;
                // A null result is turned into an empty list, so the adapter is cleared instead of
                // keeping the old rows.
                if (data == null) data = new ArrayList<>();
                adapter.setNewData(data);
                break;
            case BaseManager.WHAT_DEAL_SUCCEED://检查放射号
                CheckDicomResult result = (CheckDicomResult) TData;
                if (result != null) {
                    // When isShow is false, the check is repeated at once, with no delay and no
                    // change to the round count.
                    if (!result.isShow) {
                        checkDicomManager.request(true, "");
                    } else {
                        // Once a URL is present, polling stops and the counter resets. The viewer
                        // opens in WebActivity, and this screen finishes.
                        if (!TextUtils.isEmpty(result.mdUrl)) {
                            imagelAlertDialog.dismiss();
                            numberHandler.removeMessages(0);
                            timeNum = 0;
                            url = result.mdUrl;
                            ActivityUtile.startActivityString(WebActivity.class, url, "", "");
                            finish();
                        } else {
                            // Trace: the first empty-URL result sends an immediate request, shows
                            // the dialog and sets timeNum to 1. Results at 1 through 11 each
                            // schedule a request 5 seconds later and raise the count. At 12,
                            // polling stops and result.msg is shown. That gives 11 delayed waits,
                            // about 55 seconds.
                            if (timeNum == 0) {
                                checkDicomManager.request(true, "");
                                imagelAlertDialog.show();
                                timeNum++;
                            } else if (timeNum < 12) {
                                numberHandler.sendEmptyMessageDelayed(0, 5 * 1000);
                                timeNum++;
                            } else {
                                imagelAlertDialog.dismiss();
                                numberHandler.removeMessages(0);
                                timeNum = 0;
                                ToastUtile.showToast(result.msg);
                            }
                        }
                    }
                }
                break;
            case BaseManager.WHAT_DEAL_FAILED://检查放射号失败
                // Any failed check ends polling: the dialog is closed, pending retries are removed
                // and the counter resets.
                ToastUtile.showToast("\u8c03\u53d6\u5931\u8d25");
                imagelAlertDialog.dismiss();
                numberHandler.removeMessages(0);
                timeNum = 0;
                break;
            case ImageListManager.IMAGE_LIST_FAIL:
                loadingFailed();
                break;
        }
        // Runs after every tag, closing the loading dialog and stopping the refresh spinner.
        dialogDismiss();
        swipeLayout.setRefreshing(false);
        super.OnBack(BackTag, TData, ErrCode, ErrContent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter ba, View view, int position) {
        BookImageInfo bean = (BookImageInfo) ba.getItem(position);
        // Open-state types 1 and 2 open the H5 report built from hospitalId, accessionNumber and
        // p, with an empty patientId, and record a statistics event of type 5. Any other type
        // opens DataImagePayActivity with the patient's compatId and the row.
        if (bean.getOpenStateType() == 1 || bean.getOpenStateType() == 2) {//可看报告
            // 跳转H5
            String detailURL = String.format("https://imaging.example/cloudfilm/tpreport?hospitalId=%s&accessNumber=%s&patientId=&p=%s#tp-report-detail"
                    , bean.hospitalId, bean.accessionNumber, bean.p);
            ActivityUtile.startActivityString(WebActivity.class, detailURL, "noshare", "");
            // 埋点-影像中心一键跳转H5报告页
            ReportStatManager.getInstance().setType(5).doRequest();
        } else {
            ActivityUtile.startActivitySerializable(DataImagePayActivity.class, sysCommonPat.compatId,bean);
        }
    }

    /**
     * The dialog is built only on first use; later calls show the same instance again.
     */
    private void showNotOpenDialog() {
        if (mDialogFunctionSelect == null) {
            mDialogFunctionSelect = new DialogFunctionSelect(this);
            mDialogFunctionSelect.setData(null, getResources().getString(R.string.not_open_dataimg_hint), "\u6211\u77e5\u9053\u4e86");
        }
        mDialogFunctionSelect.show();
    }


    /**
     * 支付成功后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(PayImageEvent event) {
        // Reloads only when the event's getClsName check passes for this activity's class name, so
        // events meant for other screens are ignored.
        if (!event.getClsName(getClass().getName()))
            return;
        doRequest();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base teardown, ending delivery of pay events.
        EventBus.getDefault().unregister(this);
    }
}
