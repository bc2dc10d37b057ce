/*
 * Reports that the app was woken through a given URL. After ensureInitialized, it returns ERROR
 * when wake-up stats are switched off and FAIL when offline. Otherwise it sends the shared base
 * parameters plus the url to the wakeup endpoint, merges the returned config into SdkCore and
 * posts the result to WakeUpResultTask on the main handler.
 */
package com.fm.openinstall.init;

import android.os.Build;

import com.fm.openinstall.AppInfo;
import com.fm.openinstall.net.ApiResult;
import com.fm.openinstall.net.HttpClient;
import com.fm.openinstall.net.ResultCode;
import com.fm.openinstall.model.Error;

import java.util.HashMap;
import java.util.Map;

final class WakeUpStatsTask implements Runnable {
	final InstallCallback callback;
	
    private SdkCore core;
    private String wakeUpUrl;
    
    WakeUpStatsTask(SdkCore core, String wakeUpUrl, InstallCallback callback) {
        this.core = core;
		this.callback = callback;
		this.wakeUpUrl = wakeUpUrl;
    }
    
    @Override
    public final void run() {
    	ApiResult result = core.ensureInitialized();
    	if (result == null) {
    		// A null config counts as enabled, so the request goes ahead.
    		if (core.config != null && !core.config.isWakeUpStatsEnabled()) {
    			result = new ApiResult(ResultCode.ERROR, Error.STATS_DISABLE);
    			result.setMessage("WakeupStatsEnabled is disable");
    		} else if (!HttpClient.isNetworkAvailable(core.context)) {
    			result = new ApiResult(ResultCode.FAIL, Error.NETWORK_NULL);
    			result.setMessage("network unavailable");
    		} else {
	        	// The url goes into a fresh per-call map rather than baseParams, so other tasks
	        	// sharing baseParams never send it.
	        	Map params = new HashMap();
	    		params.put("url", wakeUpUrl);
	    		
	        	if (core.baseParams == null) {
	        		core.baseParams = AppInfo.deviceInfo(core.context);
	            	core.baseParams.put("pkg", core.context.getPackageName());
	            	core.baseParams.put("certFinger", AppInfo.certFinger(core.context));
	            	core.baseParams.put("version", Build.VERSION.RELEASE);
	            	core.baseParams.put("versionCode", AppInfo.versionCode(core.context));
	        	}
	        	
	        	String installId = null;
        		if (core.config == null) {
        			installId = InstallIdStore.load(core.appKey);
        		} else {
        			installId = core.config.getInstallId();
        		}
				// The installId is refreshed on every call because applyConfig may have replaced
				// it since baseParams was first built.
				core.baseParams.put("installId", installId);
	        	
            	String address = String.format("https://%s/api/v2/android/%s/%s", "sdk-api.example", core.appKey, "stats/wakeup");
				result = HttpClient.request(address, core.baseParams, params);
	        	core.applyConfig(result.getConfigJson());
    		}
        }
    	core.handler.post(new WakeUpResultTask(this, result));
    }
    
}
