/*
 * Scans codes with the camera, sends the decoded text to a server lookup, and opens a screen
 * chosen by the card type that comes back. onCreate wires a CaptureManager to the preview surface
 * and the RQCodeView overlay, and gives the overlay a Handler so it can report where a hint label
 * belongs. A decode runs OnCapture.handleDecode, then handleDecodeInternally, then qrCodeHandle,
 * which shows a progress dialog and asks DocIDManager for the card type. Answers arrive in OnBack;
 * exclusive codes start a second request through ConsultGetQrCodeManager, and unhandled result
 * codes restart the preview for another scan.
 */
package com.app.zxing.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.net.common.BaseManager;
import com.app.net.manager.consult.ConsultGetQrCodeManager;
import com.app.net.manager.doc.DocIDManager;
import com.app.net.res.consult.SysDocExclusiveScanRecordVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.qr.CardType;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.QrCodeResultActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.groupchat.GroupChatJoinActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.activity.webview.PatientScreeningFormWebActivity;
import com.app.ui.activity.webview.WebActivity;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;
import com.app.zxing.view.RQCodeView;
import com.gj.patient.R;
import com.google.zxing.Result;
import com.google.zxing.client.android.CaptureManager;

import java.text.DateFormat;
import java.util.Date;

public class CaptureActivity1 extends NormalActionBar {
	private SurfaceView surfaceView;
	private RQCodeView qrcodeView;
	/**
	 * Created in onCreate; onResume, onPause, onDestroy and OnBack all forward to it, so it must
	 * exist before any of them run.
	 */
	private CaptureManager captureManager;
	/**
	 * Created lazily by requestScan and reused for later exclusive-code scans.
	 */
	private ConsultGetQrCodeManager mConsultGetQrCodeManager;
	/**
	 * Created lazily by qrCodeHandle and reused for every later decoded code.
	 */
	private DocIDManager docIDManager;
	private LinearLayout textLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		setDefaultBar("扫一扫");
		qrcodeView = (RQCodeView) findViewById(R.id.qrcode_view);

