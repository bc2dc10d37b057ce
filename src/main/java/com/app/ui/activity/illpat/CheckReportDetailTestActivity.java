/*
 * Shows one examination report passed in through intent extras and, when the report has images,
 * works out how to offer its digital imaging. onCreate fills the text views from the report, then
 * starts a request chain: the SystemManager result sets imageOpen and triggers the image list
 * request, and the first returned image entry drives the label of the image button. OnBack is the
 * single callback for every manager, including a polling loop for a DICOM result that
 * numberHandler re-fires every 5 seconds. Clicks open the image web page, the image payment screen
 * or a doctor consultation built from the same report.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.endoscopecenter.CheckDicomManager;
import com.app.net.manager.endoscopecenter.ImageListManager;
import com.app.net.manager.endoscopecenter.IsPayImageManager;
import com.app.net.manager.statistics.ReportStatManager;
import com.app.net.manager.system.SystemManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.endoscopecenter.BookImageInfo;
import com.app.net.res.endoscopecenter.CheckDicomResult;
import com.app.net.res.endoscopecenter.IsPayImage;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.pat.TestReportResult;
import com.app.net.res.report.BodyReportListRes;
import com.app.net.res.report.CheckConsultBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.endoscopecenter.DataImagePayActivity;
import com.app.ui.activity.webview.WebActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.view.dialog.ImagelAlertDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 检查单报告
 *
 */

public class CheckReportDetailTestActivity extends NormalActionBar {

    @BindView(R.id.examine_hos_name_tv)
    TextView examineHosNameTv;//检测机构名称

    @BindView(R.id.pat_name_tv)
    TextView patNameTv; //病人名称

    @BindView(R.id.check_doc_name_send_tv)
    TextView checkDocNameSendTv; //送检医生

    @BindView(R.id.pat_sex_tv)
    TextView patSexTv; //病人性别

    @BindView(R.id.check_doc_name_tv)
    TextView checkDocNameTv; //检查医生

    @BindView(R.id.pat_age_tv)
    TextView patAgeTv; //病人年龄

    @BindView(R.id.check_confirm_doc_name_tv)
    TextView checkConfirmDocNameTv;   //确认医生

    @BindView(R.id.examine_send_date_tv)
    TextView examineSendDateTv; //送检日期

