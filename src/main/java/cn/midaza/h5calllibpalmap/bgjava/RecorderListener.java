/*
 * Holds a process-wide static callback for a finished recording file, plus a static recorder-state
 * string.
 */
package cn.midaza.h5calllibpalmap.bgjava;

import java.io.File;

public class RecorderListener {

    public interface OnFinishListener{
        void onFinish(File file);
    }

    public static OnFinishListener onFinish;

    /**
     * 录音状态
     */
    public static String recorderParam;
}