		surfaceView = (SurfaceView) findViewById(R.id.surface_view);
		textLayout = (LinearLayout) findViewById(R.id.text_layout);
		// Set before the manager is built, so the overlay can post the framing-rect position on
		// its first draw that finds a frame.
		qrcodeView.setHintLayoutHandler(new Handlers());
		captureManager = new CaptureManager(this, surfaceView, qrcodeView);
		captureManager.setOnCaptureListener(new OnCapture());
		// One value from getDIPTOPX(200) is used for both crop width and height, so the crop is
		// square.
		int cropSize = (int) APKInfo.getInstance().getDIPTOPX(200);
		captureManager.setBitmapCorpSzie(cropSize, cropSize);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		captureManager.onResume();
		setOrientation();
	}

	private void setOrientation() {
		int orient = getResources().getConfiguration().orientation;
		// Only portrait calls setOrientation(false); other orientations leave the manager's
		// setting as it was.
		if (orient == Configuration.ORIENTATION_PORTRAIT) {
			captureManager.setOrientation(false);
		}
	}

	@Override
	protected void onPause() {
		captureManager.onPause();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void OnBack(int what, Object object, String message, String messages) {
		// Closes the dialog opened by qrCodeHandle, whatever the result code.
		dialogDismiss();
		switch (what) {
		case BaseManager.WHAT_DEAL_SUCCEED:
			// A success with no payload is treated as a failed lookup: toast, then close the
			// scanner.
			if (object == null) {
				ToastUtile.showToast("查询失败");
				finish();
				return;
			}
			CardType cardType = (CardType) object;
			if(cardType==null || TextUtils.isEmpty(cardType.cardType)){
				ToastUtile.showToast("查询失败");
				finish();
				return;
			}
			// Each known type builds a minimal argument from cardType.id or cardUrl. An unknown
			// type opens nothing but still reaches finish() below.
			switch (cardType.cardType) {
			case "sysdoc":
				SysDoc mSysDoc = new SysDoc();
				mSysDoc.docId = cardType.id;
				ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", mSysDoc);
				break;

			case "teaminfo":
				TeamInfoVo mTeamInfoVo = new TeamInfoVo();
				mTeamInfoVo.id = cardType.id;
				ActivityUtile.startActivitySerializable(TeamCardActivity.class, mTeamInfoVo);
				break;

			case "groupinfo":
				ActivityUtile.startActivityString(GroupChatJoinActivity.class, cardType.id);
				break;
			case "exclusivecode":
				// Does not navigate here. Its answer comes back to OnBack as
				// CONSULTGETQRCODEMANAGER_SUCC.
				requestScan(cardType.id);
				break;
				
			// 手术管家
			case "daysurgery":
				ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "3");
				break;
			
			case "questionnaireInfo":
				// Only this one fixed id opens the screening form; any other questionnaire id
				// shows the failure toast.
				if(cardType.id!=null && cardType.id.equals("6226d11265a1574bc73034db")){
					ActivityUtile.startActivityCommon(PatientScreeningFormWebActivity.class);
				}else{
					ToastUtile.showToast("查询失败");						
				}
				break;
				
			// 免费义诊
			case "freeclinicactivity":
				ActivityUtile.startActivityString(WebActivity.class,cardType.cardUrl);
				break;
			}
			// Runs after every card type, including ones the switch did not match.
			finish();
			break;
		case ConsultGetQrCodeManager.CONSULTGETQRCODEMANAGER_SUCC:
			SysDocExclusiveScanRecordVo sysDocExclusiveScanRecordVo = (SysDocExclusiveScanRecordVo) object;
			ActivityUtile.startActivitySerializable(QrCodeResultActivity.class, sysDocExclusiveScanRecordVo);
			break;
		default:
			// Any other result code restarts the preview after a delay of 10, so the user can scan
			// again.
			captureManager.restartPreviewAfterDelay(10);
			break;
		}
		// The base handler still sees every result, after this activity's own handling.
		super.OnBack(what, object, message, messages);
	}

	/**
	 * Receives arg1 from RQCodeView as a y offset and adds a white label with that top margin to
	 * textLayout. Each message adds another label.
	 */
	class Handlers extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int topTop = msg.arg1;
			TextView mStep = new TextView(CaptureActivity1.this);
			mStep.setTextColor(0xffffffff);
			mStep.setText("扫描");
			LinearLayout.LayoutParams LayoutParamsImagTop = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			LayoutParamsImagTop.setMargins(0, topTop, 0, 0);
			mStep.setLayoutParams(LayoutParamsImagTop);
			textLayout.addView(mStep);
		}
	}

	private void requestScan(String docId) {
		if (mConsultGetQrCodeManager == null) {
			mConsultGetQrCodeManager = new ConsultGetQrCodeManager(CaptureActivity1.this);
		}
		mConsultGetQrCodeManager.setScanCode(docId);
		mConsultGetQrCodeManager.doRequest();
	}

	class OnCapture implements CaptureManager.OnCaptureListener {
		@Override
		public void handleDecode(Result rawResult, Bitmap barcode,
				float scaleFactor) {
			captureManager.onActivity();
			if (barcode != null) {
				// Result points are drawn only when the decode supplied a bitmap.
				captureManager.drawResultPoints(barcode, scaleFactor, rawResult);
			}
			Log.e("====", "结果:" + rawResult.getText());
			handleDecodeInternally(rawResult, barcode);
		}

		@Override
		public void onCameraError(String ErrorMessage) {

		}
	}

	private void handleDecodeInternally(Result rawResult, Bitmap barcode) {
		// The format/time/content string is only logged; the lookup receives the raw text alone.
		String resultString = "格式：" + rawResult.getBarcodeFormat().toString();
		resultString += "\n时间："
				+ DateFormat.getDateTimeInstance(DateFormat.SHORT,
						DateFormat.SHORT).format(
						new Date(rawResult.getTimestamp()));

		resultString += "\n内容：" + rawResult.getText();
		DLog.e("扫码结果", resultString);
		qrCodeHandle(rawResult.getText());
	}

	private void qrCodeHandle(String result) {
		if (docIDManager == null) {
			docIDManager = new DocIDManager(this);
		}
		// The dialog stays up until OnBack dismisses it.
		dialogShow();
		docIDManager.setData(result);
		docIDManager.request();
	}

	@Override
	protected void onDestroy() {
		// Camera resources are released before the base class tears down.
		captureManager.onDestroy();
		super.onDestroy();
	}
}
