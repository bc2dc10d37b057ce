/*
 * Shows either a video render surface or, for the WHITEBOARD view type, a whiteboard panel built
 * around a WebView page plus drawing, page and tab controls. Toolbar clicks call WySdk js_*
 * methods. The page calls back through JsBridge, which forwards signals with
 * WySdk.sendNotification and reports load and file-open events to the LoadHtmlListener. Page turns
 * are asynchronous: the current pageMode is captured at request time, and handlePageInfo then
 * updates either the open file's temp index or the whiteboard counters. setDeviceBean must run
 * before any method that reads deviceInfo fields. Methods that touch whiteboard widgets need the
 * WHITEBOARD layout, because those fields stay null for the other types.
 */
package info.emm.weiyicloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import app.util.DensityUtils2;
import info.emm.commonlib.widget.ZoomImageButton;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.adapter.ImageItemProvider;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.listerner.KeyDownListener;
import info.emm.weiyicloud.listerner.LoadHtmlListener;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.user.WyUser;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

public class WySurface extends RelativeLayout {
    /**
     * Log tag used by the LogHelper and Log calls below.
     */
    private String tag = WySurface.class.getSimpleName();
    //存储前一帧发送或接收数据
    private BigInteger lastBytes = BigInteger.valueOf(0);
    /**
     * Held while openFile2White and openWhitePaid set currentFile and pageMode together.
     */
    private Object stateLock = new Object();
    public static final int VIDEO = 0;
    /**
     * Only this value selects the whiteboard layout in initView; every other type inflates the
     * plain video layout.
     */
    public static final int WHITEBOARD = 2;
    /**
     * setAudioState shows the audio icon only for VIDEO and USBVIDEO.
     */
    public static final int USBVIDEO = 4;
    //屏幕共享
    public static final int SCREEN = 1;
    public static final int ORIGINAL = -1;    //原始
    public static final int MIDDLE = 1;        //中
    public static final int LOW = 2;        //低
    /**
     * Filled once from display metrics in initView.
     */
    protected int screenHeight = 0;
    protected int screenWidth = 0;
    /**
     * Fixed at construction for layout purposes; setViewType changes it later without
     * re-inflating, so only the type checks in setAudioState, setModifyVisibility and
     * setVisibility follow the new value.
     */
    private int viewType = 0;

    private RadioGroup paintRadioGroup;
    ViewGroup screenContainer;
    ViewGroup boardContainer;
    RadioButton screenRadio;
    RadioButton fileRadio;
    RadioButton boardRadio;
    /**
     * The tab that closeScreenView re-checks; it starts as boardRadio, and openWhitePaid resets it
     * to boardRadio.
     */
    RadioButton currentRadio;
    private LinearLayout clearLayout;
    private LinearLayout colorLayout;
    private LinearLayout sizeLayout;
    /**
     * Last known whiteboard page and page count, both starting at 1. openWhitePaid and
     * handlePageInfo change them, and an openWhiteBoard signal changes the index only.
     * openCurrentWhitePaid and refreshData read them.
     */
    protected int whitePaidIndex = 1;
    protected int whitePaidTotal = 1;
    private LinearLayout titleLayout;
    private TextView titleText;
    TextView pageText;

    ImageView colorImage;
    private TextView lineText;
    private ImageView lineImage;
    private LinearLayout lineLayout;
    private LinearLayout curveLayout;
    private TextView curveText;
    private ImageView curveImage;
    private LinearLayout modifyLayout;
    LinearLayout enableLayout;
    ImageView sizeImage;

    private ZoomImageButton lastButton;
    private ZoomImageButton nextButton;
    /**
     * 0 means the whiteboard is open, 1 means a file is open, and setTitle sets 2. The value is
     * passed to page-turn requests and decides what refreshData reopens.
     */
    int pageMode = 0;

    private ImageView audioImage;


    private TextView nameText;
    private TextView stateText;
    private WyWebView webView;

    private DeviceInfo deviceInfo;
    private WyRenderer renderer;
    /**
     * 白板文件绘制的信息
     */
    FileBean currentFile;

    //加载
    ViewGroup loadingView;
    /**
     * Starts as the last palette entry and also colors the size indicator swatch.
     */
    String selectedColor;
    ListPopupWindow colorPopup;
    ListPopupWindow sizePopup;
    /**
     * Palette for the color popup; each entry must be a format Color.parseColor accepts, or
     * building a swatch throws.
     */
    String[] colors = {"#FFFFFF", "#FF0000", "#FFFF00", "#0000FF", "#000000"};
    Integer[] sizes = {2, 5, 10, 15, 20};

