/*
 * Uploads one file to Qiniu storage through the Qiniu Android SDK and relays success, failure and
 * progress to the RequestBack via onBack, using the codes declared below. The constructor builds
 * one UploadManager with fixed chunking, timeouts and zone. uploadingFile starts a put keyed by
 * the file's name and stores that name and a fresh cancellation signal in fields shared with the
 * inner handlers. Progress events whose key differs from the latest fileName are dropped, and
 * uploadingStop flips the current signal so the SDK aborts the upload.
 */
package com.app.net.manager.upload;

import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.utiles.other.DLog;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class Uploading7NManager extends BaseManager{

	/**
	 * The three codes are 500, 501 and 502, sent as the first onBack argument.
	 */
	public final static int UPLOADING_7N_WHAT_SUCCED = 500;
	public final static int UPLOADING_7N_WHAT_FAILED = UPLOADING_7N_WHAT_SUCCED + 1;
	public final static int UPLOADING_7N_WHAT_PROGRESS = UPLOADING_7N_WHAT_SUCCED + 2;
	
	private UploadManager uploadManager;
	private CancellationSignal cancellationSignal;
	private String fileName;

	public Uploading7NManager(RequestBack requestBack) {
		super(requestBack);
		// Files up to the 1 MiB threshold go in a single request, while larger ones are sent in
		// 512 KiB chunks; a 1.5 MiB file, for example, goes as three chunks.
		Configuration config = new Configuration.Builder()
		.chunkSize(512 * 1024)        //分片上传时，每片的大小
		.putThreshhold(1024 * 1024)   // 启用分片上传阀值
		.useHttps(true)               // 是否使用https上传域名
		.connectTimeout(10)           // 链接超时（秒）
		.responseTimeout(60)          // 服务器响应超时（秒）
		.zone(FixedZone.zone0)        // 设置区域
		.build();
		uploadManager  = new UploadManager(config);
	}
	
	/**
	 * size and time are never read here; they are only handed back to the caller through onBack,
	 * with time as the second argument of every callback for this upload.
	 */
	public void uploadingFile(String token,File file,long size,long time) {
		fileName = file.getName();
		DLog.e("qiniu", "key:"+fileName);
		// A new signal is made for each call, so cancelling one upload leaves a later one
		// untouched; the field always refers to the signal of the latest upload.
		cancellationSignal = new CancellationSignal();
		// No extra params, no MIME type and no CRC check are set; only progress reporting and
		// cancellation are wired in.
		UploadOptions opts = new UploadOptions(null, null, false, new ProgressHandler(size,time), cancellationSignal);
		// The file's name doubles as the storage key, so two files with the same name map to the
		// same key.
		uploadManager.put(file, fileName, token,new CompletionHandler(file.getPath(),time),opts);
	}

	class CompletionHandler implements UpCompletionHandler {
		private String other;
		private long time;
		
		public CompletionHandler(String other, long time){
			this.other = other;
			this.time = time;
		}
		public void setOther(String other) {
			this.other=other;
		}
		@Override
		public void complete(String key, ResponseInfo info, JSONObject response) {
			if (info.isOK()) {
				onBack(UPLOADING_7N_WHAT_SUCCED, time, key,other,false);
				DLog.e("Uploading7NManager", "上传成功："+"key="+key);
			}else {
				String error = "";
				try {
					// A null response leaves the error text empty; a missing "error" field is caught.
					if (response != null) {
						error =(String)response.get("error");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// A "file exists" error means the key is already stored, so it is reported as
				// success with the same arguments as the OK branch.
				if ("file exists".equals(error)) {
					onBack(UPLOADING_7N_WHAT_SUCCED, time, key,other,false);
					DLog.e("Uploading7NManager", "文件存在："+"key="+key);
				}else {
					onBack(UPLOADING_7N_WHAT_FAILED, time, "上传已取消",other,false);
					DLog.e("Uploading7NManager", "上传失败"+" key:"+key+" error:"+error);
				}
			}
		}
	};

	class ProgressHandler implements UpProgressHandler {
		private long size;
		private long time;
		public ProgressHandler(long size,long time){
			this.size = size;
			this.time = time;
		}
		@Override
		public void progress(String key, double percent) {
			DLog.e("Uploading7NManager", "key:"+key+" 进度："+percent+" size："+size);
			// fileName is overwritten by each uploadingFile call, so progress from an earlier
			// upload that is still running is ignored.
			if (!key.equals(fileName)) {
				return;
			}
			// Both the SDK's percent and the caller's size are sent as strings, for example "0.5"
			// and "2048".
			onBack(UPLOADING_7N_WHAT_PROGRESS, time, String.valueOf(percent),String.valueOf(size),false);
		}
	};

	class CancellationSignal implements UpCancellationSignal {
		private boolean isCancelled = false;
		public void setCancelld(){
			isCancelled = true;
		}
		//返回值为 true 时，SDK 会取消上传
		@Override
		public boolean isCancelled() {
			return isCancelled;
		}
	};

	/**
	 * Does nothing if no upload was started or it was already stopped; clearing the field makes a
	 * second stop a no-op.
	 */
	public void uploadingStop() {
		if (cancellationSignal == null) {
			return;
		}
		cancellationSignal.setCancelld();
		cancellationSignal = null;
	}
}
