/*
 * Shows upload progress for one file and then a success panel, and stays open until code closes
 * it. show resets the bar to zero and writes the stored file name as the title. setProgress
 * updates the bar and the percent text, and setUploadComplete swaps the progress panel for the
 * success panel. dismiss restores the progress panel and zero progress so the same instance can be
 * shown again. The stop button forwards to the OnDialogClick right-click callback, which must be
 * set before the button is pressed.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.dialog.base.OnDialogClick;
import com.app.utiles.other.DLog;
import com.app.utiles.other.NumberUtile;
import com.gj.patient.R;

import java.text.DecimalFormat;

/**
 * 文件上传进度对话框
 */
public class DialogUploadProgress extends Dialog {
    @BindView(R.id.progress_ll)
    LinearLayout progressLl;

    @BindView(R.id.upload_title_tv)
    TextView uploadTitleTv;
    @BindView(R.id.upload_progress_tv)
    TextView uploadProgressTv;
    @BindView(R.id.succeed_ll)
    LinearLayout succeedLl;
    @BindView(R.id.upload_succeed_title_tv)
    TextView uploadSucceedTitleTv;
    @BindView(R.id.upload_succeed_tv)
    TextView uploadSucceedTv;
    @BindView(R.id.upload_pb)
    ProgressBar uploadPb;
    private OnDialogClick dialogClick;
    private String name;


    public DialogUploadProgress(@NonNull Context context) {
        super(context, R.style.DialogCustomWaiting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_progress);
        ButterKnife.bind(this);
        // Back and outside taps cannot close this dialog, so closing it is left to callers.
        setCancelable(false);
        succeedLl.setVisibility(View.GONE);
    }

    /**
     * 设置上传文件名称
     */
    public void setUploadName(String name) {
        this.name = name;
    }

    public void setUploadComplete() {
        String message = "您可以返回文章编辑页面查看或继续上传";
        setUploadComplete(message);
    }

    /**
     * Needs the views bound, so call this only after the dialog has been shown once.
     */
    public void setUploadComplete(String message) {
        uploadSucceedTitleTv.setText("上传成功");
        uploadSucceedTv.setText(message);
        progressLl.setVisibility(View.INVISIBLE);
        succeedLl.setVisibility(View.VISIBLE);
    }

    public void setProgress(int progress, int max) {
        uploadPb.setMax(max);
        uploadPb.setProgress(progress);
        // The percent is truncated. For example, progress 30 of max 120 gives 0.25 * 100 = 25%,
        // and 31 of 120 gives 25.8, which is shown as 25%.
        int p = (int) ((double) progress / max * 100);
        uploadProgressTv.setText(p + "%");
    }

    /**
     * Takes a fraction from 0 to 1. It is formatted to two decimals, parsed back, scaled by 100
     * and truncated, so 0.456 becomes "0.46" and then 46%. The bar's max is reset to 100, which
     * overrides any max set by the other overload.
     */
    public void setProgress(double progress) {
        String number = new DecimalFormat("0.00").format(progress);
        double n = NumberUtile.getStringToDouble(number, 0.00);
        int p = (int) (100 * n);
        DLog.e("DialogUploadProgress", "上传进度：progress：" + n + " p:" + p + " number:" + number);
        uploadPb.setMax(100);
        uploadPb.setProgress(p);
        uploadProgressTv.setText(p + "%");
    }

    private void setData() {
        setProgress(0.0);
        uploadTitleTv.setText(name);
    }


    @OnClick(R.id.upload_stop_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_stop_tv:
                dialogClick.onDialogRightClick();
                break;
        }

    }

    @Override
    public void show() {
        super.show();
        setData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting here means a reused instance never opens on the success panel or on the last
        // upload's progress.
        progressLl.setVisibility(View.VISIBLE);
        succeedLl.setVisibility(View.GONE);
        setProgress(0.0);
    }

    public void setOnDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }
}
