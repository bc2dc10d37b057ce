/*
 * Hosts the shared whiteboard in a WebView that loads the board page from the SDK's API URL and
 * exposes a JavaScript bridge. The WebView is handed to WySdk, so the js_ calls here drive it:
 * page turns, file open and refresh, paint size and color, and edit enable. Fields record whether
 * the plain board (openMode 0) or a document (openMode 1) is shown, the board's page and count,
 * and the open FileBean, so reload can reopen whichever was last shown. Signals from the page
 * arrive on the bridge, may be relayed to other participants, and update page state. The fragment
 * registers as a join listener when its view is built and unregisters when the view is destroyed.
 */
package info.emm.weiyicloud;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.common.ui.adapter.RecyclerBaseAdapter;
import common.lib.base.dialog.BaseDialog;

import com.google.gson.Gson;

import info.emm.commonlib.widget.ZoomImageButton;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.util.UiUtils;
import info.emm.weiyicloud.listerner.JoinSuccessListener;
import info.emm.weiyicloud.listerner.LoadHtmlListener;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.FileBody;
import info.emm.weiyicloud.model.WyMeetingBean;
import info.emm.weiyicloud.model.WyNotification;
import info.emm.weiyicloud.user.ViewAnimation;
import info.emm.weiyicloud.widget.WyWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class WhitePaidFragment extends BaseFragment implements JoinSuccessListener, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "la";
    ViewAnimation viewAnimation;
    private View modifyBackView;
    private View modifyForwardView;
    View pptView;
    public View moreView;
    private View contentView;
    private WyWebView webView;
    protected BaseDialog fileDialog;
    protected RecyclerBaseAdapter<FileBean> fileAdapter;
    LoadHtmlListener loadHtmlListener;
    private TextView clearText;
    private TextView titleText;
    ZoomImageButton lastButton;
    ZoomImageButton nextButton;
    TextView pageText;
    LinearLayout titleLayout;
    private WyMeetingBean meetingBean;
    public ImageView expandView;
    private FileBean currentFile;
    public LinearLayout modifyLayout;
    private LinearLayout modifyChildLayout;
    private RadioGroup sizeGroup;
    private RadioGroup colorGroup;
    /**
     * Board page position and count, both starting at 1. openWhitePaid, setPage outside mode 1 and
     * the openWhiteBoard signal write them; reload reads them.
     */
    protected int currentPageIndex = 1;
    protected int totalPageCount = 1;
    /**
     * onCheckedChanged picks entries by index, not by order here; the black button sends index 4
     * and the white button sends index 0.
     */
    String[] paintColors = new String[]{"#FFFFFF", "#FF0000", "#FFFF00", "#0000FF", "#000000"};
    /**
     * In step with the size buttons: wpaid_size_2 sends index 0 (2) and wpaid_size_20 sends index
     * 4 (20).
     */
    Integer[] paintSizes = new Integer[]{2, 5, 10, 15, 20};
    // 1 while a document is shown, 0 for the plain whiteboard
    int openMode = 0;
    boolean pageTurnEnabled = true;

    /**
     * Maps a file type to an icon, ignoring case, so "PDF" gets the pdf icon. ppt/pptx, doc/docx,
     * xls/xlsx, pdf and txt each get their own icon. Any other type, a null type
     * (equalsIgnoreCase(null) is false) or a null file gets the image icon.
     */
    int getFileTypeIcon(FileBean fileBean) {
        if (fileBean != null) {
            String filetype = fileBean.getFiletype();
            if (!"ppt".equalsIgnoreCase(filetype) && !"pptx".equalsIgnoreCase(filetype)) {
                if (!"doc".equalsIgnoreCase(filetype) && !"docx".equalsIgnoreCase(filetype)) {
                    if (!"xls".equalsIgnoreCase(filetype) && !"xlsx".equalsIgnoreCase(filetype)) {
                        if ("pdf".equalsIgnoreCase(filetype)) {
                            return R.mipmap.ic_filetype_pdf;
                        }
                        if ("txt".equalsIgnoreCase(filetype)) {
                            return R.mipmap.ic_filetype_txt;
                        }
                        return R.mipmap.ic_filetype_img;
                    }
                    return R.mipmap.ic_filetype_xls;
                }
                return R.mipmap.ic_filetype_doc;
            }
            return R.mipmap.ic_filetype_ppt;
        }
        return R.mipmap.ic_filetype_img;
    }

    /**
     * Only swaps the argument order into setPage.
     */
    private void onPageLeft(int mode, String reply) {
        setPage(reply, mode);
    }

    /**
     * With mode 1 the page is stored only on the open document as its remembered index; otherwise
     * it updates the whiteboard counters.
     */
    private void setPage(String reply, int mode) {
        // A malformed reply is swallowed without logging. A reply lacking currentPage changes
        // nothing but is logged. A reply with currentPage but no totalPage throws before the label
        // is touched. Example: {"currentPage":3,"totalPage":8} sets the label to "(3/8)".
        try {
            JSONObject jSONObject = new JSONObject(reply);
            if (jSONObject.has("currentPage")) {
                int currentPage = jSONObject.getInt("currentPage");
                int totalPage = jSONObject.getInt("totalPage");
                this.pageText.setText("(" + currentPage + "/" + totalPage + ")");
                // In document mode the page goes to the file's tempIndex, which openFile passes to
                // js_openFile, so reopening resumes there. With no file open, only the label
                // changes.
                if (mode == 1) {
                    if (this.currentFile != null) {
                        this.currentFile.setTempIndex(currentPage);
                    }
                } else {
                    this.currentPageIndex = currentPage;
                    this.totalPageCount = totalPage;
                }
            }
            LogHelper.logDebug(TAG, "setPage: " + reply);
        } catch (JSONException e) {
        }
    }

    private void onPageRight(int mode, String reply) {
        setPage(reply, mode);
    }

    /**
     * Builds the file-list dialog from the user-list layout and hides the status bar inside it; it
     * must run after initView, as onCreateView orders it.
     */
    private void initFileDialog() {
        this.fileDialog = new FileListPage(this, getActivity(), R.layout.dialog_room_userlist);
        this.fileDialog.setupContent().build();
        UiUtils.hideStatusBar(this.fileDialog.dialog, R.color.hd_main_color);
    }

    /**
     * Needs contentView already inflated. It finds each view, wires the toolbar, drawing and
     * page-button listeners, configures and loads the WebView, registers with WySdk, and attaches
     * the size and color radio groups. The more button starts disabled, and nothing here enables
     * it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        this.webView = (WyWebView) this.contentView.findViewById(R.id.white_paid_webview);
        this.webView.setModifyEnable(true);
        this.webView.setOnDoubleTouchListener(new ToolbarToggleListener(this));
        this.moreView = this.contentView.findViewById(R.id.meeting_more);
        this.moreView.setEnabled(false);
        this.moreView.setOnClickListener(new MeetingMoreClickListener(this));
        this.modifyLayout = (LinearLayout) this.contentView.findViewById(R.id.wpaid_modify);
        this.clearText = (TextView) this.contentView.findViewById(R.id.wpaid_clear);
        this.clearText.setOnClickListener(new ClearDrawClickListener(this));
        this.titleLayout = (LinearLayout) this.contentView.findViewById(R.id.wpaid_title_ll);
        this.titleText = (TextView) this.contentView.findViewById(R.id.wpaid_title);
        this.pageText = (TextView) this.contentView.findViewById(R.id.wpaid_page);
        this.lastButton = (ZoomImageButton) this.contentView.findViewById(R.id.wpaid_last);
        this.lastButton.setOnClickListener(new ShowPreviewClickListener(this));
        this.nextButton = (ZoomImageButton) this.contentView.findViewById(R.id.wpaid_next);
        this.nextButton.setOnClickListener(new RevertPreviewClickListener(this));
        this.modifyBackView = this.contentView.findViewById(R.id.wpaid_modify_back);
        this.modifyForwardView = this.contentView.findViewById(R.id.wpaid_modify_forward);
        this.modifyBackView.setOnClickListener(new UndoClickListener(this));
        this.modifyForwardView.setOnClickListener(new RedoClickListener(this));
        this.modifyChildLayout = (LinearLayout) this.contentView.findViewById(R.id.wpaid_modify_child);
        this.viewAnimation = new ViewAnimation(getActivity());
        this.viewAnimation.setView(this.modifyChildLayout);
        this.expandView = (ImageView) this.contentView.findViewById(R.id.wpaid_expand_iv);
        this.expandView.setOnClickListener(new ToggleHeightClickListener(this));
        this.pptView = this.contentView.findViewById(R.id.wpaid_ppt_iv);
        this.pptView.setOnClickListener(new ToggleEnableClickListener(this));
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        // Settings and the client are applied after loadUrl; this works because loading is
        // asynchronous. The bridge is added first, so the first page has it. The JavaScript side
        // calls back through this name, so renaming it breaks every bridge call.
        this.webView.addJavascriptInterface(new WhiteBoardJsInterface(), "JSWhitePadInterface");
        this.webView.loadUrl(WySdk.getInstance().getApiUrl() + "/h5/phone.html");
        this.webView.setWebViewClient(new SslTolerantWebViewClient());
        // The board page is fetched fresh each time.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Insecure scripts are not loaded into a secure board page; insecure images and media,
            // such as a document server's pages, still are.
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setDefaultTextEncodingName("utf_8");
        // Handing the WebView to WySdk is what lets the js_ calls in this class reach the page.
        WySdk.getInstance().loadWebview(this.webView);
        // Matched by removeJoinSuccessListener in onDestroyView.
        WySdk.getInstance().addjoinSuccessListener(this);
        this.sizeGroup = (RadioGroup) this.contentView.findViewById(R.id.wpaid_size_rg);
        this.colorGroup = (RadioGroup) this.contentView.findViewById(R.id.wpaid_color_rg);
        // Both groups share this fragment as listener; onCheckedChanged tells them apart by group
        // id.
        this.sizeGroup.setOnCheckedChangeListener(this);
        this.colorGroup.setOnCheckedChangeListener(this);
    }

    protected void pageLeft(int mode) {
        // The open mode is captured so the asynchronous reply can be applied the same way setPage
        // expects.
        WySdk.getInstance().js_pageLeft(reply -> onPageLeft(mode, reply));
    }

    /**
     * Switches to the plain board: sets the title and label, for example (2, 5) gives "(2/5)". It
     * stores the counters, sets openMode 0 and clears currentFile so reload and setPage treat
     * later replies as board pages. The actual open runs in a WhiteBoardOpenTask posted to
     * pptView's queue.
     */
    protected void openWhitePaid(int page, int total, boolean editable) {
        this.titleText.setText(R.string.white_paid);
        this.pageText.setText("(" + page + "/" + total + ")");
        this.currentPageIndex = page;
        this.totalPageCount = total;
        this.openMode = 0;
        this.currentPageIndex = page;
        this.totalPageCount = total;
        this.currentFile = null;
        this.pptView.post(new WhiteBoardOpenTask(this, page, editable));
        LogHelper.logInfo(TAG, "openWhitePaid: " + this.totalPageCount);
    }

    public void setLoadHtmlListener(LoadHtmlListener loadHtmlListener) {
        this.loadHtmlListener = loadHtmlListener;
    }

    /**
     * Default options: time "0", control type "page", and null play state, dom id and media type.
     */
    protected void openFile(FileBean fileBean, boolean sync, int step) {
        openFileWithOptions(fileBean, sync, step, "0", null, "page", null, null);
    }

    /**
     * fileBean and its swfpath must be non-null, because the split happens before the try. The
     * path is split on dots: "abc.jpg" gives prefix "abc" and suffix "jpg", and any further pieces
     * are dropped. A path with no dot throws at split[1] after the title and label have changed;
     * that is caught, js_openFile is not called and the previous mode stays. The DynamicPptTask is
     * posted whether or not the open succeeds.
     */
    protected void openFileWithOptions(FileBean fileBean, boolean sync, int step, String currentTime, String playState, String controlType, String domId, String mediaType) {
        JSONObject jSONObject = new JSONObject();
        String[] split = fileBean.getSwfpath().split("\\.");
        this.pptView.post(new DynamicPptTask(this, fileBean));
        try {
            this.titleText.setText(fileBean.getFilename());
            this.pageText.setText("(" + fileBean.getTempIndex() + "/" + fileBean.getPagenum() + ")");
            jSONObject.put("fileid", fileBean.getFileid());
            jSONObject.put("prefix", split[0]);
            jSONObject.put("suffix", split[1]);
            jSONObject.put("pagenum", fileBean.getPagenum());
            WySdk.getInstance().js_openFile(jSONObject.toString(), fileBean.getTempIndex(), sync, step, currentTime, playState, controlType, domId, mediaType);
            // Recorded only after js_openFile returns, so reload reopens this file only if the
            // call got this far.
            this.currentFile = fileBean;
            this.openMode = 1;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike opening, a null swfpath is allowed: only fileid is sent. A dot-less path throws, is
     * caught and sends nothing.
     */
    protected void refreshFile(FileBean fileBean, boolean z, boolean z2) {
        JSONObject jSONObject = new JSONObject();
        try {
            String swfpath = fileBean.getSwfpath();
            if (swfpath != null) {
                LogHelper.logDebug(TAG, "refreshFile: " + fileBean.getFilename());
                String[] split = swfpath.split("\\.");
                jSONObject.put("prefix", split[0]);
                jSONObject.put("suffix", split[1]);
                jSONObject.put("pagenum", fileBean.getPagenum());
            }
            jSONObject.put("fileid", fileBean.getFileid());
            WySdk.getInstance().js_refreshFile(jSONObject.toString(), z, z2);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the WebView's own edit flag and the page's flag in step.
     */
    public void setModifyEnable(boolean enable) {
        this.webView.setModifyEnable(enable);
        WySdk.getInstance().js_modifyEnable(enable);
    }

    /**
     * Reopens whatever was last shown. In document mode it reopens the current file with sync true
     * and step 0, starting from the file's remembered tempIndex; with no file it does nothing.
     * Otherwise it reopens the board at the stored page, editable.
     */
    public void reload() {
        if (this.openMode == 1) {
            FileBean fileBean = this.currentFile;
            if (fileBean == null) {
                return;
            }
            openFile(fileBean, true, 0);
        } else {
            openWhitePaid(this.currentPageIndex, this.totalPageCount, true);
        }
    }

    /**
     * Mirrors pageLeft: the reply goes through setPage with the captured mode.
     */
    protected void pageRight(int mode) {
        WySdk.getInstance().js_pageRight(reply -> onPageRight(mode, reply));
    }

    /**
     * The edit tools are shown only while WySdk reports canModify.
     */
    protected void updateModifyVisibility() {
        this.modifyLayout.setVisibility(WySdk.getInstance().canModify() ? View.VISIBLE : View.GONE);
    }

    /**
     * Ids outside the five sizes and five colors are ignored, so nothing is sent for them.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (radioGroup.getId() == this.sizeGroup.getId()) {
            if (checkedId == R.id.wpaid_size_2) {
                WySdk.getInstance().js_setPaintSize(this.paintSizes[0]);
            } else if (checkedId == R.id.wpaid_size_5) {
                WySdk.getInstance().js_setPaintSize(this.paintSizes[1]);
            } else if (checkedId == R.id.wpaid_size_10) {
                WySdk.getInstance().js_setPaintSize(this.paintSizes[2]);
            } else if (checkedId == R.id.wpaid_size_15) {
                WySdk.getInstance().js_setPaintSize(this.paintSizes[3]);
            } else if (checkedId == R.id.wpaid_size_20) {
                WySdk.getInstance().js_setPaintSize(this.paintSizes[4]);
            }
        } else if (radioGroup.getId() == this.colorGroup.getId()) {
            if (checkedId == R.id.wpaid_color_black) {
                WySdk.getInstance().js_setPaintColor(this.paintColors[4]);
            } else if (checkedId == R.id.wpaid_color_red) {
                WySdk.getInstance().js_setPaintColor(this.paintColors[1]);
            } else if (checkedId == R.id.wpaid_color_yellow) {
                WySdk.getInstance().js_setPaintColor(this.paintColors[2]);
            } else if (checkedId == R.id.wpaid_color_blue) {
                WySdk.getInstance().js_setPaintColor(this.paintColors[3]);
            } else if (checkedId == R.id.wpaid_color_white) {
                WySdk.getInstance().js_setPaintColor(this.paintColors[0]);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.contentView = layoutInflater.inflate(R.layout.fragment_whitepaid, viewGroup, false);
        initView();
        initFileDialog();
        return this.contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WySdk.getInstance().removeJoinSuccessListener(this);
    }

    @Override
    public void onFail(String str) {
    }

    /**
     * The cast needs the host to be a MeetingActivity. Posting to modifyLayout runs
     * ModifyRefreshTask on the UI thread whatever thread delivered the join.
     */
    @Override
    public void onSuccess() {
        this.meetingBean = ((MeetingActivity) getActivity()).getMeetingBean();
        this.modifyLayout.post(new ModifyRefreshTask(this));
    }

    class WhiteBoardJsInterface {
        private WhiteBoardJsInterface() {
        }

        // gives the runnables posted from this interface access to the fragment
        WhitePaidFragment getFragment() {
            return WhitePaidFragment.this;
        }

        /**
         * When relay is true the raw signal is relayed to the other participants before it is parsed
         * locally.
         */
        private void handleSignal(boolean relay, String signal) {
            // The raw signal is relayed before parsing, so even text that fails to parse is still
            // sent on.
            if (relay) {
                WySdk.getInstance().sendNotification(signal, null);
            }
            try {
                JSONObject jSONObject = new JSONObject(signal);
                // A signal without a name matches neither branch and is only relayed.
                String name = "";
                if (jSONObject.has("name")) {
                    name = jSONObject.getString("name");
                }
                if ("openFile".equals(name)) {
                    // For an openFile signal, the first file in the adapter with the same fileid
                    // gets the signal's index as its tempIndex; with no match nothing changes. For
                    // an openWhiteBoard signal, {"body":{"index":2,"total":4}} sets the board
                    // counters to 2 and 4 but leaves the label alone.
                    WyNotification wyNotification = (WyNotification) new Gson().fromJson(signal, new FileNotificationType(this).getType());
                    for (FileBean filebean : WhitePaidFragment.this.fileAdapter.getDataList()) {
                        if (((FileBody) wyNotification.getBody()).getFileid().equals(filebean.getFileid())) {
                            filebean.setTempIndex(((FileBody) wyNotification.getBody()).getIndex());
                            return;
                        }
                    }
                } else if ("openWhiteBoard".equals(name)) {
                    JSONObject body = jSONObject.getJSONObject("body");
                    int index = body.getInt("index");
                    int total = body.getInt("total");
                    WhitePaidFragment.this.currentPageIndex = index;
                    WhitePaidFragment.this.totalPageCount = total;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * The page calls this once it is ready; LoadCompletedTask then runs on the UI thread.
         */
        @JavascriptInterface
        public void initCompleted() {
            WhitePaidFragment.this.getActivity().runOnUiThread(new LoadCompletedTask(this));
        }

        /**
         * Relays only when this participant can modify the board, but always applies the signal
         * locally.
         */
        @JavascriptInterface
        public void pptSignalSend(String signal) {
            LogHelper.logInfo(WhitePaidFragment.TAG, "pptSignalSend: " + signal);
            handleSignal(WySdk.getInstance().canModify(), signal);
        }

        /**
         * Always relays, whatever the modify permission.
         */
        @JavascriptInterface
        public void signalSend(String signal) {
            LogHelper.logInfo(WhitePaidFragment.TAG, "signalSend: " + signal);
            handleSignal(true, signal);
        }

        /**
         * The page sends both values as strings, and they reach the label unchanged.
         */
        @JavascriptInterface
        public void updateCurrentFilePage(String currentPage, String totalPage) {
            WhitePaidFragment.this.getActivity().runOnUiThread(new PageCounterUpdater(this, currentPage, totalPage));
        }
    }

    /**
     * Overrides only SSL handling; onPageFinished just defers to the superclass.
     */
    private class SslTolerantWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the load, so a board page with a bad certificate is
            // not shown.
            sslErrorHandler.cancel();
        }
    }
}
