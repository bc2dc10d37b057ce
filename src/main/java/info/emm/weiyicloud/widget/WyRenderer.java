/*
 * Wraps a WebRTC SurfaceViewRenderer in a FrameLayout and adds it as a sink to the video track of
 * the stream passed to setVideoStream. Rendering starts only while a track is set and the view is
 * attached to a window. It stops on detach or on a track change, and stopping also releases the
 * surface; startRendering creates a new one and applies mirror, scaling type and z-order to it
 * again. Frame size and rotation reported by the renderer are kept under layoutLock, and onLayout
 * places the child surface from them according to the scaling type. Track changes run on the main
 * thread, and so does the first-frame call to the RenderListener.
 */
package info.emm.weiyicloud.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.util.DebugLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;


/**
 * A view that renders a VideoTrack using WebRTC's SurfaceViewRenderer.
 */
public class WyRenderer extends FrameLayout {

    private static final String TAG = WyRenderer.class.getSimpleName();
    /**
     * Guards videoTrack and the rendering flag, so attaching and detaching a sink cannot
     * interleave.
     */
    private final Object trackLock = new Object();
    /**
     * Guards the frame width, height and rotation and the scaling type, which onLayout reads as
     * one snapshot.
     */
    private final Object layoutLock = new Object();
    RenderListener renderListener;
    /**
     * True from the moment the surface is initialised with a sink added until releaseRenderer
     * runs; it keeps init and removeSink from running twice.
     */
    private boolean rendering = false;
    private EglBase.Context eglContext;
    private VideoTrack videoTrack;
    private boolean mirror = false;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private SurfaceViewRenderer surfaceViewRenderer;
    private Context context;
    private int frameWidth = 0;
    private int frameRotation = 0;
    private int frameHeight = 0;
    Runnable updateRunnable = () -> {
    };

