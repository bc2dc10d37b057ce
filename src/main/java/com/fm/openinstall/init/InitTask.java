/*
 * Performs the single network initialization of the SDK while holding SdkCore.lock, so callers of
 * ensureInitialized block until it ends. It collects device parameters, probes for emulator marker
 * files, posts both to the init endpoint and merges the returned config. It then records the
 * outcome in core.state and in the FM_config preferences. notifyAll at the end wakes every waiting
 * thread, and the state left behind decides whether later init calls retry.
 */
package com.fm.openinstall.init;

import android.content.Context;
import android.os.Build;

import com.fm.openinstall.AppInfo;
import com.fm.openinstall.InitState;
import com.fm.openinstall.net.ApiResult;
import com.fm.openinstall.net.HttpClient;
import com.fm.openinstall.net.ResultCode;
import com.fm.openinstall.model.Error;

import java.io.File;
import java.util.Map;

final class InitTask implements Runnable {
    private SdkCore core;
    private Context context;
    
    InitTask(SdkCore core, Context context) {
        this.core = core;
        this.context = context;
    }
    
    @Override
    public final void run() {
        ApiResult result = null;
        // Holding the lock for the whole run keeps ensureInitialized callers from reading state
        // mid-run; their lock.wait releases the lock so this task can enter.
        synchronized (core.lock) {
        	
        	if (!HttpClient.isNetworkAvailable(context)) {
        		result = new ApiResult(ResultCode.FAIL, Error.NETWORK_NULL);
        		result.setMessage("network unavailable");
        	} else {
        		
        		if (core.baseParams == null) {
        			core.baseParams = AppInfo.deviceInfo(context);
                	core.baseParams.put("pkg", context.getPackageName());
                	core.baseParams.put("certFinger", AppInfo.certFinger(context));
                	core.baseParams.put("version", Build.VERSION.RELEASE);
                	core.baseParams.put("versionCode", AppInfo.versionCode(context));
        		}
        		
        		// Without a config yet, the installId comes from InstallIdStore keyed by appKey;
        		// it may be null and is still put into the map.
        		String installId = null;
        		if (core.config == null) {
        			installId = InstallIdStore.load(core.appKey);
        		} else {
        			installId = core.config.getInstallId();
        		}
				core.baseParams.put("installId", installId);
            	
            	Map params = AppInfo.newParams();
            	
            	// 检测是否运行在模拟器中
            	String[] emulatorFiles = SimulatorPaths.getEmulatorPaths();
        		boolean isEmulator = false;
        		
        		// Only the first six entries of the emulator path list are checked, and the first
        		// one that exists settles the answer.
        		for (int i = 0; i < 6; i++) {
                	File file = new File(emulatorFiles[i]);
                	if (file.exists()) {
                		isEmulator = true;
                		break;
                	}
                }
        		
        		if (!isEmulator) {
        			
        			String path = SimulatorPaths.getEmulatorMarkerPath();
                	File file = new File(path);
                	if (file.exists()) {
                		isEmulator = true;
                	} else {
                		path = SimulatorPaths.getEmulatorDirPath();
                		File produceDir = new File(path);
                		
                		String[] baseFiles = SimulatorPaths.getEmulatorPairPaths();
                    	File baseDir = new File(baseFiles[0]);
                		File abiDir = new File(baseFiles[1]);
                    	// Both paths of the pair existing while the getEmulatorDirPath entry is
                    	// absent also counts as an emulator; the device loop below repeats the
                    	// same absence check.
                    	if (baseDir.exists() && abiDir.exists() && !produceDir.exists()) {
                    		isEmulator = true;
                    	} else {
                    		
                    		String[] deviceFiles = SimulatorPaths.getEmulatorDevicePaths();
                    		for (int i = 0; i < 3; i++) {
                    			File devDir = new File(deviceFiles[i]);
                    			if (devDir.exists() && !produceDir.exists()) {
                    				isEmulator = true;
                    				break;
                    			}
                    		}
                    		
                    	}
        			}
        		}
        		
            	// Sent as the string "true" or "false".
            	params.put("simulator", String.valueOf(isEmulator));
            	
            	params.put("apkInfo", AppInfo.apkInfo(context));
            	
            	String address = String.format("https://%s/api/v2/android/%s/%s", "sdk-api.example", core.appKey, "init");
				result = HttpClient.request(address, core.baseParams, params);
            	core.applyConfig(result.getConfigJson());
            	
            	
        	}
        	
        	// 对结果的处理
        	if (result.getCode() == ResultCode.SUCCESS) {
        		
        		// 初始化结果保存到本地
        		if (!core.config.isAliveStatsEnabled()) {
        			// On success config is non-null because applyConfig above always creates it.
        			// With alive stats off the channel is stopped and dropped; otherwise it
        			// receives the latest channel data.
        			core.releaseChannel();
        		} else {
        			core.channel.updateChannelData(core.config.getChannelData());
        		}
        		// Saving the init data lets InstallTask answer later requests from local storage
        		// instead of the network.
        		AppInfo.writeString(core.context, "FM_init_data", result.getDataJson());
        		core.state = InitState.SUCCESS;
        	} else if (result.getCode() == ResultCode.ERROR) {
    			
        		// The saved message is what ensureInitialized later reads back into the text of
        		// its ERROR or FAIL result.
        		AppInfo.writeString(context, "FM_init_msg", result.getMessage());
        		core.state = InitState.ERROR;
    		} else if (result.getCode() == ResultCode.FAIL) {
    			
    			AppInfo.writeString(context, "FM_init_msg", result.getMessage());
    			core.state = InitState.FAIL;
    		}
        	
        	// SdkCore.init reads this code on the next launch, so a saved SUCCESS or ERROR skips
        	// the network init, while FAIL retries it.
        	context.getSharedPreferences("FM_config", Context.MODE_PRIVATE).edit().putInt("FM_init_state", core.state.getCode()).apply();
        	core.lock.notifyAll();
		}
    }

}