    //帧率
    private long lastStateFrames = 0;
    private long framesDropped = 0;

    String title = "";

    /**
     * Last argument given to setModifyVisibility, so updateModifyVisibility can apply it again.
     */
    private boolean modifyAllowed = true;
    /**
     * True between openScreenView and closeScreenView; setVisibility uses it to decide whether the
     * renderer follows this view's visibility.
     */
    private boolean screenShown = false;


    /**
     * This constructor and both XML constructors use VIDEO, so a surface inflated from a layout
     * file never gets the whiteboard panel.
     */
    public WySurface(Context context) {
        super(context);
        initView(context, VIDEO);
    }

    /**
     * The only constructor that can build a whiteboard surface, by passing WHITEBOARD.
     */
    public WySurface(Context context, int viewType) {
        super(context);
        initView(context, viewType);
    }

    public WySurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, VIDEO);
    }


    public WySurface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, VIDEO);
    }

    /**
     * Circle swatch 15 dp across, used for the color indicator.
     */
    GradientDrawable createColorSwatch(String colorStr) {
        int colorSize = 15;
        return createSizedColorSwatch(colorStr, colorSize);
    }

    /**
     * sizepx is treated as dp and converted with dpToPx before use, so an argument of 5 gives an
     * oval 5 dp wide and high, filled with the parsed color.
     */
    GradientDrawable createSizedColorSwatch(String colorStr, int sizepx) {
        int colorSize = DensityUtils2.dpToPx(sizepx);
        int colorInt = Color.parseColor(colorStr);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(colorInt);
        gradientDrawable.setSize(colorSize, colorSize);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }

    /**
     * Anchors the color and size popups to their toolbar layouts, so it must run after colorLayout
     * and sizeLayout are found. The click handlers set earlier check the popups for null in case
     * they fire before this runs.
     */
    private void initPopupWindows() {
        ImageItemProvider<String> colorImageItemProvider = new ImageItemProvider<String>();
        WySurfaceColorAdapter colorAdapter = new WySurfaceColorAdapter(WySurface.this, getContext(), Arrays.asList(colors), colorImageItemProvider);
        colorPopup = new ListPopupWindow(getContext());
        colorPopup.setAdapter(colorAdapter);
        colorPopup.setWidth(DensityUtils2.dpToPx(50.0F));
        colorPopup.setHeight(LayoutParams.WRAP_CONTENT);
        colorPopup.setAnchorView(colorLayout);
        colorPopup.setOnItemClickListener(new WySurfaceColorItemClickListener(WySurface.this));
        ImageItemProvider<Integer> sizeImageItemProvider = new ImageItemProvider<Integer>();
        WySurfaceSizeAdapter sizeAdapter = new WySurfaceSizeAdapter(WySurface.this, getContext(), Arrays.asList(sizes), sizeImageItemProvider);
        sizePopup = new ListPopupWindow(getContext());
        sizePopup.setAdapter(sizeAdapter);
        sizePopup.setWidth(DensityUtils2.dpToPx(50.0F));
        sizePopup.setHeight(LayoutParams.WRAP_CONTENT);
        sizePopup.setAnchorView(sizeLayout);
        sizePopup.setOnItemClickListener(new WySurfaceSizeItemClickListener(WySurface.this));
    }

    /**
     * The result arrives later as a JSON string; paidtype is captured now, so the reply updates
     * the mode that was active when the request was made.
     */
    void requestPageLeft(int paidtype) {
        WySdk.getInstance().js_pageLeft(jsonStr -> onPageLeftResult(paidtype, jsonStr));
    }

    private void onPageLeftResult(int paidtype, String jsonStr) {
        handlePageInfo(jsonStr, paidtype);
    }

    /**
     * 初始化View视图
     *
     * @param context  上下文
     * @param viewType 视图类型
     */
    private void initView(Context context, int viewType) {
        // Read once, so these sizes are not updated if the display changes later.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;//获取屏幕高度
        screenWidth = dm.widthPixels;//获取屏幕宽度
        this.viewType = viewType;
        View view;
        if (viewType == WHITEBOARD) {
            view = LayoutInflater.from(context).inflate(R.layout.hd_meeting_white_board, this, true);
            titleLayout = view.findViewById(R.id.hd_wpaid_title_ll);
            titleText = view.findViewById(R.id.hd_wpaid_title);
            pageText = view.findViewById(R.id.hd_wpaid_page);
            modifyLayout = view.findViewById(R.id.hd_meeting_modify);
            paintRadioGroup = view.findViewById(R.id.hd_wpaid_radigroup);
            screenRadio = view.findViewById(R.id.hd_wpaid_screen_rb);
            fileRadio = view.findViewById(R.id.hd_wpaid_file_rb);
            boardRadio = view.findViewById(R.id.hd_wpaid_board_rb);
            // The board tab is the initial selection.
            currentRadio = boardRadio;
            boardContainer = view.findViewById(R.id.hd_wpaid_board);
            screenContainer = view.findViewById(R.id.hd_wpaid_screen);
            lastButton = view.findViewById(R.id.hd_wpaid_last);
            View undoBtn = view.findViewById(R.id.hd_wpaid_undo);
            View redoBtn = view.findViewById(R.id.hd_wpaid_redo);
            enableLayout = view.findViewById(R.id.hd_wpaid_enable);
            View enableImage = view.findViewById(R.id.hd_wpaid_enable_iv);
            View enableText = view.findViewById(R.id.hd_wpaid_enable_tv);

            undoBtn.setOnClickListener(v -> WySdk.getInstance().js_undo());
            redoBtn.setOnClickListener(v -> WySdk.getInstance().js_redo());
            // A selected toggle means editing is off in the page, so the page receives the inverse
            // of the new selected state.
            enableLayout.setOnClickListener(v -> {
                boolean selected = !enableLayout.isSelected();
                enableLayout.setSelected(selected);
                enableText.setSelected(selected);
                enableImage.setSelected(selected);
                WySdk.getInstance().js_modifyEnable(!selected);
            });
            paintRadioGroup.setOnCheckedChangeListener(new WySurfaceCheckedChangeListener(this));
            // The screen and file tabs both show screenContainer and hide the board container.
            screenRadio.setOnClickListener(v -> {
                screenContainer.setVisibility(VISIBLE);
                boardContainer.setVisibility(GONE);
            });
            fileRadio.setOnClickListener(v -> {
                screenContainer.setVisibility(VISIBLE);
                boardContainer.setVisibility(GONE);
            });
            boardRadio.setOnClickListener(new WySurfaceCheckClickListener(this));
            lastButton.setOnClickListener(new WySurfaceToggleClickListener(this));
            nextButton = view.findViewById(R.id.hd_wpaid_next);
            nextButton.setOnClickListener(new WySurfaceSwitchClickListener(this));
            clearLayout = view.findViewById(R.id.hd_wpaid_clear);
            clearLayout.setOnClickListener(v -> WySdk.getInstance().js_clearDraw());
            colorLayout = view.findViewById(R.id.hd_wpaid_color);
            colorImage = view.findViewById(R.id.hd_wpaid_color_iv);
            // Default pen color is the last palette entry.
            selectedColor = colors[colors.length - 1];
            GradientDrawable gradientDrawable = createColorSwatch(selectedColor);
            colorImage.setImageDrawable(gradientDrawable);
            colorLayout.setOnClickListener(v -> {
                if (colorPopup != null) {
                    colorPopup.show();
                }
            });
            lineLayout = view.findViewById(R.id.hd_wpaid_line);
            lineText = view.findViewById(R.id.hd_wpaid_line_tv);
            lineImage = view.findViewById(R.id.hd_wpaid_line_iv);
            lineLayout.setOnClickListener(v -> applyPaintType(false, 2));
            curveLayout = view.findViewById(R.id.hd_wpaid_curve);
            curveText = view.findViewById(R.id.hd_wpaid_curve_tv);
            curveImage = view.findViewById(R.id.hd_wpaid_curve_iv);
            // The curve tool starts highlighted.
            curveText.setSelected(true);
            curveImage.setSelected(true);
            curveLayout.setOnClickListener(v -> applyPaintType(true, 2));
            sizeLayout = view.findViewById(R.id.hd_wpaid_size);
            sizeImage = view.findViewById(R.id.hd_wpaid_size_iv);
            // The size indicator is a 5 dp swatch in the current color.
            GradientDrawable sizeDrawable = createSizedColorSwatch(selectedColor, 5);
            sizeImage.setImageDrawable(sizeDrawable);
            sizeLayout.setOnClickListener(v -> {
                if (sizePopup != null) {
                    sizePopup.show();
                }
            });
            webView = view.findViewById(R.id.hd_wpaid_webview);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.setVerticalScrollBarEnabled(false); //垂直不显示
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);
            // setMixedContentMode exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // LOAD_NO_CACHE makes the WebView skip its cache and load from the network.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setDrawingCacheEnabled(false);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.getSettings().setDefaultTextEncodingName("utf_8");
            webView.getSettings().setDomStorageEnabled(true);//设置适应Html5
            webView.setWebViewClient(new PageWebViewClient());
            // Exposes JsBridge to page script as the JSWhitePadInterface object; script can call
            // only its @JavascriptInterface methods.
            webView.addJavascriptInterface(new JsBridge(), "JSWhitePadInterface");
            // Page address is the SDK API base URL with the phone page path appended.
            webView.loadUrl(WySdk.getInstance().getApiUrl() + "/h5/phone.html");
            webView.setModifyEnable(true);
            // Runs last in this branch because the popups anchor to layouts found above.
            initPopupWindows();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.weiyi_surface, this, true);
        }
        // Both layouts must contain these ids, because this common section runs for every view
        // type.
        renderer = view.findViewById(R.id.weiyi_surface);
        renderer.setRenderListenner(new WySurfaceRenderListener(this));

        loadingView = view.findViewById(R.id.surface_loading);

        nameText = view.findViewById(R.id.surface_name);
        stateText = view.findViewById(R.id.surface_state);
        audioImage = view.findViewById(R.id.surface_audio);
        audioImage.setSelected(false);
        // Passes the SDK's shared EGL context to init(EglBase.Context).
        init();
    }

    /**
     * WebView calls these methods on a background thread, not the UI thread. updateCurrentFilePage
     * therefore posts its work to this view, while the signal methods run on that background
     * thread.
     */
    class JsBridge {
        final WySurface surface = WySurface.this;

        private JsBridge() {
        }

        @JavascriptInterface
        public void updateCurrentFilePage(String page, String index) {
            // Moves the page update onto the UI thread through post.
            WySurface.this.post(new ProgressTextRunnable(this, page, index));
        }

        @JavascriptInterface
        public void signalSend(String body) {
            // Always forwarded, whereas pptSignalSend forwards only when WySdk reports the user
            // can modify.
            handleWpaidSignal(true, body);
        }

        @JavascriptInterface
        public void pptSignalSend(String body) {
            handleWpaidSignal(WySdk.getInstance().canModify(), body);
        }

        /**
         * Called by the page once it has initialized; notifies the load listener if one is set.
         */
        @JavascriptInterface
        public void initCompleted() {
            LogHelper.logInfo(tag, "initCompleted: ");
            if (loadListener != null) {
                loadListener.loadCompleted();
            }
        }
    }


    /**
     * Highlights the curve or the line option, clears the other, and sends the paint type to the
     * page.
     */
    private void applyPaintType(boolean curve, int type) {
        curveText.setSelected(curve);
        curveImage.setSelected(curve);
        lineText.setSelected(!curve);
        lineImage.setSelected(!curve);
        WySdk.getInstance().js_setPaintType(type);
    }

    /**
     * If canmodify is true, the raw body is first forwarded as a notification, then parsed
     * locally. An openFile message passes the whole body to the load listener. An openWhiteBoard
     * message stores body.index as whitePaidIndex. A missing name becomes an empty string and
     * matches neither case. Malformed JSON, or a missing body, index or total, throws a
     * JSONException that is printed and ignored.
     */
    private void handleWpaidSignal(boolean canmodify, String body) {
        LogHelper.logInfo(tag, "WpaidSend: " + body);
        if (canmodify) {
            WySdk.getInstance().sendNotification(body, null);
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            String name = "";
            if (jsonObject.has("name")) {
                name = jsonObject.getString("name");
            }
            if ("openFile".equals(name)) {
                if (loadListener != null) {
                    loadListener.openFile(body);
                }
            } else if ("openWhiteBoard".equals(name)) {
                JSONObject jsonObjectb = jsonObject.getJSONObject("body");
                int index = jsonObjectb.getInt("index");
                int total = jsonObjectb.getInt("total");
                whitePaidIndex = index;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two surfaces are equal when they have the same class, the same viewType and device infos
     * with the same videoDeviceId. hashCode hashes deviceInfo alone, which stays consistent with
     * this because equal surfaces have equal device infos.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && WySurface.class == o.getClass()) {
            WySurface that = (WySurface) o;
            return deviceInfo.equals(that.deviceInfo) && viewType == that.viewType;
        }
        return false;
    }


    /**
     * Holds the device id given to setDeviceBean alongside the stream's video device id, user and
     * resolutions. Both resolutions start at -1 until they are set.
     */
    private class DeviceInfo {
        private String deviceId;
        private String videoDeviceId;
        private WyUser user;
        private int resolution = -1;
        private int wishResolution = -1;

        private DeviceInfo(String deviceId) {
            this.deviceId = deviceId;
        }

        private void setVideoDeviceId(String videoDeviceId) {
            this.videoDeviceId = videoDeviceId;
        }

        private String getVideoDeviceId() {
            return videoDeviceId;
        }

        private void setUser(WyUser user) {
            this.user = user;
        }

        private void setResolution(int resolution) {
            this.resolution = resolution;
        }

        private int getResolution() {
            return resolution;
        }

        private void setWishResolution(int wishResolution) {
            this.wishResolution = wishResolution;
        }

        private int getWishResolution() {
            return wishResolution;
        }

        private WyUser getUser() {
            return user;
        }

        private boolean isLocal() {
            // The stream counts as local when its video device id equals the device id from
            // setDeviceBean; setVideoDeviceId uses this to decide mirroring.
            return deviceId.equals(videoDeviceId);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only videoDeviceId takes part in equality and hashing; user and resolutions are
            // ignored.
            if (o == null || getClass() != o.getClass()) return false;
            DeviceInfo that = (DeviceInfo) o;
            return videoDeviceId.equals(that.videoDeviceId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(videoDeviceId);
        }
    }

    /**
     * Mirrors requestPageLeft for the next page, again capturing the mode at request time.
     */
    final void requestPageRight(int paidType) {
        WySdk.getInstance().js_pageRight(jsonStr -> onPageRightResult(paidType, jsonStr));
    }

    private void onPageRightResult(int paidType, String jsonStr) {
        handlePageInfo(jsonStr, paidType);
    }

    /**
     * Expects currentPage and totalPage. For {"currentPage":3,"totalPage":10} the label shows
     * "(3/10)". If paidType is 1, 3 is stored as the open file's temp index (only when a file is
     * set). Any other paidType, including 2 from setTitle, sets whitePaidIndex=3 and
     * whitePaidTotal=10. Without currentPage only the log runs. If totalPage is missing, the
     * exception skips the label update.
     */
    private void handlePageInfo(String jsonStr, int paidType) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("currentPage")) {
                int index = jsonObject.getInt("currentPage");
                int total = jsonObject.getInt("totalPage");
                pageText.setText("(" + index + "/" + total + ")");
                if (paidType == 1) {
                    if (currentFile != null) {
                        currentFile.setTempIndex(index);
                    }
                } else {
                    whitePaidIndex = index;
                    whitePaidTotal = total;
                }
            }
            LogHelper.logInfo(tag, "js_setPage: " + jsonStr);
        } catch (JSONException e) {
            // 页码数据无法解析时忽略
        }
    }

    private LoadHtmlListener loadListener;

    /**
     * Duplicate listeners are ignored, so each listener is held at most once.
     */
    public void addRenderListenner(VideoRenderLayout.RenderListener renderListenner) {
        if (!renderListeners.contains(renderListenner)) {
            renderListeners.add(renderListenner);
        }
    }

    private KeyDownListener centerKeyDownListener;

    List<VideoRenderLayout.RenderListener> renderListeners = new ArrayList<VideoRenderLayout.RenderListener>();

    public void clearImage() {
        if (renderer != null) {
            renderer.clearSurfaceImage();
        }
    }

    /**
     * Hides the screen tab, renderer and screen container, shows the board again and re-checks the
     * remembered tab. It needs the whiteboard layout.
     */
    public void closeScreenView() {
        screenRadio.setVisibility(GONE);
        renderer.setVisibility(GONE);
        screenContainer.setVisibility(GONE);
        boardContainer.setVisibility(VISIBLE);
        currentRadio.setChecked(true);
        screenShown = false;
    }

    /**
     * Notifies the listener on DPAD_CENTER key-down, then still passes the event to the normal
     * dispatch and returns that result.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 判断触发的重点是否为遥控器“OK”键和“确认”键
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.e(tag, "dispatchKeyEvent: ");
            if (KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode()) {
                Log.e(tag, "dispatchKeyEvent: 1");
                if (centerKeyDownListener != null) {
                    centerKeyDownListener.onCenterKeyDown(this);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public String getDeviceId() {
        return deviceInfo.getVideoDeviceId();
    }

    public long getFramesDropped() {
        return framesDropped;
    }

    public BigInteger getLastBytes() {
        return lastBytes;
    }

    /**
     * Returns the frames counted since the previous call and stores the new total. Example: with a
     * previous total of 100, passing 130 returns 30; passing 20 next gives -110, which is returned
     * as 0, and 20 becomes the new baseline.
     */
    public long getStateFrames(long stateFrames) {
        long rt = stateFrames - lastStateFrames;
        lastStateFrames = stateFrames;
        if (rt < 0) {
            return 0;
        } else {
            return rt;
        }
    }

    public WyRenderer getSurface() {
        return renderer;
    }

    /**
     * Holder of the SurfaceView inside the renderer.
     */
    public SurfaceHolder getSurfaceHolder() {
        return renderer.getSurfaceViewRenderer().getHolder();
    }

    public WyUser getUser() {
        // Returns null when setDeviceBean has not been called.
        return deviceInfo == null ? null : deviceInfo.getUser();
    }

    public int getViewType() {
        return viewType;
    }

    public WyWebView getWebView() {
        return webView;
    }

    /**
     * Requires setDeviceBean to have run first.
     */
    public int getWishResotionType() {
        return deviceInfo.getWishResolution();
    }

    public boolean hasVideo() {
        return renderer != null && renderer.hasVideoTrack();
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceInfo);
    }

    public void hideCurrentFile() {
        fileRadio.setVisibility(GONE);
    }

    public void init() {
        EglBase eglBase = WySdk.getInstance().getRootEglBase();
        init(eglBase.getEglBaseContext());
    }

    public void init(EglBase.Context context) {
    }

    public boolean isLocal() {
        return deviceInfo != null && deviceInfo.isLocal();
    }

    /**
     * Reopens the whiteboard at the last stored page and total.
     */
    public void openCurrentWhitePaid(boolean canModify) {
        openWhitePaid(whitePaidIndex, whitePaidTotal, canModify);
    }

    /**
     * Opens with page 0, file height "0", file URL "page" and the remaining optional arguments
     * null.
     */
    public void openFile2White(FileBean fileBean, boolean canModify) {
        openFile2White(fileBean, canModify, 0, "0", null, "page", null, null);
    }

    /**
     * A null file returns at once; otherwise the file tab is shown and checked. The editing toggle
     * appears only when getIsDynamicPPT() is 1. swfpath is split on dots, so "doc.pdf" gives
     * prefix "doc" and suffix "pdf", and "a.b.c" gives "a" and "b". A path with no dot throws
     * IndexOutOfBounds and a null path throws NullPointerException. Both are caught, so
     * js_openFile is skipped and currentFile and pageMode keep their old values. The title and
     * page label are set before the split, so they change even when opening fails.
     */
    public void openFile2White(FileBean fileBean, boolean canModify, int page, String fileHeight, String filePath, String fileUrl, String ossPath, String opeType) {
        if (fileBean == null) return;
        if (fileRadio.getVisibility() != VISIBLE) {
            fileRadio.setVisibility(VISIBLE);
        }
        if (!fileRadio.isChecked()) {
            fileRadio.setChecked(true);
        }
        JSONObject jsonObject = new JSONObject();
        String suffix = fileBean.getSwfpath();
        WySdk.getInstance().js_modifyEnable(!enableLayout.isSelected());
        enableLayout.setVisibility(fileBean.getIsDynamicPPT() == 1 ? View.VISIBLE : View.GONE);
        try {
            titleText.setText(fileBean.getFilename());
            pageText.setText("(" + fileBean.getTempIndex() + "/" + fileBean.getPagenum() + ")");

            jsonObject.put("fileid", fileBean.getFileid());
            String[] suffixes = suffix.split("\\.");
            jsonObject.put("prefix", suffixes[0]);
            jsonObject.put("suffix", suffixes[1]);
            jsonObject.put("pagenum", fileBean.getPagenum());
            WySdk.getInstance().js_openFile(jsonObject.toString(), fileBean.getTempIndex(), canModify, page, fileHeight, filePath, fileUrl, ossPath, opeType);
            // Set only after js_openFile returned without throwing, so refreshData reopens this
            // file from now on.
            synchronized (stateLock) {
                currentFile = fileBean;
                pageMode = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the renderer and screen tab and checks it. setTitle(title) clears the page label and
     * sets pageMode to 2. screenShown lets setVisibility keep the renderer in step with this view.
     */
    public void openScreenView() {
        screenRadio.setVisibility(VISIBLE);
        renderer.setVisibility(VISIBLE);
        screenContainer.setVisibility(VISIBLE);
        boardContainer.setVisibility(GONE);
        screenRadio.setChecked(true);
        setTitle(title);
        screenShown = true;
    }

    /**
     * Switches to the board tab only if it is not already checked. It then updates the title,
     * label and counters, hides the editing toggle, enables modification in the page and opens the
     * board at index before setting pageMode to 0.
     */
    public void openWhitePaid(int index, int total, boolean canModify) {
        if (!boardRadio.isChecked()) {
            boardRadio.setChecked(true);
            screenContainer.setVisibility(GONE);
            boardContainer.setVisibility(VISIBLE);
            currentRadio = boardRadio;
        }
        titleText.setText(R.string.white_paid);
        pageText.setText("(" + index + "/" + total + ")");
        whitePaidIndex = index;
        whitePaidTotal = total;
        enableLayout.setVisibility(GONE);
        WySdk.getInstance().js_modifyEnable(true);
        WySdk.getInstance().js_openWhiteBoard(index, canModify);
        synchronized (stateLock) {
            pageMode = 0;
        }
        LogHelper.logInfo(tag, "openWhitePaid:  whitePaidIndex: " + whitePaidIndex + "  _wpaidTotal:  " + whitePaidTotal);
    }

    /**
     * Requests the previous page for whatever pageMode is current.
     */
    public void pageLeft() {
        if (nextButton != null) nextButton.requestFocus();
        requestPageLeft(pageMode);
    }

    public void pageRight() {
        if (lastButton != null) lastButton.requestFocus();
        requestPageRight(pageMode);
    }

    /**
     * Reopens the file or the whiteboard according to pageMode, using the SDK's current modify
     * permission. Mode 2 does nothing, and mode 1 with no file returns inside openFile2White.
     */
    public void refreshData() {
        if (pageMode == 1) {
            openFile2White(currentFile, WySdk.getInstance().canModify());
        } else if (pageMode == 0) {
            openWhitePaid(whitePaidIndex, whitePaidTotal, WySdk.getInstance().canModify());
        }
    }

    /**
     * prefix, suffix and pagenum are added only when swfpath is non-null, while fileid is always
     * sent. A path without a dot throws IndexOutOfBounds, which is caught, and then js_refreshFile
     * is not called.
     */
    public void refreshFile(FileBean fileBean, boolean isInternetPPTPoor, boolean isSmallResolutionVideo) {
        JSONObject jsonObject = new JSONObject();
        try {
            String suffix = fileBean.getSwfpath();
            if (suffix != null) {
                LogHelper.logInfo(tag, "js_refreshFile: " + fileBean.getFilename());
                String[] suffixes = suffix.split("\\.");
                jsonObject.put("prefix", suffixes[0]);
                jsonObject.put("suffix", suffixes[1]);
                jsonObject.put("pagenum", fileBean.getPagenum());
            }
            jsonObject.put("fileid", fileBean.getFileid());
            WySdk.getInstance().js_refreshFile(jsonObject.toString(), isInternetPPTPoor, isSmallResolutionVideo);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only the render listener list; the renderer and WebView are left as they are.
     */
    public void release() {
        renderListeners.clear();
    }

    public void removeRenderListenner(VideoRenderLayout.RenderListener renderListenner) {
        if (renderListeners.contains(renderListenner)) {
            renderListeners.remove(renderListenner);
        }
    }

    public void renderVideoStream(d.a.s videoTrack) {
        if (renderer != null && videoTrack != null) {
            renderer.setVideoStream(videoTrack);
        }
    }

    public int resolutionType() {
        return deviceInfo.getResolution();
    }

    /**
     * The icon is shown, with selected meaning open, only for VIDEO and USBVIDEO; every other type
     * hides it.
     */
    public void setAudioState(boolean open) {
        if (audioImage != null && (viewType == VIDEO || viewType == USBVIDEO)) {
            audioImage.setVisibility(VISIBLE);
            audioImage.setSelected(open);
        } else {
            audioImage.setVisibility(GONE);
        }
    }

    public void setCenterKeyDownListener(KeyDownListener centerKeyDownListener) {
        this.centerKeyDownListener = centerKeyDownListener;
    }

    /**
     * Replaces the whole DeviceInfo, dropping any video device id, user or resolutions set before.
     * Call it before setVideoDeviceId, setUser and the resolution setters.
     */
    public void setDeviceBean(String deviceId) {
        this.deviceInfo = new DeviceInfo(deviceId);
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setFramesDropped(long framesDropped) {
        this.framesDropped = framesDropped;

    }

    public void setLastBytes(BigInteger lastBytes) {
        this.lastBytes = lastBytes;
    }

    public void setLoadSuccessListener(LoadHtmlListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setMirror(boolean mirror) {
        if (renderer != null) {
            renderer.setMirror(mirror);
        }
    }

    /**
     * Editing UI needs both the SDK's modify permission and modifyAllow. Zoom stays on only when
     * modifyAllow is true and the SDK says the user cannot modify. Example: modifyAllow true with
     * no SDK permission turns zoom on, hides the drawing toolbar and page buttons, and keeps the
     * tab group visible. Without a WebView it returns after storing modifyAllowed.
     */
    public void setModifyVisibility(boolean modifyAllow) {
        boolean canModify = WySdk.getInstance().canModify() && modifyAllow;
        modifyAllowed = modifyAllow;
        if (webView == null) {
            return;
        }
        if (viewType == WHITEBOARD) {
            if (!modifyAllowed) {
                webView.getSettings().setSupportZoom(false);
            } else {
                webView.getSettings().setSupportZoom(!WySdk.getInstance().canModify());
            }
        }
        webView.setModifyEnable(canModify);

        // Visibility is written only when it differs from the target.
        if (modifyLayout.getVisibility() != (canModify ? VISIBLE : GONE)) {
            modifyLayout.setVisibility(canModify ? VISIBLE : GONE);
            nextButton.setVisibility(canModify ? VISIBLE : GONE);
            lastButton.setVisibility(canModify ? VISIBLE : GONE);
        }
        WySdk.getInstance().js_modifyEnable(!enableLayout.isSelected());

        // The tab group depends on modifyAllow alone, not on the SDK permission.
        if (paintRadioGroup.getVisibility() != (modifyAllow ? VISIBLE : GONE)) {
            paintRadioGroup.setVisibility(modifyAllow ? VISIBLE : GONE);
        }
    }

    public void setName(String name) {
        nameText.setText(name);
        nameText.setVisibility(VISIBLE);

    }

    public void setResolutionType(int resolution) {
        deviceInfo.setResolution(resolution);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        if (renderer != null) {
            renderer.setScalingType(scalingType);
        }
    }

    /**
     * Clears the page label and sets pageMode to 2. After this refreshData does nothing, and
     * page-turn results update the whiteboard counters.
     */
    public void setTitle(String title) {
        titleText.setText(title);
        this.title = title;
        pageText.setText("");
        pageMode = 2;
    }

    /**
     * Sets the title, label and mode directly, with no lock and no page request.
     */
    public void setTitle(String title, String pageText, int pageMode) {
        titleText.setText(title);
        this.pageText.setText(pageText);
        this.pageMode = pageMode;
    }

    /**
     * A null user is ignored. The nickname is shown first. If the user has more than one camera,
     * entries from index 1 on are searched for this stream's video device id, and the matching
     * camera's name replaces the nickname. Example: with cameras [A, B, C] and the stream on C,
     * C's name is shown; a stream on A keeps the nickname.
     */
    public void setUser(WyUser user) {
        if (user == null) return;
        if (deviceInfo != null) {
            deviceInfo.setUser(user);
        }
        setName(user.getNickName());
        if (deviceInfo == null || deviceInfo.getUser() == null || deviceInfo.getUser().getCamerasForName() == null) {
            return;
        }
        List<CameraBean> userCameras = deviceInfo.getUser().getCamerasForName();
        if (userCameras.size() <= 1) {
            return;
        }
        for (int i = 1; i < userCameras.size(); i++) {
            if (userCameras.get(i).getVideoDeviceId().equals(deviceInfo.videoDeviceId)) {
                setName(userCameras.get(i).getCameraName());
                break;
            }
        }
    }

    /**
     * Requires setDeviceBean first; mirroring is turned on only when the stream is local.
     */
    public void setVideoDeviceId(String videoDeviceId) {
        deviceInfo.setVideoDeviceId(videoDeviceId);
        if (renderer != null) {
            renderer.setMirror(isLocal());
        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * For the whiteboard, the renderer follows this view's visibility only while the screen view
     * is shown; otherwise a visible renderer is hidden. The layout itself always receives the new
     * value.
     */
    public void setVisibility(int visibility) {
        if (viewType == WHITEBOARD) {
            renderer.clearAnimation();
            if (screenShown) {
                renderer.setVisibility(visibility);
            } else if (renderer.getVisibility() == VISIBLE) {
                renderer.setVisibility(GONE);
            }
        }
        super.setVisibility(visibility);
    }

    public void setWishResolutionType(int wishResotion) {
        deviceInfo.setWishResolution(wishResotion);
    }

    public void setZOrder(int zOrder) {
        if (renderer != null) {
            renderer.setZOrder(zOrder);
        }
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    public void setZOrderOnTop(boolean isOnTop) {
    }

    /**
     * Applies the stored modifyAllowed again, for example after the SDK permission has changed.
     */
    public void updateModifyVisibility() {
        setModifyVisibility(modifyAllowed);
    }

    /**
     * Sets the state text and makes it visible.
     */
    public void updateState(String state) {
        stateText.setText(state);
        stateText.setVisibility(VISIBLE);
    }

    public interface Marker {

    }

    /**
     * onPageFinished only delegates to the default behavior.
     */
    public static class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override //证书校验失败时取消加载
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

}