    /**
     * Bridges renderer callbacks into this view: the first frame goes to the listener, and a
     * resolution change updates the stored frame geometry, which drives layout.
     */
    private RendererCommon.RendererEvents rendererEvents = new RendererCommon.RendererEvents() {
        @Override
        public void onFirstFrameRendered() {
            LogHelper.logInfo(TAG, "onFirstFrameRendered");
            postFirstFrameRendered();
        }

        @Override
        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
            LogHelper.logInfo(TAG, "onFrameResolutionChanged   videoWidth=" + videoWidth + " " +
                    "videoHeight=" + videoHeight + " rotation=" + rotation);
            updateFrameInfo(videoHeight, videoWidth, rotation);
        }
    };
    /**
     * -1 is the default and, in setZOrder, clears both on-top and media-overlay placement.
     */
    private int zOrder = -1;

    public WyRenderer(Context context) {
        this(context, null);
    }

    public WyRenderer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WyRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * A surface is created and added here, but it is initialised only later in startRendering,
     * once a track is set and the view is attached.
     */
    public WyRenderer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        surfaceViewRenderer = new SurfaceViewRenderer(context);
        eglContext = WySdk.getInstance().getRootEglBase().getEglBaseContext();
        addView(surfaceViewRenderer);
        setMirror(false);
        setBackgroundColor(getResources().getColor(R.color.hd_color_main_black));
    }

    /**
     * A layout pass is posted only when a value actually differs, so repeated callbacks with the
     * same resolution cause no relayout. The flag is computed inside the lock but acted on outside
     * it, so posting never happens while the lock is held.
     */
    final void updateFrameInfo(int height, int width, int rotation) {
        boolean changed = false;
        synchronized (layoutLock) {
            if (frameWidth != width) {
                frameWidth = width;
                changed = true;
            }
            if (frameRotation != rotation) {
                frameRotation = rotation;
                changed = true;
            }
            if (frameHeight != height) {
                frameHeight = height;
                changed = true;
            }
        }
        if (changed) {
            post(() -> WyRenderer.this.requestLayoutSafely());
        }
    }

    /**
     * A track identical to the current one is ignored. Otherwise the old sink and surface are
     * released first, then the new track is stored and rendering restarts if it is non-null.
     * Exceptions are printed rather than thrown so that a failed switch does not crash the caller.
     */
    private void setTrack(d.a.s videoStream) {
        VideoTrack newVideoTrack;
        VideoTrack oldVideoTrack;
        synchronized (trackLock) {
            newVideoTrack = videoStream == null ? null : videoStream.getVideoTrack();
            oldVideoTrack = this.videoTrack;
        }

        if (oldVideoTrack != newVideoTrack) {
            try {
                if (oldVideoTrack != null) {
                    releaseRenderer();
                    // releaseRenderer already releases the surface when it was rendering; this
                    // call covers a track that was set but never rendered, for example while the
                    // view was detached.
                    if (newVideoTrack == null) {
                        releaseSurface();
                    }
                }
                this.videoTrack = newVideoTrack;
                if (this.videoTrack != null) {
                    startRendering();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs inline when already on the main thread, so setVideoStream called from the UI thread
     * takes effect at once; other threads are queued through post.
     */
    private void runOnMainThread(Runnable r) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            r.run();
        } else {
            post(r);
        }
    }

    /**
     * Returns whether the view is in the process of performing a layout.
     * <p>
     * The check is done via reflection; the Method object is stored between calls to avoid
     * repeated lookups.
     *
     * @return {@code true} if in layout.  Returns {@code false} if the method is not available
     * or could not be invoked.
     */
    private boolean isLayoutInProgress() {
        Method inLayoutMethod = InLayoutMethod.getInLayoutMethod();
        if (inLayoutMethod != null) {
            try {
                return (boolean) inLayoutMethod.invoke(this);
            } catch (IllegalAccessException e) {
                // Method could not be invoked.  Return a sane default.
                return false;
            } catch (InvocationTargetException e) {
                // Method could not be invoked.  Return a sane default.
                return false;
            }
        } else {
            return false;
        }
    }

    static class InLayoutMethod {
        private static Method method = null;

        /**
         * While no method has been stored, every call repeats the lookup.
         */
        public static Method getInLayoutMethod() {
            if (method == null) {
                initInLayoutMethod();
            }
            // The method may still be null
            return method;
        }

        static void initInLayoutMethod() {
            Class<?> returnType = null;
            try {
                Method m = null;

                // Look up isInLayout and accept it only with a primitive boolean return type.
                m = VideoRenderLayout.class.getMethod("isInLayout");

                if (m != null) {
                    returnType = m.getReturnType();
                    if ((returnType.isPrimitive()) && (returnType.isAssignableFrom(Boolean.class))) {
                        method = m;
                    }
                }
            } catch (NoSuchMethodException e) {
                // There's no isInLayout method on this view.  Return a sane default.
                method = null;
            }
        }

    }

    private void onFirstFrameRendered() {
        DebugLog.verbose(TAG, "onFirstFrameRendered: ");
        if (renderListener != null) {
            renderListener.startRender();
        }
    }

    /**
     * Renderer callbacks may arrive off the main thread, so the listener is always invoked through
     * runOnMainThread.
     */
    final void postFirstFrameRendered() {
        runOnMainThread(this::onFirstFrameRendered);
    }

    /**
     * Does nothing unless rendering. Otherwise it removes the sink, releases and nulls the
     * surface, and zeroes the frame geometry so that a later layout gives an empty rectangle until
     * a new resolution arrives. It then removes the child views. videoTrack is left set, so a
     * later startRendering, for example on re-attach, resumes the same track.
     */
    private void releaseRenderer() {
        synchronized (trackLock) {
            if (rendering) {
                if (videoTrack != null) {
                    videoTrack.removeSink(surfaceViewRenderer);
                }

                releaseSurface();

                rendering = false;

                synchronized (layoutLock) {
                    frameWidth = 0;
                    frameRotation = 0;
                    frameHeight = 0;
                }

                requestLayoutSafely();
                removeAllViews();
                invalidate();
                runOnMainThread(updateRunnable);
            }
        }

    }

    @SuppressLint("WrongCall")
    private void requestLayoutSafely() {
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.requestLayout();
        }
        if (!isLayoutInProgress()) {

            onLayout(/* changed= */ false, getLeft(), getTop(), getRight(), getBottom());
        }
    }

    /**
     * Needs all three: not already rendering, a track, and attachment to a window; any one missing
     * makes this a no-op. onAttachedToWindow calls it again to cover a track that was set while
     * the view was detached.
     */
    private void startRendering() {
        synchronized (trackLock) {
            if (!rendering && videoTrack != null && ViewCompat.isAttachedToWindow(this)) {

                if (eglContext == null) {
                    LogHelper.logWarn(TAG, "Failed to render a VideoTrack!");
                    return;
                }

                // The surface is null after any earlier release, so a fresh renderer is built and
                // added as a child here.
                if (surfaceViewRenderer == null) {
                    surfaceViewRenderer = new SurfaceViewRenderer(context);
                    this.addView(surfaceViewRenderer);
                }

                // Flip the flag first so that setMirror applies the current value again.
                boolean _mirror = mirror;
                mirror = !mirror;
                setMirror(_mirror);
                setScalingType(scalingType);
                // setZOrder always reapplies its value to the new surface, since it has no early
                // return.
                setZOrder(zOrder);

                if (!rendering && surfaceViewRenderer != null) {
                    rendering = true;
                    // init runs before addSink, so the renderer has its EGL context and event
                    // callbacks before any frame is delivered.
                    surfaceViewRenderer.init(eglContext, rendererEvents);
                }
                videoTrack.addSink(surfaceViewRenderer);
            }
        }
    }

    /**
     * Clears the last image before releasing and sets the field to null; later calls, and setters
     * that check for null, then skip the surface until startRendering creates a new one.
     */
    public void releaseSurface() {
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.setBackgroundColor(getResources().getColor(R.color.hd_color_main_black));
            surfaceViewRenderer.clearImage();
            surfaceViewRenderer.release();
            surfaceViewRenderer = null;
        }
    }

    public void clearSurfaceImage() {
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.setBackgroundColor(getResources().getColor(R.color.hd_color_main_black));
            surfaceViewRenderer.clearImage();
        }
    }

    public boolean hasVideoTrack() {
        return videoTrack != null;
    }

    public SurfaceViewRenderer getSurfaceViewRenderer() {
        return surfaceViewRenderer;
    }


    public int getZOrder() {
        return zOrder;
    }

    @Override
    protected void onAttachedToWindow() {

        // The IllegalStateException is swallowed and super is called in finally, so a failed start
        // never stops the attach from completing.
        try {
            startRendering();
        } catch (IllegalStateException e) {
        } finally {
            super.onAttachedToWindow();
        }
        LogHelper.logInfo(TAG, "onAttachedToWindow: ");
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // Releasing on detach removes the sink, so no frames go to a surface that is no longer
            // on screen; super still runs if the release throws.
            releaseRenderer();
        } finally {
            super.onDetachedFromWindow();
        }

    }

    /**
     * Coordinates are computed relative to this view, starting at 0,0. A zero-sized view, or a
     * zero frame size under FIT or BALANCED, gives an empty rectangle, so nothing shows before the
     * first resolution callback.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left, right, top, bottom;
        int height = b - t;
        int width = r - l;
        LogHelper.logInfo(TAG, changed + "：onLayout left=" + l + " top=" + t + " right=" + r + " bottom=" + b + "  width=" + width + " height=" + height);
        if (height == 0 || width == 0) {
            left = top = right = bottom = 0;
        } else {
            left = l;
            int frameWidthFinal;
            int frameRotationFinal;
            int frameHeightFinal;
            RendererCommon.ScalingType scalingTypeFinal;
            synchronized (layoutLock) {
                frameWidthFinal = frameWidth;
                frameRotationFinal = frameRotation;
                frameHeightFinal = frameHeight;
                scalingTypeFinal = scalingType;
            }
            switch (scalingTypeFinal) {
                case SCALE_ASPECT_BALANCED:
                    if (frameWidthFinal == 0 || frameHeightFinal == 0) {
                        left = right = bottom = top = 0;
                        break;
                    }

                    // A rotation of 90 or 270 swaps the ratio; for example, a 640x480 frame
                    // rotated 90 gives 480/640 = 0.75.
                    float frameAspectRatio =
                            frameRotationFinal % 180 == 0 ?
                                    (float) frameWidthFinal / frameHeightFinal :
                                    (float) frameHeightFinal / frameWidthFinal;

                    Point displaySize =
                            RendererCommon.getDisplaySize(
                                    scalingTypeFinal, frameAspectRatio, width, height);

                    left = (width - displaySize.x) / 2;
                    top = (height - displaySize.y) / 2;
                    right = left + displaySize.x;
                    bottom = top + displaySize.y;
                    break;
                case SCALE_ASPECT_FILL:
                    // Fill the entire view space.
                    left = 0;
                    top = 0;
                    right = width;
                    bottom = height;
                    break;
                case SCALE_ASPECT_FIT:
                    // Computed the extents of the surface.
                    if (frameWidthFinal == 0 || frameHeightFinal == 0) {
                        left = right = bottom = top = 0;
                        break;
                    }

                    int scaledWidth;
                    int scaledHeight;
                    // Example: view 1080x1920, frame 640x480 at rotation 90, scaled to 480x640.
                    // Since 480*1920 = 921600 > 640*1080 = 691200, the width limits: x = 1080 and
                    // y = round(640*1080/480) = 1440. That gives left 0, top 240, right 1080,
                    // bottom 1680.
                    if (frameRotationFinal % 180 == 0) {
                        scaledWidth = frameWidthFinal;
                        scaledHeight = frameHeightFinal;
                    } else {
                        scaledWidth = frameHeightFinal;
                        scaledHeight = frameWidthFinal;
                    }
                    // Compute frame display size
                    Point frameDisplaySize = new Point();
                    // Scale the video frame to fit the view, keeping its aspect ratio.
                    if (scaledWidth * height > scaledHeight * width) {
                        frameDisplaySize.x = width;
                        frameDisplaySize.y = Math.round((float) scaledHeight * width / scaledWidth);
                    } else {
                        frameDisplaySize.y = height;
                        frameDisplaySize.x = Math.round((float) scaledWidth * height / scaledHeight);
                    }
                    left = (width - frameDisplaySize.x) / 2;
                    top = (height - frameDisplaySize.y) / 2;
                    right = left + frameDisplaySize.x;
                    bottom = top + frameDisplaySize.y;
                    break;
                default:
                    // Can't get here.
                    top = t;
                    right = r;
                    bottom = b;
            }
        }

        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.layout(left, top, right, bottom);
            // The hardware scaler is enabled again on every layout pass, including on a surface
            // created after a release.
            surfaceViewRenderer.setEnableHardwareScaler(true);
        }

    }

    /**
     * A changed value goes to surfaceViewRenderer directly when it exists, and startRendering
     * reapplies it otherwise; an equal value is a no-op.
     */
    public void setMirror(final boolean mirror) {
        if (this.mirror != mirror) {
            this.mirror = mirror;
            if (this.surfaceViewRenderer != null) {
                this.surfaceViewRenderer.setMirror(mirror);
            }
            // A layout request follows a mirror change even when no surface exists yet.
            requestLayoutSafely();
        }

    }

    public void setRenderListenner(RenderListener listener) {
        this.renderListener = listener;
    }

    /**
     * The value is updated under layoutLock so onLayout never reads it halfway through a change.
     * An equal value returns before any layout request.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        synchronized (layoutLock) {
            if (this.scalingType == scalingType) {
                return;
            }
            this.scalingType = scalingType;
            if (surfaceViewRenderer != null) {
                surfaceViewRenderer.setScalingType(scalingType);
                surfaceViewRenderer.requestLayout();
            }
        }

        requestLayoutSafely();
    }

    /**
     * The track switch always runs on the main thread, so the add/remove sink and child view
     * changes happen there whichever thread calls this.
     */
    public void setVideoStream(final d.a.s stream) {
        runOnMainThread(() -> setTrack(stream));
    }

    /**
     * Animations are cleared and visibility is copied to the surface child as well, so the surface
     * follows this view's visibility.
     */
    @Override
    public void setVisibility(int visibility) {
        this.clearAnimation();
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.clearAnimation();
            surfaceViewRenderer.setVisibility(visibility);
        }
        super.setVisibility(visibility);
    }

    /**
     * The value is stored even without a surface so that startRendering can apply it later. Values
     * 2 and 1 set on-top or media-overlay placement; -1 clears both flags by falling through to 0,
     * which clears only media overlay. Any other value changes only Z elevation.
     */
    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
        if (surfaceViewRenderer == null) {
            return;
        }
        surfaceViewRenderer.setZ(zOrder);
        switch (zOrder) {
            case 2:
                surfaceViewRenderer.setZOrderOnTop(true);
                break;
            case 1:
                surfaceViewRenderer.setZOrderMediaOverlay(true);
                break;
            case -1:
                surfaceViewRenderer.setZOrderOnTop(false);
                // falls through
            case 0:
                surfaceViewRenderer.setZOrderMediaOverlay(false);
                break;
            default:
                break;
        }
    }

    public interface RenderListener {
        void startRender();

        void stopRender();
    }
}
