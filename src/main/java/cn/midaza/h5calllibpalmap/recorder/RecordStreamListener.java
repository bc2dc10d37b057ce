/*
 * Callback that receives recorded bytes along with begin and end values.
 */
package cn.midaza.h5calllibpalmap.recorder;

/**
 * 录音回调接口类
 * */
public interface RecordStreamListener {
    void recordOfByte(byte[] data, int begin, int end);
}
