/*
 * Wraps a WebRTC SurfaceViewRenderer in a FrameLayout and positions it by hand from the scaling
 * type and the latest frame size and rotation. setVideoStream stores a VideoTrack. The renderer is
 * initialized with the SDK's root EGL context and added as that track's sink only once a track is
 * set and the view is attached to a window. Detaching or switching tracks removes the sink and
 * releases the renderer. Frame data arrives on the renderer's callback thread and reaches onLayout
 * through fields guarded by layoutLock, followed by a posted relayout.
 */
package info.emm.weiyicloud.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.meeting.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public class VideoRenderLayout extends FrameLayout {
    private static final String TAG = WyRenderer.class.getSimpleName();
    private final Object layoutLock;
    private boolean attached;
    private SurfaceViewRenderer surfaceViewRenderer;
    private RendererCommon.ScalingType scalingType;
    private boolean mirror;
    private VideoTrack videoTrack;
    private int frameWidth;
    private int frameHeight;
    private int rotation;
    private int zOrder;
    private RendererCommon.RendererEvents rendererEvents;
    private RenderListener renderListener;

    /**
     * Resolved once by reflection. It stays null when isInLayout is absent or does not return
     * boolean, and then invokeIsInLayout reports false.
     */
    private static final Method isInLayoutMethod;

    static {
        Method m = null;
        try {
            m = VideoRenderLayout.class.getMethod("isInLayout");
            if (!boolean.class.isAssignableFrom(m.getReturnType()))
                m = null;
        } catch (final NoSuchMethodException e) {
            m = null;
        }
        isInLayoutMethod = m;
    }

    /**
     * Any reflection failure counts as not in layout, which makes requestRelayout call onLayout
     * directly.
     */
    private boolean invokeIsInLayout() {
        if (isInLayoutMethod != null) {
            try {
                return (boolean) isInLayoutMethod.invoke(this);
            } catch (final IllegalAccessException iae) {
                // ignore
            } catch (final InvocationTargetException ite) {
                // ignore
            }
        }
        return false;
    }

    /**
     * Acts only while attached. The sink is removed from the track before the renderer is
     * released. Zeroing the frame size makes the next layout collapse the renderer under FIT or
     * BALANCED scaling until new frames report a size.
     */
    private void releaseRenderer() {
        if (attached) {
            if (videoTrack != null) {
                try {
                    videoTrack.removeSink(surfaceViewRenderer);
                } catch (Throwable e) {
                    LogHelper.logWarn(TAG, "Failed to remove renderer" + e);
                }
            }
            if (surfaceViewRenderer != null) {
                surfaceViewRenderer.release();
            }
            attached = false;
            synchronized (layoutLock) {
                frameHeight = frameWidth = rotation = 0;
            }
            requestRelayout();
        }
    }

    @SuppressLint("WrongCall")
    private void requestRelayout() {
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.requestLayout();
        }
        if (!invokeIsInLayout()) {
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        }
    }

    private void addRenderer() {
        // Returns early when already bound, when no track is set or when the view is off-window.
        // onAttachedToWindow calls this again, so binding is deferred rather than lost.
        if (attached || videoTrack == null || !ViewCompat.isAttachedToWindow(this)) {
            return;
        }

        EglBase.Context context = WySdk.getInstance().getRootEglBase().getEglBaseContext();
        // With no EGL context the renderer is not initialized and attached stays false.
        if (context == null) {
            LogHelper.logWarn(TAG, "Failed to render a VideoTrack!");
        } else {
            surfaceViewRenderer.init(context, rendererEvents);
            try {
                videoTrack.addSink(surfaceViewRenderer);
            } catch (Throwable e) {
                LogHelper.logWarn(TAG, "Failed to add renderer" + e.getMessage());
                // After a failed addSink the renderer is released and attached stays false, so a
                // later attach can retry.
                surfaceViewRenderer.release();
                return;
            }
            attached = true;
        }
    }

    public void setBlackBackground() {
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.setBackgroundColor(getResources().getColor(R.color.hd_color_main_black));
        }
    }

    public SurfaceViewRenderer getSurfaceViewRenderer() {
        return surfaceViewRenderer;
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            // An IllegalStateException from binding is swallowed, and finally runs the superclass
            // attach either way.
            addRenderer();
        } catch (IllegalStateException e) {
        } finally {
            super.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            releaseRenderer();
        } finally {
            super.onDetachedFromWindow();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = right - left;
        final int height = bottom - top;
        LogHelper.logInfo(TAG,changed+"：onLayout left="+left+" top="+top+" right="+right+" bottom="+bottom+"  width="+width+" height="+height);
        // A zero-sized box collapses the renderer to 0,0,0,0.
        if (height == 0 || width == 0) {
            left = top = right = bottom = 0;
        } else {
            final RendererCommon.ScalingType scalingType;
            final int frameWidth, frameHeight, rotation;
            synchronized (layoutLock) {
                frameWidth = this.frameWidth;
                frameHeight = this.frameHeight;
                rotation = this.rotation;
                scalingType = this.scalingType;
            }
            switch (scalingType) {
                // Fill gives the renderer the whole box, whatever the frame size.
                case SCALE_ASPECT_FILL:
                    top = left = 0;
                    right = width;
                    bottom = height;
                    break;
                case SCALE_ASPECT_FIT:
                    // fit with keeping the aspect ratio
                    if (frameWidth == 0 || frameHeight == 0) {
                        left = top = right = bottom = 0;
                    } else {
                        // Swaps the frame sides for a 90 or 270 degree rotation, so a 640x480
                        // frame rotated 90 is measured as 480 wide and 640 high.
                        final int wf, hf;
                        if (rotation % 180 == 0) {
                            wf = frameWidth;
                            hf = frameHeight;
                        } else {
                            hf = frameWidth;
                            wf = frameHeight;
                        }

                        final Point wh = new Point();
                        // Chooses the side to fill. For example a 640x480 frame in a 1000x1000 box
                        // gives 1000 by Math.round(1000f*480/640)=750.
                        if (wf * height > hf * width) {
                            wh.x = width;
                            wh.y = Math.round((float) width * hf / wf);
                        } else {
                            wh.y = height;
                            wh.x = Math.round((float) height * wf / hf);
                        }
                        // Centers the chosen size. In the example above, 750 tall inside 1000
                        // gives top 125 and bottom 875.
                        left = (width - wh.x) / 2;
                        top = (height - wh.y) / 2;

                        bottom = top + wh.y;
                        right = left + wh.x;
                    }
                    break;
                case SCALE_ASPECT_BALANCED:
                    // fit with keeping the aspect ratio
                    if (frameWidth == 0 || frameHeight == 0) {
                        left = top = right = bottom = 0;
                    } else {
                        // Width over height as displayed: 640x480 gives 1.33.
                        float ratio = rotation % 180 == 0 ? (float) frameWidth / frameHeight : (float) frameHeight / frameWidth;
                        // Sizing is delegated to RendererCommon.getDisplaySize with the balanced
                        // type, and the result is then centered as in the fit case.
                        Point size = RendererCommon.getDisplaySize(scalingType, ratio, width, height);
                        left = (width - size.x) / 2;
                        top = (height - size.y) / 2;
                        right = left + size.x;
                        bottom = top + size.y;
                    }
                    break;
                default:
                    break;
            }
        }
        if (surfaceViewRenderer != null) {
            LogHelper.logInfo(TAG,"：surfaceViewRenderer onLayout left="+left+" top="+top+" right="+right+" bottom="+bottom+"  width="+width+" height="+height);
            surfaceViewRenderer.layout(left, top, right, bottom);
        }
    }

    public void setMirror(boolean mirror) {
        if (this.mirror != mirror) {
            this.mirror = mirror;
            surfaceViewRenderer.setMirror(mirror);
            requestRelayout();
        }
    }

    public void setRenderListenner(RenderListener renderListener) {
        this.renderListener = renderListener;
    }

    /**
     * A repeated value returns without any relayout. Otherwise the renderer gets the new type, and
     * requestRelayout recomputes the bounds here.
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
        requestRelayout();
    }

    /**
     * The background turns black when a track is cleared and when the first track is bound.
     * Switching between two tracks releases and rebinds without touching it.
     */
    public void setVideoStream(VideoTrack videoTrack) {
        if (this.videoTrack != videoTrack) {
            final VideoTrack oldVideoTrack = this.videoTrack;
            if (oldVideoTrack != null) {
                if (videoTrack == null) {
                    setBlackBackground();
                }
                releaseRenderer();
            }
            this.videoTrack = videoTrack;
            if (videoTrack != null) {
                addRenderer();
                if (oldVideoTrack == null) {
                    setBlackBackground();
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Both views drop any running animation, and the renderer then gets the same visibility
        // value as this layout.
        clearAnimation();
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.clearAnimation();
            surfaceViewRenderer.setVisibility(visibility);
        }
        super.setVisibility(visibility);
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
        if (surfaceViewRenderer == null) {
            return;
        }
        surfaceViewRenderer.setZ(zOrder);
        // Case -1 has no break and falls into case 0, so -1 clears both on-top and media overlay.
        // Values outside -1 to 2 only set Z.
        switch (zOrder) {
            case -1:
                surfaceViewRenderer.setZOrderOnTop(false);
            case 0:
                surfaceViewRenderer.setZOrderMediaOverlay(false);
                break;
            case 1:
                surfaceViewRenderer.setZOrderMediaOverlay(true);
                break;
            case 2:
                surfaceViewRenderer.setZOrderOnTop(true);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    public interface RenderListener {
        void startRender();

        void stopRender();
    }

    /**
     * The renderer is created from the same context.
     */
    protected VideoRenderLayout(Context context) {
        super(context);
        this.layoutLock = new Object();
        this.scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        this.rotation = 0;
        this.frameWidth = 0;
        this.frameHeight = 0;
        // Runs on the renderer's thread; it updates the shared frame fields under layoutLock and
        // then hands layout back to the UI thread.
        this.rendererEvents = new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                LogHelper.logInfo(TAG,"onFrameResolutionChanged videoWidth="+videoWidth+" videoHeight="+videoHeight+" rotation="+rotation);
                synchronized (layoutLock) {
                    // Non-positive sizes keep the previous frame size.
                    if (videoWidth > 0 && videoHeight > 0) {
                        frameWidth = videoWidth;
                        frameHeight = videoHeight;
                    }
                    // The XOR swap exchanges width and height without a temporary, so 640x480 at
                    // rotation 90 compares as 480x640.
                    if (rotation == 90 || rotation == 270) {
                        videoWidth = videoWidth ^ videoHeight;
                        videoHeight = videoWidth ^ videoHeight;
                        videoWidth = videoWidth ^ videoHeight;
                    }
                    // Uses integer division: 640/480 is 1 and 480/640 is 0, so the stored 640x480
                    // is replaced by the swapped 480x640. When both ratios truncate to the same
                    // value, nothing changes.
                    if (videoWidth > 0 && videoHeight > 0 && (frameWidth / frameHeight > videoWidth / videoHeight)) {
                        frameWidth = videoWidth;
                        frameHeight = videoHeight;
                    }
                    // Rotation is stored even when the size is ignored, and onLayout uses it to
                    // swap sides.
                    VideoRenderLayout.this.rotation = rotation;
                }
                // Called on the renderer's thread: the relayout is posted to the UI thread.
                post(() -> requestRelayout());
            }
        };
        this.setBackgroundColor(Color.BLACK);
        // Registering even an empty listener makes the view clickable, so taps are consumed here.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Created once here and never reassigned, so the null checks on it always pass after
        // construction.
        this.surfaceViewRenderer = new SurfaceViewRenderer(getContext());
        this.surfaceViewRenderer.setEnableHardwareScaler(false);
        this.addView(surfaceViewRenderer, params);
    }
}
