/*
 * Keeps app-wide state for the process: a static context and instance, a stack of soft references
 * to live activities filled by MyActivityLifecycleCallback, and the logged-in patient and video
 * record, each cached in memory and persisted through DataSave. On create it builds the UIIO
 * handler, runs the install SDK setup only in the main process and registers the lifecycle
 * callback. Push-id upload goes through setUploadPushId, whose callback saves the id on success or
 * reposts it to UIIO for another try three seconds later.
 */
package com.app.ui.activity.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.common.RequestBack;
import com.app.net.common.thread.NetSourceThreadPool;
import com.app.net.manager.account.UplaodPushIdManager;
import com.app.net.manager.app.OpenAppManager;
import com.app.net.res.pat.SysPat;
import com.app.net.res.video.ConsultVideoVo;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.FileUtile;
import com.fm.openinstall.OpenInstall;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

	public static Context context;
	private static BaseApplication mBaseApplication;
	/**
	 * Activity stack, oldest first: appended in onActivityCreated and pruned on destroy; a
	 * reference may be cleared under memory pressure, so get() can return null.
	 */
	public  List<SoftReference<Activity>> activitys=new  ArrayList<SoftReference<Activity>>();
	private UIIO uiio;

	/**
	 * Count of started minus stopped activities, kept by MyActivityLifecycleCallback; 0 means no
	 * activity is started.
	 */
	public static int mFinalCount = 0;


	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		mBaseApplication = this;
		// The no-argument Handler binds to the thread running onCreate, the main thread, so
		// retries posted later run there.
		if(uiio==null)
			uiio=new UIIO();
		// Other processes of the app skip the install SDK setup.
		if(isMainProcess())
			OpenInstall.init(this);  //易安装初始化
		registerActivityLifecycleCallbacks(new MyActivityLifecycleCallback(this));
	}


	public static BaseApplication getInstance() {
		if (mBaseApplication == null) {
			mBaseApplication = new BaseApplication();
		}
		return mBaseApplication;
	}

	/**
	 * 获得前一个Activity
	 * */
	public Activity getBackActivity(){
		int num=activitys.size();
		if(num<2)
			return null;
		// With entries A, B, C this returns B, the second newest; it can be null if B's reference
		// was cleared.
		return activitys.get(num-2).get();
	}

	/**
	 * 获得当前Activity
	 * */
	public Activity getNowActivity(){
		int num=activitys.size();
		if(num<1)
			return null;
		return activitys.get(num-1).get();
	}

	/**
	 * 从当前往复找
	 * @param botton
	 * */
	public List<Activity> getBeforeActivity(int botton){
		int num=activitys.size();
		if(num<botton)
			return null;
		List<Activity> list=new ArrayList<>();
		// Walks down botton entries from the newest: with 5 entries and botton 2 it reads indices
		// 4 and 3, newest first; null is returned when fewer than botton exist.
		for(int i=num-1;i>=num-botton;i--){
			Activity temp=activitys.get(i).get();
			list.add(temp);
		}
		return list;
	}

	/**
	 * 测试用：清空当前用户的身份证号和性别
	 */
	public void setTest() {
		// Changes only the cached object and does not call setUser, so nothing is saved through
		// DataSave here.
		user=getUser_2();
		if(user!=null){
			user.setPatIdcard("");
			user.patGender="";
		}
	}


	private SysPat user=null;

	public void setUser(SysPat user) {
		this.user = user;
		DataSave.objectSave(user, DataSave.PAT_USER);
	}

	public SysPat getUser_2() {
		// No token means logged out: the cache is dropped so a later login reloads from storage.
		if (TextUtils.isEmpty(Constraint.getTOKEN())) {
			user = null;
			return null;
		}
		if (user == null) {
			// Loaded from DataSave once, then served from memory until the token is cleared or
			// setUser replaces it.
			user = (SysPat) DataSave.objectGet(DataSave.PAT_USER);
		}
		return user;
	}


	/**
	 * 删除私有图片缓存目录
	 */
	public void deleteFile(){
		// Deletion runs on the network thread pool so disk work stays off the caller's thread.
		NetSourceThreadPool.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String path= FileUtile.getImageCachePathPrivate();
				File dir = new File(path);
				FileUtile.deleteFile(dir);
			}
		});
	}

	private ConsultVideoVo consultVideoVo;

	public void setVideoNumber(ConsultVideoVo consultVideoVo) {
		this.consultVideoVo = consultVideoVo;
		DataSave.objectSave(consultVideoVo, DataSave.VIDEO_NUMBE);
	}

	public ConsultVideoVo getVideoNumber() {
		if (consultVideoVo == null)
			consultVideoVo = (ConsultVideoVo) DataSave.objectGet(DataSave.VIDEO_NUMBE);
		return consultVideoVo;
	}

	/**
	 * 判断App是否处于后台运行状态
	 */
	public static boolean isBackground() {

		boolean result = false;

		// Looks at this process's importance; only a process running a foreground activity counts
		// as in the foreground.
		ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(processInfo);
		result = processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

		return result;
	}

	public OpenAppManager openAppManager;
	/**
	 * 打开软件
	 *@param type 1 从启动推荐页打开 2 从其他页面打开
	 * */
	public void sendAppOpen(String type){
		// Built once with an empty callback, so the open report's result is ignored; later calls
		// reuse it with a new type.
		if(openAppManager==null){
			openAppManager=new OpenAppManager(new RequestBack() {
				@Override
				public void OnBack(int what, Object object, String errCode, String errInfo) {
				}
			});
		}
		openAppManager.setData(type);
		openAppManager.request();
	}

	/**
	 *  上传推送id
	 */
	private UplaodPushIdManager manager;
	private boolean isLoading;

	class UploadPushBack implements RequestBack {

		@Override
		public void OnBack(int what, Object object, String errCode, String errInfo) {
			isLoading=false;
			switch (what) {
				case BaseManager.WHAT_DEAL_SUCCEED:  //上传成功
					user=getUser_2();
                    if (user==null) {
                        return;
                    }
                    // On success the id comes back in errInfo; it is written into the cached user
                    // and persisted via setUser.
                    user.pushId=errInfo;
					setUser(user);
					DLog.e("PushReceiver=======", "上传推送Id成功"+errInfo);
					break;
				case BaseManager.WHAT_TOKEN_FAILED:
				case OpenAppManager.OPEN_APP_SUCCESS:
				case OpenAppManager.OPEN_APP_FAIL:
					break;
				default:
					DLog.e("PushReceiver=======", "上传推送Id失败");
					// Any other result schedules a retry: message 1 reaches UIIO after 3000 ms,
					// which calls setUploadPushId again with errInfo as the id.
					Message message=uiio.obtainMessage();
					message.what=1;
					message.obj=errInfo;
					uiio.sendMessageDelayed(message,3*1000);
			}

		}

	}

	public void setUploadPushId(final String pushId) {
		user=getUser_2();
		// Without a logged-in user or a non-empty id nothing is sent and no retry is scheduled.
		if(user==null){
			DLog.e("上传推送id", "没有登录不上传");
			return;
		}
		if(TextUtils.isEmpty(pushId)){
			DLog.e("上传推送id", "推送Id：为空，没有获取到推送id");
			return;
		}
		DLog.e("上传推送id", "Id："+pushId);
		if (manager == null) {
			manager=new UplaodPushIdManager(new UploadPushBack());
		}
		if (isLoading) {
			DLog.e("上传推送id", "正在上传");
			return;
		}
		isLoading = false;
		manager.setReq(pushId);
		manager.doRequest();

	}

	public class UIIO extends Handler {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// Message 1 is the only one handled; its obj carries the push id for both first sends
			// and retries.
			if(msg.what==1){
				String id= (String) msg.obj;
				setUploadPushId(id);
			}
		}
	};

	public void pushHandler(String id) {
		Message message=uiio.obtainMessage();
		message.what=1;
		message.obj=id;
		Constraint.isPushIdCorrect();
		// Sent without delay, so the upload starts when the handler's thread next processes its
		// queue.
		uiio.sendMessage(message);
	}


	/**
	 * 判断是否主进程
	 */
	public boolean isMainProcess() {
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Finds this pid among running processes; the main process is the one named after the
		// package, and false is returned if the pid is not listed.
		for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return getApplicationInfo().packageName.equals(appProcess.processName);
			}
		}
		return false;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installed here, before onCreate, so classes in secondary dex files can be loaded by the
		// time app code runs.
		MultiDex.install(this);  //分包
	}
}
