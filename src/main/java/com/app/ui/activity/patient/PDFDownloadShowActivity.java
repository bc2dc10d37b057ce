/*
 * Shows a PDF attachment whose id, file name and download URL arrive as the extras "arg0", "arg1"
 * and "arg2". A FilePdfBean cached in DataSave under the attachment id records where an earlier
 * download was saved. When that path still exists, the button opens the file in another app;
 * otherwise it downloads to FileUtile.PROJECT_PDF and caches a new bean under the same id. The
 * isDown flag blocks a second download while one is running.
 */
package com.app.ui.activity.patient;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.bean.FilePdfBean;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.DownloadUtil;
import com.app.utiles.other.FileUtile;
import com.app.utiles.other.ToastUtile;

import java.io.File;

public class PDFDownloadShowActivity extends NormalActionBar {

    private ImageView leftIv;
    private TextView titleTv;
    private TextView nameTv;
    private TextView sizeTv;
    private TextView downloadTv;
    /**
     * True from the start of a download until its success or failure callback, so extra taps only
     * show a toast.
     */
    private boolean isDown = false;
    String attaId,attaFileName;
    FilePdfBean pdfBean;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_download_show);
        hideActionBar();
        attaId = getStringExtra("arg0");
        attaFileName = getStringExtra("arg1");
        url = getStringExtra("arg2");
        // May be null when nothing has been cached under this attaId; fileIsEmpty handles that
        // case.
        pdfBean = (FilePdfBean) DataSave.objectGet(attaId);
        initViews();



    }

    private void initViews() {
        leftIv = findViewById(R.id.left_iv);
        titleTv = findViewById(R.id.title_tv);
        nameTv = findViewById(R.id.name_tv);
        sizeTv = findViewById(R.id.size_tv);
        downloadTv = findViewById(R.id.download_tv);
        nameTv.setText(attaFileName);
        titleTv.setText(attaFileName);

        leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The label is chosen once here and changed later only by the download callbacks.
        if (fileIsEmpty()){
            downloadTv.setText("其他应用打开");
        }else {
            downloadTv.setText("接收文件");
        }
        downloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDown){
                    ToastUtile.showToast("正在下载");
                    return;
                }
                // fileIsEmpty is checked again on tap, so a file deleted since the screen opened
                // is downloaded again instead of opened.
                if (fileIsEmpty()){
                    open();
                }else {
                    ToastUtile.showToast("开始下载");
                    isDown = true;
                    downloadFile();
                }
            }
        });
    }
    /**
     * Requires pdfBean with an existing absolutePath; it is called only after fileIsEmpty returned
     * true.
     */
    public void open(){
        File file= new File(pdfBean.absolutePath);
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces the flags added above, so on Android N and later only the two URI
            // grant flags remain. The FileProvider authority used is the package name.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(getApplicationContext(),getPackageName(),file);
        } else {
            // Below N the file is shared as a plain file Uri, without a grant.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/pdf");
        startActivity(intent);

    }
    public void downloadFile(){

        DownloadUtil.get().download(url, FileUtile.PROJECT_PDF, attaFileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The new bean is saved under attaId so later visits find the file and show the
                // open label.
                pdfBean = new FilePdfBean();
                pdfBean.name = attaFileName;
                pdfBean.absolutePath = file.getAbsolutePath();
                DataSave.objectSave(pdfBean,attaId);
                downloadTv.setText("其他应用打开");
                isDown = false;
                ToastUtile.showToast("下载完成");
            }

            @Override
            public void onDownloading(int progress) {
                // Progress replaces the button text, e.g. 42 becomes "42%".
                downloadTv.setText(progress+"%");
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // Failure clears the flag and restores the receive label, so a tap starts a new
                // download.
                isDown = false;
                downloadTv.setText("接收文件");
                ToastUtile.showToast(e.toString());
            }
        });
    }
    /**
     * Returns true only when a cached bean exists and its absolutePath points to an existing file,
     * meaning the PDF can be opened without downloading.
     */
    public boolean fileIsEmpty() {
        if (pdfBean!=null && FileUtile.fileIsExists(pdfBean.absolutePath)) {
            return true;
        }
        return false;
    }
}
