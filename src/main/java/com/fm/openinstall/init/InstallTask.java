/*
 * Returns install data without a network call. Once ensureInitialized succeeds, it rebuilds a
 * SUCCESS result from the FM_init_data saved by InitTask, reapplies its config and posts it to
 * InstallResultTask. Error results from initialization are posted unchanged.
 */
package com.fm.openinstall.init;

import com.fm.openinstall.AppInfo;
import com.fm.openinstall.net.ApiResult;
import com.fm.openinstall.net.ResultCode;

final class InstallTask implements Runnable {
	final InstallCallback callback;
	
    private SdkCore core;
    
    InstallTask(SdkCore core, InstallCallback callback) {
        this.core = core;
		this.callback = callback;
    }
    
    @Override
    public final void run() {
        ApiResult result = core.ensureInitialized();
		
		if (result == null) {
			final String initData = AppInfo.readString(core.context, "FM_init_data");
			result = new ApiResult(ResultCode.SUCCESS, 0);
			result.setDataJson(initData);
			
			core.applyConfig(result.getConfigJson());
		}
		
        core.handler.post(new InstallResultTask(this, result));
    }

}
