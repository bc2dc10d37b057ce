/*
 * Singleton that owns the shared state every task reads: context, appKey, the merged config, the
 * channel, the lazily built baseParams and the init state. init must be called first. It either
 * starts an InitTask on the three-thread executor or, when a saved SUCCESS or ERROR state exists,
 * restores config from preferences. Each public report or fetch method queues a task that blocks
 * in ensureInitialized until initialization settles, and results come back through handler. lock
 * and state together coordinate the single init run with all waiting tasks.
 */
package com.fm.openinstall.init;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import com.fm.openinstall.AppInfo;
import com.fm.openinstall.InitState;
import com.fm.openinstall.net.ApiResult;
import com.fm.openinstall.net.ConfigData;
import com.fm.openinstall.net.ResultCode;
import com.fm.openinstall.channel.Channel;
import com.fm.openinstall.channel.ChannelApi14;
import com.fm.openinstall.channel.ChannelLegacy;
import com.fm.openinstall.model.Error;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * SDK核心类<br>
 * 使用前必须先调用<code>{@link #init(String, Context)}</code>
 */
public final class SdkCore {
    Context context;
	Channel channel;
	String appKey;
	ConfigData config = null;
    
    /**
     * volatile so executor threads see state changes made by init on another thread.
     */
    volatile InitState state = InitState.NONE;
    
    Map baseParams;
    /**
     * Every worker task posts its result task through this handler.
     */
    Handler handler = new Handler();
    private ExecutorService executor = Executors.newScheduledThreadPool(3);
    
    final Object lock = new Object();

	private SdkCore() {
		if (Looper.myLooper() == null)
			Looper.prepare();
	}
	
	/**
	 * Holder idiom: the instance is built on the first getInstance call, and class initialization
	 * guarantees only one.
	 */
	private static class InstanceHolder {
		private static SdkCore instance = new SdkCore();
	}
	
	/**
	 * 唯一实例<br>
	 * 如果未调用<code>{@link #init(String, Context)}</code>，此处获取的实例可能无法正常使用
	 * @return 实例
	 */
	public static SdkCore getInstance() {
		return InstanceHolder.instance;
	}
    
	/**
	 * 初始化
	 * @param appKey 应用标识
	 * @param context 当前应用上下文
	 */
    public final synchronized void init(String appKey, Context context) {
    	if (appKey == null || context == null) {
    		throw new IllegalArgumentException("appKey和context不能为空");
    	}
    	
    	this.appKey = appKey;
    	this.context = context;
    	
    	// The channel is created once and reused by later init calls; after releaseChannel sets it
    	// to null, a later init starts a new one.
    	if (channel == null) {
    		channel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? new ChannelApi14(this.context) : new ChannelLegacy(this.context);
    		channel.start();
    	}
    	
    	// 上次保存的状态用于下面的判断，错误状态会写回字段
    	InitState current = state;
		// An in-memory NONE means this process has no outcome yet, so the code persisted by an
		// earlier InitTask decides instead.
		if (current == InitState.NONE) {
			int defStateCode = InitState.NONE.getCode();
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            // StrictMode is relaxed only around the preference read and restored right after,
            // because init may be called on the main thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskWrites().permitDiskReads().build());//允许在主线程中读写磁盘
            int stateCode = context.getSharedPreferences("FM_config", Context.MODE_PRIVATE).getInt("FM_init_state", defStateCode);
            StrictMode.setThreadPolicy(oldPolicy);
			current = InitState.fromCode(stateCode);
		}
    	
		// Example: a saved FAIL code starts a new InitTask, and state becomes DOING first so
		// ensureInitialized waits for it; a saved SUCCESS reuses the stored config.
		if (current == InitState.NONE || current == InitState.FAIL) {
			state = InitState.DOING;
			executor.execute(new InitTask(this, context));
		} else {
			String configJson = AppInfo.readString(this.context, "FM_config_data");
			applyConfig(configJson);
			// config is non-null here because applyConfig creates it even for empty or invalid
			// JSON.
			if (!config.isAliveStatsEnabled()) {
				releaseChannel();
			} else {
				channel.updateChannelData(config.getChannelData());
			}
			state = current == InitState.ERROR ? InitState.ERROR : InitState.SUCCESS;
		}
    }
    
    /**
     * Merges server config JSON into the one config object field by field. Only non-null values
     * overwrite, so a partial response keeps earlier settings. Changes are persisted as
     * FM_config_data, a new installId is also saved to InstallIdStore, and malformed JSON is
     * ignored, leaving config as it was.
     */
    void applyConfig(String configJson) {
		if (config == null)
			config = new ConfigData();
		
		if (TextUtils.isEmpty(configJson))
			return;
		
		try {
			ConfigData newCfg = ConfigData.parse(configJson);
			boolean changed = false;
			if (newCfg.getChannel() != null) {
				config.setChannel(newCfg.getChannel());
				changed = true;
			}
			if (newCfg.getWakeUpUrl() != null) {
				config.setWakeUpUrl(newCfg.getWakeUpUrl());
				changed = true;
			}
			if (newCfg.getAliveExtra() != null) {
				config.setAliveExtra(newCfg.getAliveExtra());
				changed = true;
			}
			if (newCfg.getChannelData() != null) {
				config.setChannelData(newCfg.getChannelData());
				if (channel != null)
					channel.updateChannelData(newCfg.getChannelData());
				changed = true;
			}
			if (!TextUtils.isEmpty(newCfg.getInstallId())) {
				config.setInstallId(newCfg.getInstallId());
				InstallIdStore.save(appKey, newCfg.getInstallId());
				changed = true;
			}
			if (changed)
				AppInfo.writeString(context, "FM_config_data", config.toJson());
			if (config != null && !TextUtils.isEmpty(config.getInstallId())) {
				InstallIdStore.sync(appKey);
			}
		} catch (JSONException e) {}
    }
    
    /**
     * 确保已初始化：必要时发起初始化，并等待初始化结束
     * @return 初始化出错或失败时的结果，否则为null
     */
    final ApiResult ensureInitialized() {
    	// The check and the wait share one lock, so InitTask's notifyAll cannot slip in between
    	// reading state and waiting. NONE or FAIL calls init again, so a FAIL result is returned
    	// only if that retry also fails.
    	synchronized (lock) {
    		if (state != InitState.NONE && state != InitState.FAIL) {
    			if (state == InitState.SUCCESS) {
    				InstallIdStore.sync(appKey);
    			}
    		} else {
    			if (Looper.myLooper() == null)
    				Looper.prepare();
    			init(appKey, context);
    		}
    		// The loop covers spurious wakeups and ignores interrupts, so callers wait until
    		// InitTask writes a final state.
    		while (state == InitState.DOING) {
    			try {
    				lock.wait();
    			} catch (InterruptedException e) {}
    		}
    		if (state == InitState.ERROR) {
    			String msg = AppInfo.readString(context, "FM_init_msg");
    			ApiResult result = new ApiResult(ResultCode.ERROR, Error.INIT_ERROR);
    			result.setMessage("初始化时错误：" + msg);
    			return result;
    		}
    		if (state == InitState.FAIL) {
    			String msg = AppInfo.readString(context, "FM_init_msg");
    			ApiResult result = new ApiResult(ResultCode.FAIL, Error.INIT_FAIL);
    			result.setMessage("初始化时失败：" + msg);
    			return result;
    		}
    		// null tells the calling task that initialization succeeded and it may go on with its
    		// own request.
    		return null;
    	}
    }
      
	/**
	 * 获取安装时的自定义数据
	 * @param callback 获取自定义数据后回调方法
	 */
	public final void fetchInstallData(InstallCallback callback) {
    	executor.execute(new InstallTask(this, callback));
	}
	
    /**
     * 解码唤起应用时携带的Uri
     * @param uri 唤起应用的Uri
     * @param callback 解码后回调方法
     */
    public final void decodeWakeUp(Uri uri, InstallCallback callback) {
    	executor.execute(new WakeUpTask(this, uri, callback));
	}
    
    /**
     * 统计唤醒
     * @param url 唤醒地址
     * @param callback 统计后回调方法
     */
    public final void reportWakeUp(String url, InstallCallback callback) {
    	executor.execute(new WakeUpStatsTask(this, url, callback));
	}
    
    /**
     * 统计注册
     * @param callback 统计后回调方法
     */
	public final void reportRegister(InstallCallback callback) {
    	executor.execute(new RegisterStatsTask(this, callback));
	}

    /**
     * 统计活跃
     * @param extra 自定义内容
     * @param callback 统计后回调方法
     */
    public final void reportAlive(String extra, InstallCallback callback) {
    	executor.execute(new AliveStatsTask(this, extra, callback));
	}
    
    /**
     * Called when alive stats are disabled; while channel is null, applyConfig skips channel
     * updates.
     */
    void releaseChannel() {
		// 停止渠道并置空
		if (channel != null) {
			channel.stop();
			channel = null;
		}
	}

}
