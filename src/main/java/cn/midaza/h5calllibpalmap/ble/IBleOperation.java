/*
 * Contract for a beacon scanning engine: start it with JSON params, stop it, and receive batched
 * scan results through a listener.
 */
package cn.midaza.h5calllibpalmap.ble;

import java.util.List;

public interface IBleOperation {

    /**
     * Compared against a beacon's distance; readings farther away than this are dropped.
     */
    double SCAN_DISTANCE = 10;
    /**
     * Milliseconds between batch deliveries.
     */
    long SCAN_PERIOD = 1000;
    String DEFAULT_UUID = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";
    String UUID = "uuid";
    String MAJOR = "major";
    String MINOR = "minor";

    /**
     * 打开
     * @param params 参数
     * @return true 打开  false 获取默认蓝牙失败
     */
    boolean start(String params);

    /**
     * 关闭
     */
    void stop();

    void setOnBeaconScanListener(OnBeaconScanListener listener);

    interface OnBeaconScanListener{
        /**
         * 扫描到的beacon结果
         * 默认一秒回调一次，回调的值为1秒内收集扫描到的beacon列表
         */
        void scanResult(List<BeaconInfo> beacons);
    }
}
