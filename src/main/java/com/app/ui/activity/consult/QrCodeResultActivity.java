/*
 * Shows the result of scanning a doctor's exclusive QR code: a doctor card plus a hint and a
 * button chosen by the record's exclusiveCodeState. The record either arrives as the "bean" extra
 * and is shown at once, or it is fetched by id through ConsultGetQrCodeManager. For UNUSED, submit
 * asks DocCardManager for the doctor card, and the success result in OnBack opens
 * TreatyConsultActivity. For USED, CODECLOSE and CONSULTCLOSE, submit opens DocCardActivity
 * directly. Cancel, visible only for UNUSED, passes MainActivity.class to
 * ActivityUtile.closeTopActivity.
 */
package com.app.ui.activity.consult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.net.common.BaseManager;
import com.app.net.manager.consult.ConsultGetQrCodeManager;
import com.app.net.manager.doc.DocCardManager;
import com.app.net.res.consult.SysDocExclusiveScanRecordVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysDocVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.treaty.TreatyConsultActivity;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;

public class QrCodeResultActivity extends NormalActionBar {

    public String id;
    private TextView qrcodeDocInfoTv;
    private TextView qrcodeDocHosTv;
    private ImageView qrcodeDocAvatarIv;
    private TextView qrcodeNameTv;
    /**
     * Only created when no record was passed in; if a record was passed in, it stays null.
     */
    private ConsultGetQrCodeManager mConsultGetQrCodeManager;
    private SysDocExclusiveScanRecordVo mSysDocExclusiveScanRecordVo;
    private TextView qrcodeHintTv;
    private TextView qrcodeSubmitTv;
    private TextView qrcodeCancelTv;
    /**
     * Created on the first UNUSED submit and reused on later taps.
     */
    private DocCardManager mDocCardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_result, true);
        setDefaultBar("浙江好e生");
        initCurrView();
        mSysDocExclusiveScanRecordVo = (SysDocExclusiveScanRecordVo) getObjectExtra("bean");
        // A passed-in record skips the network: the page is filled and marked loaded at once, and
        // the early return means no request manager is created.
        if (mSysDocExclusiveScanRecordVo != null) {
            setData();
            loadingSucceed();
            return;
        }
        // The id is read from "arg0" first and falls back to "id" when that is null or empty.
        id = getStringExtra("arg0");
        if (TextUtils.isEmpty(id)) {
            id = getStringExtra("id");
        }
        mConsultGetQrCodeManager = new ConsultGetQrCodeManager(this);
        mConsultGetQrCodeManager.setId(id);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mConsultGetQrCodeManager.doRequest();
    }

    private void initCurrView() {
        qrcodeDocAvatarIv = findViewById(R.id.qrcode_doc_avatar_iv);
        qrcodeNameTv = findViewById(R.id.qrcode_name_tv);
        qrcodeDocInfoTv = findViewById(R.id.qrcode_doc_info_tv);
        qrcodeDocHosTv = findViewById(R.id.qrcode_doc_hos_tv);
        qrcodeHintTv = findViewById(R.id.qrcode_hint_tv);
        qrcodeSubmitTv = findViewById(R.id.qrcode_submit_tv);
        qrcodeCancelTv = findViewById(R.id.qrcode_cancel_tv);
        qrcodeSubmitTv.setOnClickListener(this);
        qrcodeCancelTv.setOnClickListener(this);
    }

    @Override
    public void OnBack(int id, Object obj, String msg, String exception) {
        super.OnBack(id, obj, msg, exception);
        switch (id) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                // The delivered SysDocVo is handed to TreatyConsultActivity under the key
                // "consult".
                ActivityUtile.startActivitySerializable(TreatyConsultActivity.class, "consult", (SysDocVo) obj);
                break;
            case ConsultGetQrCodeManager.CONSULTGETQRCODEMANAGER_SUCC:
                loadingSucceed();
                mSysDocExclusiveScanRecordVo = (SysDocExclusiveScanRecordVo) obj;
                setData();
                break;
            case ConsultGetQrCodeManager.CONSULTGETQRCODEMANAGER_FAIL:
                loadingFailed();
                break;
            default:
                break;
        }
        dialogDismiss();
    }

    private void setData() {
        // Needs the record and its sysDoc to be set, because their fields are read directly.
        SysDoc sysDoc = mSysDocExclusiveScanRecordVo.sysDoc;
        ImageLoadingUtile.loadingCircle(this, sysDoc.docAvatar, R.mipmap.default_image, qrcodeDocAvatarIv);
        qrcodeNameTv.setText(sysDoc.docName);
        // Department and title are joined with two spaces.
        qrcodeDocInfoTv.setText(sysDoc.docDeptName + "  " + sysDoc.docTitle);
        qrcodeDocHosTv.setText(sysDoc.docHosName);
        // Cancel is hidden first and only shown again for UNUSED, so refilling the page never
        // leaves it visible from an earlier state. An unknown state keeps the layout's default
        // hint and button text.
        qrcodeCancelTv.setVisibility(View.GONE);
        String exclusiveCodeState = mSysDocExclusiveScanRecordVo.exclusiveCodeState;
        switch (exclusiveCodeState) {
            case "UNUSED":
                qrcodeHintTv.setText("恭喜获得1次免费图文咨询机会，可在【消息中心】查看");
                qrcodeSubmitTv.setText("立即使用");
                qrcodeCancelTv.setVisibility(View.VISIBLE);
                break;
            case "USED":
                qrcodeHintTv.setText("您已使用过免费咨询机会，可前往医生名片咨询");
                qrcodeSubmitTv.setText("前往医生名片");
                break;
            case "CODECLOSE":
                qrcodeHintTv.setText("免费咨询机会已失效，可前往医生名片咨询");
                qrcodeSubmitTv.setText("前往医生名片");
                break;
            case "CONSULTCLOSE":
                qrcodeHintTv.setText("医生已关闭图文咨询功能，您可前往医生名片查看");
                qrcodeSubmitTv.setText("前往医生名片");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.qrcode_cancel_tv) {
            ActivityUtile.closeTopActivity(MainActivity.class);
        } else if (id == R.id.qrcode_submit_tv) {
            jumpEvent();
        }
    }

    private void jumpEvent() {
        // Uses the same state keys as setData, so each button label matches the action it
        // triggers. Unknown states do nothing.
        String exclusiveCodeState = mSysDocExclusiveScanRecordVo.exclusiveCodeState;
        switch (exclusiveCodeState) {
            case "UNUSED":
                SysDocVo sysDocVo = new SysDocVo();
                sysDocVo.sysDoc = mSysDocExclusiveScanRecordVo.sysDoc;
                getDocCard();
                break;
            case "USED":
            case "CODECLOSE":
            case "CONSULTCLOSE":
                // DocCardActivity receives the doctor's SysDoc under the key "2".
                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", mSysDocExclusiveScanRecordVo.sysDoc);
                break;
            default:
                break;
        }
    }

    private void getDocCard() {
        // The first UNUSED submit creates the manager. The docId is set again on every call, so
        // each tap re-requests for the current record's doctor.
        if (mDocCardManager == null) {
            mDocCardManager = new DocCardManager(this);
        }
        mDocCardManager.setData(mSysDocExclusiveScanRecordVo.sysDoc.docId);
        mDocCardManager.request();
        // The loading dialog opens after the request starts, and dialogDismiss in OnBack closes
        // it.
        dialogShow();
    }
}
