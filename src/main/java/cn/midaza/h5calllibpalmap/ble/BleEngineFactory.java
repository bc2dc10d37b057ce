/*
 * Builds a fresh scanning engine on each call, passing the caller's context to whichever
 * implementation bleType selects.
 */
package cn.midaza.h5calllibpalmap.ble;

import android.content.Context;

import cn.midaza.h5calllibpalmap.ble.engine.BleController;
import cn.midaza.h5calllibpalmap.ble.engine.BleManager;

public class BleEngineFactory {
    /**
     *
     * @param context
     * @param bleType 0 返回 BleController，其他值返回 BleManager
     * @return
     */
    public static IBleOperation makeIBleOperationImpl(Context context,int bleType){
        if (bleType == 0) {
            return new BleController(context);
        }
        return new BleManager(context);
    }
}