    @BindView(R.id.examine_date_tv)
    TextView examineDateTv;  //检查日期

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.examine_result_tv)
    TextView examineResultTv;

    @BindView(R.id.examine_result_describe_tv)
    TextView examineResultDescribeTv;

    @BindView(R.id.watch_image_tv) TextView watchImageTv;
    @BindView(R.id.ask_doc_tv) TextView askDocTv;
    @BindView(R.id.start_ll) LinearLayout startLl;
    @BindView(R.id.no_image_bingan_tv) TextView noImageBinganTv;
    private int fee;


    /**
     * Report read from the "bean" extra; onCreate dereferences it at once, so it must be present,
     * and onClick reads its times, detail and sending-doctor id.
     */
    TestReportResult bean;
    String compatName;
    private String compatId;
    private SysCommonPat sysCommonPat;
    private SystemManager mSystemManager;
    /**
     * Set from the SystemManager success result; getImageStatus returns 1 whenever this is false.
     */
    private boolean imageOpen;
    private ImageListManager imageListManager;
    private IsPayImageManager isPayImageManager;
    private IsPayImage isPayImage;
    private DialogFunctionSelect mDialogFunctionSelect;
    private CheckDicomManager checkDicomManager;
    private ImagelAlertDialog imagelAlertDialog;
    /**
     * First entry of the image list; stays null when the list comes back empty, in which case the
     * image button stays hidden.
     */
    BookImageInfo info;
    /**
     * Number of polling rounds in the current DICOM request; reset to 0 whenever polling stops,
     * succeeds or fails.
     */
    private int timeNum=0;
    /**
     * Every message, whatever its contents, becomes a new checkDicomManager request; the polling
     * code posts what 0, which is also what removeMessages(0) cancels.
     */
    private Handler numberHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            checkDicomManager.request(true,"");
            return false;
        }
    }).get());

    /**
     * Extras: "bean" is the report, "arg0" the patient name shown, "arg1" a patient id, and
     * "bean1" the patient object later passed to the payment and consultation screens.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_examine_detail, true);
        ButterKnife.bind(this);
        setBarTvText(1, "检查详情");
        setBarBack();
        setBarColor();
        showLine();
        bean = (TestReportResult) getObjectExtra("bean");
        compatName = getStringExtra("arg0");
        compatId = getStringExtra("arg1");
        sysCommonPat=(SysCommonPat) getObjectExtra("bean1");
        bingData(bean);
        // Without images no request is made at all and loading ends at once; the managers stay
        // null, so doRequest must only run in the other branch.
        if (!bean.hasImage) {
            watchImageTv.setVisibility(View.GONE);
            loadingSucceed();
        } else {
            // All managers are created and given the record and check numbers before doRequest,
            // which only starts the SystemManager call; the image list is requested later, from
            // OnBack.
            mSystemManager = new SystemManager(this);
            mSystemManager.setImageOpen();
            isPayImageManager = new IsPayImageManager(this);
            isPayImageManager.setData(bean.checkNo, bean.medicalRecord);
            imageListManager = new ImageListManager(this);
            imageListManager.setData(bean.medicalRecord, bean.checkNo);
            doRequest();
        }
    }




    @Override
    protected void doRequest() {
        mSystemManager.doRequest();
    }


    /**
     * Fills the report header; each label-value pair is rendered with the two colors, the first
     * for the label and the second for the value.
     */
    private void bingData(TestReportResult bean) {
        examineHosNameTv.setText(bean.checkName);
        String[]color={"#999999","#333333"};
        // The U+3000 ideographic spaces pad the two-character labels to the width of the
        // four-character ones.
        Spanned name= StringUtile.getColorHtml(color, new String[]{"姓\u3000\u3000名：", compatName});
        patNameTv.setText(name);
        Spanned sex=StringUtile.getColorHtml(color, new String[]{"性\u3000\u3000别：", bean.showGender()});
        patSexTv.setText(sex);
        Spanned age=StringUtile.getColorHtml(color, new String[]{"年\u3000\u3000龄：", bean.returnAge()});
        patAgeTv.setText(age);
        // In this branch the same five views are relabelled to record number, pathology number,
        // reviewing doctor, registration time and review time, and the separate record-number view
        // is hidden because the record number is already shown.
        if(bean.isGm()){
            Spanned recordTv=StringUtile.getColorHtml(color, new String[]{"病案号：", bean.medicalRecord});
            checkDocNameSendTv.setText(recordTv);
            Spanned recoedNumberTv=StringUtile.getColorHtml(color, new String[]{"病理号：", bean.checkNumber});
            checkDocNameTv.setText(recoedNumberTv);
            Spanned shDoctorTv=StringUtile.getColorHtml(color, new String[]{"审核医生：", bean.examineDoc});
            checkConfirmDocNameTv.setText(shDoctorTv );
            Spanned dateTv=StringUtile.getColorHtml(color, new String[]{"登记时间：", bean.checkTime});
            examineSendDateTv.setText(dateTv);
            Spanned examineDateTv=StringUtile.getColorHtml(color, new String[]{"审核时间：", bean.examineDate});
            // The local Spanned shares the field's name, so the field has to be reached through
            // the outer-class reference.
            CheckReportDetailTestActivity.this.examineDateTv.setText(examineDateTv);
            noImageBinganTv.setVisibility(View.GONE);
        }else{
            Spanned checkDovcNameTv=StringUtile.getColorHtml(color, new String[]{"送检医生：", bean.sendDoc});
            checkDocNameSendTv.setText(checkDovcNameTv);
            Spanned sendDocNameTv=StringUtile.getColorHtml(color, new String[]{"检查医生：", bean.changeDoc});
            checkDocNameTv.setText(sendDocNameTv);
            Spanned shDoctorTv=StringUtile.getColorHtml(color, new String[]{"审核医生：", bean.examineDoc});
            checkConfirmDocNameTv.setText(shDoctorTv );
            Spanned sendDateTv=StringUtile.getColorHtml(color, new String[]{"送检时间：", bean.sendTime});
            examineSendDateTv.setText(sendDateTv);
            Spanned checkDateTv=StringUtile.getColorHtml(color, new String[]{"检查时间：", bean.checkTime});
            examineDateTv.setText(checkDateTv);
            noImageBinganTv.setVisibility(View.VISIBLE);
            Spanned tv=StringUtile.getColorHtml(color, new String[]{"病案号：", bean.medicalRecord});
            noImageBinganTv.setText(tv);
        }
        examineResultTv.setText(bean.checkResult);
        examineResultDescribeTv.setText(bean.checkDetail);
    }


    /**
     * Every result, success or failure, falls through to dialogDismiss and the superclass handler
     * after its case runs.
     */
    @Override
    public void OnBack(int what, Object object, String message, String resultString) {
        switch (what) {
            case IsPayImageManager.INPAT_IMAGE_SUCCESS:
                setImageInfo((IsPayImage) object);
                break;
            case ImageListManager.IMAGE_LIST_SUCCESS:
               List<BookImageInfo>infos=(List<BookImageInfo>)object;
               // An empty or null list leaves info unset, so the image button is hidden and
               // loading ends here.
               if(infos!=null&&infos.size()>0){
                   info=infos.get(0);
                   set();
               }else{
                   watchImageTv.setVisibility(View.GONE);
                   loadingSucceed();
               }
                break;
            // Only after the open flag arrives is the image list requested, so imageOpen is set
            // before any image label is built.
            case SystemManager.SYSTEMMANAGER_SUCC:
                imageOpen = (Boolean) object;
                imageListManager.request();
                break;
            case ImageListManager.IMAGE_LIST_FAIL:
                loadingFailed();
                break;
            case IsPayImageManager.INPAT_IMAGE_FAIL:
                loadingFailed();
                break;
            case SystemManager.SYSTEMMANAGER_FAIL:
                loadingFailed();
                break;
            // DICOM polling: a result that is not yet shown is re-requested at once without
            // counting; a shown result with a URL opens it and closes this screen; a shown result
            // without a URL keeps polling.
            case BaseManager.WHAT_DEAL_SUCCEED:
                CheckDicomResult result=(CheckDicomResult) object;
                if (result == null) break;
                if (!result.isShow) {
                    checkDicomManager.request(true,"");
                } else {
                    if(!TextUtils.isEmpty(result.mdUrl)){
                        imagelAlertDialog.dismiss();
                        numberHandler.removeMessages(0);
                        timeNum = 0;
                        ActivityUtile.startActivityString(WebActivity.class,result.mdUrl,"","");
                        finish();
                    }else{
                        // First empty answer: request again immediately, show the waiting dialog
                        // and count the round.
                        if(timeNum==0){
                            checkDicomManager.request(true,"");
                            imagelAlertDialog.show();
                            timeNum++;
                        }else{
                            // Trace: rounds 1 to 11 each post a 5 second delayed request and count
                            // up, so the answer arriving with timeNum 12 stops polling after one
                            // immediate and eleven delayed retries, about 55 seconds of waiting,
                            // and shows the server's message.
                            if(timeNum>=12){
                                imagelAlertDialog.dismiss();
                                numberHandler.removeMessages(0);
                                timeNum = 0;
                                ToastUtile.showToast(result.msg);
                            }else {
                                // poll again after 5 seconds
                                numberHandler.sendEmptyMessageDelayed(0,5000);
                                timeNum++;
                            }
                        }
                    }

                }
                break;
            // A failed call ends polling: the dialog closes, any pending delayed request is
            // cancelled and the counter resets for the next attempt.
            case BaseManager.WHAT_DEAL_FAILED:
                ToastUtile.showToast("调取失败");
                imagelAlertDialog.dismiss();
                numberHandler.removeMessages(0);
                timeNum = 0;
                break;
            default:
                break;
        }
        dialogDismiss();
        super.OnBack(what, object, message, resultString);
    }

    /**
     * Keeps the pay result for getImageStatus and labels the image button from it; statuses 2 and
     * 3 get the same text, and any other status falls to the last label.
     */
    private void setImageInfo(IsPayImage obj) {
        isPayImage = obj;
        switch (getImageStatus()) {
            case 1:
                Spanned b= StringUtile.getSmallHtml(new String[]{"查看数字影像"}, new String[]{"<br>"+"试运行"});
                watchImageTv.setText(b);
                break;
            case 2:
                Spanned c= StringUtile.getSmallHtml(new String[]{"查看数字影像"}, new String[]{"<br>"+"已开通"});
                watchImageTv.setText(c);
                break;
            case 3:
                Spanned c1= StringUtile.getSmallHtml(new String[]{"查看数字影像"}, new String[]{"<br>"+"已开通"});
                watchImageTv.setText(c1);
                break;
            default:
                Spanned d= StringUtile.getSmallHtml(new String[]{"查看数字影像"}, new String[]{"<br>"+"未开通"});
                watchImageTv.setText(d);
                break;

        }
        watchImageTv.setVisibility(View.VISIBLE);
        loadingSucceed();
    }
   /**
    * Labels the image button from the first image entry: states 1, 2 and 3 use #666666, and any
    * other state switches to the second color, #FF5050, with the last label.
    */
   private void set(){
       String color="#666666";
       String gray="#FF5050";
       String result="";
        switch (info.getOpenStateType()) {
            case 1:
                result= "试运行";
                break;
            case 2:
                result= "已开通";
                break;
            case 3:
                result= "已开通";
                break;
            default:
                color=gray;
                result="未开通";
                break;
        }
       Spanned b= StringUtile.getSmallHtml(new String[]{"查看数字影像"}, new String[]{"<br>"+result}, new String[]{color});
       watchImageTv.setText(b);
       watchImageTv.setVisibility(View.VISIBLE);
       loadingSucceed();
    }


    /**
     * Both handlers are bound through ButterKnife; the superclass sees the click first.
     */
    @Override
    @OnClick({R.id.watch_image_tv, R.id.ask_doc_tv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.watch_image_tv:
               // Only states 1 and 2 open the image report page, built from the entry's hospital
               // id, accession number and p value, and count a type 5 statistic; any other state,
               // 3 included, opens the payment screen with the patient's compatId and the entry.
               if(info.getOpenStateType()==1||info.getOpenStateType()==2){
                   String url = String.format("https://imaging.example/cloudfilm/tpreport?hospitalId=%s&accessNumber=%s&patientId=&p=%s#tp-report-detail",
                           info.hospitalId, info.accessionNumber,info.p);
                   ActivityUtile.startActivityString(WebActivity.class, url,"noshare","");
                   ReportStatManager.getInstance().setType(5).doRequest();
               }else{
                   ActivityUtile.startActivitySerializable(DataImagePayActivity.class,sysCommonPat.compatId, info);
               }
                break;
            case R.id.ask_doc_tv:
                // The consultation payload wraps the patient, the report's check time and its
                // detail in a BodyReportListRes.
                CheckConsultBean bean = new CheckConsultBean();
                BodyReportListRes testReportResult = new BodyReportListRes();
                testReportResult.sysCommonPat = sysCommonPat;
                testReportResult.fAFANGRQ = this.bean.checkTime;
                testReportResult.zONGJIANXJ = this.bean.checkDetail;
                bean.bodyReportListRes = testReportResult;
                // Without a sending-doctor id the online doctor list is opened; otherwise that
                // doctor's card is opened with a SysDoc holding only the id.
                if(TextUtils.isEmpty(this.bean.sendDocId)){
                    ActivityUtile.startActivitySerializable(DocOnlineActivity.class,"0","","1",bean);
                }else{
                    SysDoc sysDoc = new SysDoc();
                    sysDoc.docId=this.bean.sendDocId;
                    ActivityUtile.startActivity(DocCardActivity.class,
                            new String[]{"2", "1"},
                            new Serializable[]{sysDoc,bean});
                }
                break;
        }

    }


    /**
     * The dialog is built once on first use and reused on later calls.
     */
    private void showNotOpenDialog() {
        if (mDialogFunctionSelect == null) {
            mDialogFunctionSelect = new DialogFunctionSelect(this);
            mDialogFunctionSelect
                    .setData(null, getResources().getString(R.string.not_open_dataimg_hint), "我知道了");
        }
        mDialogFunctionSelect.show();
    }

    /**
     * Returns 1 while imaging is not open, without touching isPayImage; otherwise 2 if paid, 3 if
     * the fee is zero, else -1. Example: imageOpen true, hasPay false and a zero fee gives 3.
     */
    public int getImageStatus() {
        if (!imageOpen) {
            return 1;
        } else if (isPayImage.data.hasPay) {
            return 2;
        } else if (isPayImage.data.isPayFeeZero()) {
            return 3;
        }
        return -1;
    }


}
