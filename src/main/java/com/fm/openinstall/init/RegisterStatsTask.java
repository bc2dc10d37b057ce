/*
 * Reports a registration statistic off the main thread. It waits on SdkCore.ensureInitialized,
 * then returns ERROR if the register switch is off in config and FAIL when offline. Otherwise it
 * sends only the shared base parameters to the register endpoint and merges any returned config.
 * The outcome always reaches RegisterResultTask through the main handler.
 */
package com.fm.openinstall.init;

import android.os.Build;

import com.fm.openinstall.AppInfo;
import com.fm.openinstall.net.ApiResult;
import com.fm.openinstall.net.HttpClient;
import com.fm.openinstall.net.ResultCode;
import com.fm.openinstall.model.Error;

import java.util.Map;

final class RegisterStatsTask implements Runnable {
	final InstallCallback callback;
	
    private SdkCore core;
    
    RegisterStatsTask(SdkCore core, InstallCallback callback) {
        this.core = core;
		this.callback = callback;
    }
    
    @Override
    public final void run() {
    	ApiResult result = core.ensureInitialized();
    	if (result == null) {
    		// As in the other stats tasks, a null config counts as enabled.
    		if (core.config != null && !core.config.isRegisterStatsEnabled()) {
    			result = new ApiResult(ResultCode.ERROR, Error.STATS_DISABLE);
    			result.setMessage("RegisterStatsEnabled is disable");
    		} else if (!HttpClient.isNetworkAvailable(core.context)) {
    			result = new ApiResult(ResultCode.FAIL, Error.NETWORK_NULL);
    			result.setMessage("network unavailable");
    		} else {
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
				// put replaces the previous entry, so the shared map carries the installId known
				// at this moment to every later request.
				core.baseParams.put("installId", installId);
	        	
            	String address = String.format("https://%s/api/v2/android/%s/%s", "sdk-api.example", core.appKey, "stats/register");
				// The cast makes the null argument resolve to the Map-typed parameter, so no extra
				// parameters go with the base set.
				result = HttpClient.request(address, core.baseParams, (Map) null);
	        	core.applyConfig(result.getConfigJson());
    		}
    	}
        core.handler.post(new RegisterResultTask(this, result));
    }
    
}
