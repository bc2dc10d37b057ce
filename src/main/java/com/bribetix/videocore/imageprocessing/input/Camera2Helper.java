/*
 * Opens the Camera2 device named in the shared video config, picks the YUV output size closest to
 * the configured preview dimensions, and streams repeating preview frames into the surface texture
 * of the CameraPreviewInput passed in. createCamera2 starts a background HandlerThread and queues
 * the open; the rest runs asynchronously in onOpened, which sizes the texture and builds a preview
 * request, and then in onConfigured, which applies frame-rate, exposure and focus settings through
 * configCamera2 before starting the repeating request. releaseCamera and onOpened both hold the
 * CameraPreviewInput lock, and the mReleased flag lets an onOpened that arrives after a release
 * close the device instead of keeping it. switchFlash edits the stored request builder once
 * onOpened has created it.
 */
package com.bribetix.videocore.imageprocessing.input;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.bribetix.utils.PviewLog;
import com.bribetix.videocore.MyVideoApi;
import com.bribetix.videocore.VideoSize;

import java.util.Arrays;
import java.util.Collections;

/**
 * 相机2的操作辅助类
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class Camera2Helper {

    /**
     * The tag is taken from CameraPreviewInput, so log lines from this helper appear under that
     * class's name.
     */
    private static final String TAG = CameraPreviewInput.class.getSimpleName();

    /**
     * Wraps the CameraPreviewInput camera texture; it is created in onOpened and released in
     * releaseCamera.
     */
    private Surface mPreviewSurface;
    /**
     * 当前相机的特征值
     */
    private CameraCharacteristics mCameraCharacteristics;
    /**
     * 当前可用的相机
     */
    private CameraDevice mCameraDevice;
    /**
     * Set by releaseCamera under the lock, so a device whose open was still pending is closed when
     * it arrives.
     */
    private boolean mReleased;
    /**
     * 该类用于将录制请求发送给{@link CameraDevice}
     */
    private CaptureRequest.Builder mCaptureRequest;
    /**
     * 处理相机的透传线程
     */
    private Handler mBackgroundHandler;
    /**
     * 相机的透传线程
     */
    private HandlerThread mBackgroundThread;

    /**
     * Supplies the lock, the preview sizes, the rotation, the texture and the size callback, and
     * receives the chosen capture and render sizes that onOpened computes.
     */
    private CameraPreviewInput mCameraPreviewInput;

    Camera2Helper(CameraPreviewInput cameraPreviewInput) {
        mCameraPreviewInput = cameraPreviewInput;
    }

    /**
     * 打开配置中指定的相机，并异步开始预览
     *
     * @param context 用于获取相机服务
     */
    @SuppressLint("MissingPermission")
    public boolean createCamera2(final Context context) {
        // Returns true as soon as the open request is queued; a true result does not mean preview
        // has started, because every later failure in the callbacks is only logged.
        if (context == null) {
            PviewLog.lpe(TAG, "createCamera2 -> Context is null!");
            return false;
        }

        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            PviewLog.lpe(TAG, "createCamera2 -> CameraManager is null!");
            return false;
        }

        try {
            if (cameraManager.getCameraIdList().length <= 0) {
                PviewLog.lpe(TAG, "createCamera2 -> camera num is zero!");
                return false;
            }

            final MyVideoApi.VideoConfig videoConfig = MyVideoApi.getInstance().getVideoConfig();
            if (videoConfig == null) {
                PviewLog.lpe(TAG, "createCamera2 -> VideoConfig is null!");
                return false;
            }

            // A null camera id aborts before any background thread is started.
            String mediaCodecAVCstring = videoConfig.getmCamera2ID();
            if (mediaCodecAVCstring == null) {
                PviewLog.lpe(TAG, "createCamera2 -> camera2 id null!");
                return false;
            }
            String mCameraId = mediaCodecAVCstring;

            // Characteristics are fetched before opening so that onOpened, configCamera2 and
            // switchFlash can query them later; an unknown id throws here and is caught below,
            // returning false.
            mCameraCharacteristics = cameraManager.getCameraCharacteristics(mCameraId);

            // 设置处理相机的透传线程
            mBackgroundThread = new HandlerThread("CameraBackground");
            mBackgroundThread.start();
            // The handler is bound to the new thread's looper, so every device state callback
            // below runs on that thread.
            mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
            // Cleared on each new open so that a device delivered after an earlier release is kept
            // rather than closed.
            mReleased = false;

            cameraManager.openCamera(mCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice cameraDevice) {
                    // This method is called when the camera is opened.  We start camera preview here.
                    mCameraPreviewInput.getmLock().lock();
                    try {
                        // releaseCamera already ran while the open was pending and saw no device
                        // to close, so the device that just arrived is closed here and never
                        // stored.
                        if (mReleased) {
                            cameraDevice.close();
                            return;
                        }

                        if (mCameraCharacteristics == null) {
                            PviewLog.lpe(TAG, "createCamera2::openCamera -> CameraCharacteristics is null!");
                            return;
                        }

                        final MyVideoApi.VideoConfig videoConfig = MyVideoApi.getInstance().getVideoConfig();
                        if (videoConfig == null) {
                            PviewLog.lpe(TAG, "createCamera2::openCamera -> VideoConfig is null!");
                            return;
                        }

                        // The preview dimensions are reset from the config on each open, and
                        // getCloselyPreSizeForCamera2 reads them below.
                        mCameraPreviewInput.setmPrevWidth(videoConfig.videoWidth);
                        mCameraPreviewInput.setmPrevHeight(videoConfig.videoHeight);

                        // An orientation of 0 gives rotation 0 and any other value gives 90;
                        // rotation 90 swaps width and height both in size matching and in the
                        // render size.
                        if (mCameraPreviewInput.getActivityOrientation() == 0) {
                            mCameraPreviewInput.setmPreviewRotation(0);
                        } else {
                            mCameraPreviewInput.setmPreviewRotation(90);
                        }

                        StreamConfigurationMap map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (map == null) {
                            PviewLog.lpe(TAG, "createCamera2::openCamera -> StreamConfigurationMap is null!");
                            return;
                        }

                        Size[] outputSizes = map.getOutputSizes(ImageFormat.YUV_420_888);
                        if (outputSizes != null) {
                            PviewLog.lp(TAG, "createCamera2::openCamera outputSizes -> " + Arrays.toString(outputSizes));
                            // With rotation 90 and a 1280x720 config, camera widths are scored
                            // against 720 and camera heights against 1280.
                            VideoSize clsSize = getCloselyPreSizeForCamera2(outputSizes);

                            mCameraPreviewInput.setClsSize(clsSize);
                            mCameraPreviewInput.calOutSize();

                            // The texture's default buffer size is set to the chosen camera size,
                            // so frames reach the texture at that resolution.
                            mCameraPreviewInput.getCamTex().setDefaultBufferSize(clsSize.mWdith, clsSize.mHeight);
                            // When rotated, the render size is swapped; a chosen 1280x720 gives a
                            // render size of 720x1280.
                            if (mCameraPreviewInput.getPreviewRotation() == 0) {
                                mCameraPreviewInput.setRenderSize(clsSize.mWdith, clsSize.mHeight);
                            } else {
                                mCameraPreviewInput.setRenderSize(clsSize.mHeight, clsSize.mWdith);
                            }

                            PviewLog.lp(TAG, "createCamera2::openCamera clsSize -> " + clsSize.mWdith + " | " + clsSize.mHeight);
                            PviewLog.lp(TAG, "createCamera2::openCamera encode size -> " + mCameraPreviewInput.getOutWidth() + " | " + mCameraPreviewInput.getOutHeight());

                            // The device is stored only after sizing succeeds, so releaseCamera
                            // can close it from here on.
                            mCameraDevice = cameraDevice;
                            mPreviewSurface = new Surface(mCameraPreviewInput.getCamTex());
                            // The preview template supplies the defaults; configCamera2 overrides
                            // some of them in onConfigured before build().
                            mCaptureRequest = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                            mCaptureRequest.addTarget(mPreviewSurface);

                            // The request's only target is the surface the session is created
                            // with, because a request may only target surfaces that belong to its
                            // session. A null handler runs the session callbacks on the calling
                            // thread's looper, which here is the background thread.
                            mCameraDevice.createCaptureSession(Collections.singletonList(mPreviewSurface), new CameraCaptureSession.StateCallback() {
                                        @Override
                                        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                                            if (mCameraCharacteristics == null) {
                                                PviewLog.lpe(TAG, "createCamera2::createCaptureSession -> CameraCharacteristics is null!");
                                                return;
                                            }

                                            // Settings must be applied before build(), since the
                                            // built request takes a snapshot of the builder at
                                            // that moment.
                                            configCamera2(videoConfig);

                                            CaptureRequest previewRequest = mCaptureRequest.build();
                                            try {
                                                // With no capture callback there are no per-frame
                                                // results; the request keeps repeating until the
                                                // session is closed or replaced.
                                                cameraCaptureSession.setRepeatingRequest(previewRequest, null, mBackgroundHandler);
                                            } catch (Exception e) {
                                                PviewLog.lpe(TAG, "createCamera2::createCaptureSession -> setRepeatingRequest failed! msg : " + e.getLocalizedMessage());
                                            }

                                            // The callback is still notified when
                                            // setRepeatingRequest throws, because that exception
                                            // is caught and logged above.
                                            CameraPreviewInput.CameraSizeCb cameraSizeCb = mCameraPreviewInput.getmCameraSizeCb();
                                            if (cameraSizeCb != null) {
                                                cameraSizeCb.startPrieview();
                                            }
                                        }

                                        @Override
                                        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                                            // The device stays open and stored until releaseCamera
                                            // is called.
                                            PviewLog.lpe(TAG, "createCamera2::createCaptureSession -> onConfigureFailed!");
                                        }

                                    }
                                    , null);
                        } else {
                            PviewLog.lpe(TAG, "createCamera2::openCamera -> outputSizes is null!");
                        }
                    } catch (Exception e) {
                        PviewLog.lpe(TAG, "createCamera2::openCamera -> CameraAccessException happend! msg : " + e.getLocalizedMessage());
                    } finally {
                        mCameraPreviewInput.getmLock().unlock();
                    }
                }

                // Both a disconnect and an error release everything, including the background
                // thread; these callbacks run on that thread, so releaseCamera skips the join.
                @Override
                public void onDisconnected(CameraDevice cameraDevice) {
                    PviewLog.lpe(TAG, "createCamera2::openCamera -> onDisconnected happend!");
                    releaseCamera();
                }

                @Override
                public void onError(CameraDevice cameraDevice, int error) {
                    PviewLog.lpe(TAG, "createCamera2::openCamera -> onError happend! error : " + error);
                    releaseCamera();
                }
            }, mBackgroundHandler);
        } catch (Exception e) {
            PviewLog.lpe(TAG, "createCamera2 -> CameraAccessException happend! msg : " + e.getLocalizedMessage());
            return false;
        }

        return true;
    }

    private void configCamera2(MyVideoApi.VideoConfig videoConfig) {
        // Two passes choose the frame-rate range. The first takes a range whose bounds both equal
        // the target, and only if there is none does the second take the first range that contains
        // it. For a target of 30 with [15,30] and [30,30], [30,30] is chosen; with only [15,30]
        // and [24,30], [15,30] is chosen. If no range matches, the template's range is left as it
        // is.
        Range<Integer>[] fpsRanges = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        PviewLog.lp(TAG, "fps ranges : " + Arrays.toString(fpsRanges));
        if (fpsRanges != null) {
            boolean hasExactRate = false;
            for (Range<Integer> range : fpsRanges) {
                if (range.getLower() == videoConfig.videoFrameRate && range.getUpper() == videoConfig.videoFrameRate) {
                    hasExactRate = true;
                    Range<Integer> maxFrameCaptureRatesRange = Range.create(range.getLower(), range.getUpper());
                    PviewLog.lp(TAG, "finally set fps ranges : " + maxFrameCaptureRatesRange);
                    mCaptureRequest.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, maxFrameCaptureRatesRange);
                    break;
                }
            }

            if (!hasExactRate) {
                for (Range<Integer> range : fpsRanges) {
                    if (range.contains(videoConfig.videoFrameRate)) {
                        Range<Integer> maxFrameCaptureRatesRange = Range.create(range.getLower(), range.getUpper());
                        mCaptureRequest.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, maxFrameCaptureRatesRange);
                        PviewLog.lp(TAG, "finally set fps ranges : " + range.toString());
                        break;
                    }
                }
            }
        }

        // With no flash unit, ordinary auto-exposure is used regardless of the openflash setting.
        Boolean available = mCameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // The ON_ALWAYS_FLASH constant is read through CameraCharacteristics, but both classes
        // inherit it from CameraMetadata, so it is the value CaptureRequest expects.
        if (available != null && available) {
            if (videoConfig.openflash) {
                mCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
            } else {
                mCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            }
        } else {
            // 如果相机不支持闪光灯模式，则该模式不可以用，可用如下函数去设置
            mCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            PviewLog.lpe(TAG, "createCamera2::createCaptureSession -> not support flash!");
        }

        // Focus is set to AUTO only if the camera lists it; otherwise the template's focus mode
        // remains.
        int[] afModes = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (afModes != null) {
            for (int mode : afModes) {
                if (CameraCharacteristics.CONTROL_AF_MODE_AUTO == mode) {
                    mCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, mode);
                    break;
                }
            }
        }
    }

    public void releaseCamera() {
        PviewLog.lp(TAG, "releaseCamera invoked! mCameraDevice : " + mCameraDevice);
        // The lock is held only here, not while joining the background thread, whose onOpened
        // waits for it.
        mCameraPreviewInput.getmLock().lock();
        try {
            // Setting the flag before closing makes any onOpened still queued close its device
            // instead of storing it.
            mReleased = true;
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }

            // The surface is released while the lock is held, so onOpened cannot be building a
            // request on it at the same time.
            if (mPreviewSurface != null) {
                mPreviewSurface.release();
            }
        } finally {
            mCameraPreviewInput.getmLock().unlock();
        }

        // 释放采集相机的透传线程
        if (mBackgroundThread != null) {
            // 安全停止线程
            mBackgroundThread.quitSafely();
            // 在透传线程内部调用时不能等待自身结束
            if (Thread.currentThread() != mBackgroundThread) {
                try {
                    mBackgroundThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            mBackgroundThread = null;
        }

        // The handler is cleared and dropped so that the next createCamera2 starts with a fresh
        // thread and handler.
        if (mBackgroundHandler != null) {
            // 移除透传线程中的消息
            mBackgroundHandler.removeCallbacksAndMessages(null);
            mBackgroundHandler = null;
        }
    }

    /**
     * 切换闪光灯状态
     *
     * @param openFlash 是否打开闪光灯
     * @return TRUE：切换成功，FALSE：切换失败
     */
    boolean switchFlash(boolean openFlash) {
        // Returns false until onOpened has created the request builder; after that the
        // characteristics are known to be set.
        if (mCaptureRequest == null) {
            return false;
        }

        // A camera without a flash unit reports failure and leaves the auto-exposure mode
        // unchanged.
        Boolean available = mCameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (available != null && available) {
            if (openFlash) {
                mCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
            } else {
                mCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            }
        } else {
            PviewLog.lpe(TAG, "switchFlash -> not support flash!");
            return false;
        }

        return true;
    }

    /**
     * sizeList must not be empty, since index 0 seeds the search; in onOpened an empty array would
     * throw and be caught there. Each size is scored by the vectorDis of its width plus the
     * vectorDis of its height against the preview target, and the lowest score wins. The strict
     * less-than keeps the earliest size among ties, and largestArea actually holds the lowest
     * score seen so far.
     */
    private VideoSize getCloselyPreSizeForCamera2(Size[] sizeList) {
        Size bestSize = sizeList[0];
        // At rotation 90 the preview target is swapped, because the camera reports sizes in
        // landscape while the preview is portrait.
        if (mCameraPreviewInput.getPreviewRotation() == 90) {
            int previewWidth = mCameraPreviewInput.getmPrevHeight();
            int previewHeight = mCameraPreviewInput.getmPrevWidth();
            int largestArea = mCameraPreviewInput.vectorDis(bestSize.getWidth(), previewWidth) +
                    mCameraPreviewInput.vectorDis(bestSize.getHeight(), previewHeight);
            for (Size s : sizeList) {
                int area = mCameraPreviewInput.vectorDis(s.getWidth(), previewWidth) +
                        mCameraPreviewInput.vectorDis(s.getHeight(), previewHeight);
                if (area < largestArea) {
                    bestSize = s;
                    largestArea = area;
                }
            }
        } else {
            int previewWidth = mCameraPreviewInput.getmPrevWidth();
            int previewHeight = mCameraPreviewInput.getmPrevHeight();
            int largestArea = mCameraPreviewInput.vectorDis(bestSize.getWidth(), previewWidth) +
                    mCameraPreviewInput.vectorDis(bestSize.getHeight(), previewHeight);
            for (Size s : sizeList) {
                int area = mCameraPreviewInput.vectorDis(s.getWidth(), previewWidth) +
                        mCameraPreviewInput.vectorDis(s.getHeight(), previewHeight);
                if (area < largestArea) {
                    bestSize = s;
                    largestArea = area;
                }
            }
        }

        // The result keeps the camera's own width and height order; callers swap it for rendering
        // when rotated.
        return new VideoSize(bestSize.getWidth(), bestSize.getHeight());
    }
}
