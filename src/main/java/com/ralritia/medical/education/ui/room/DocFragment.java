/*
 * Shows a course document inside an X5 web view and keeps its frame sized to a 16:9 box in
 * portrait or landscape. initViews finds the widgets, captures the window size once, loads the
 * document page with room and user parameters and lays out portrait; setDocDirectionView later
 * switches between the portrait and landscape layouts. The page reports slide changes back through
 * a JavaScript bridge into ParameterStrChange, while docOpenCount and webviewTool push JavaScript
 * calls into the page. The host must call setmActivity before the view is built, because the
 * layout and click code read mActivity. The whiteboard toolbar and the document list popup are
 * created on first use and then reused.
 */
package com.ralritia.medical.education.ui.room;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralritia.medical.R;
import com.ralritia.medical.education.base.BaseFragment;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.DocWebviewChangeBean;
import com.ralritia.medical.education.data.bean.FileBean;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.OpenDocBean;
import com.ralritia.medical.education.data.popupWindow.DocListPopupWindow;
import com.ralritia.medical.education.ui.Interface.JsAndroidChangeInterface;
import com.ralritia.medical.education.ui.Interface.PopDocInterface;
import com.ralritia.medical.education.ui.room.webviewtool.WebviewToolPopupWindowLand;
import com.ralritia.medical.education.util.BaseTools;
import com.ralritia.medical.education.util.JsWebChangeAndroid;
import com.ralritia.medical.education.util.SendUtils;
import com.ralritia.medical.education.util.StatusBarUtil;
import com.ralritia.medical.education.util.X5WebView;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * desciption :文档
 */
public class DocFragment extends BaseFragment implements JsAndroidChangeInterface, PopDocInterface {

    private static final String TAG_CLASS = "DocFragment";
    /**
     * The four click listeners are inner classes created with the fragment, so each reaches the
     * fragment's fields and the same instance serves every click.
     */
    private OnBackOnClickListener backOnClickListener = new OnBackOnClickListener();
    private WebViewRotateOnClickListener webViewRotateOnClickListener = new WebViewRotateOnClickListener();
    private DocToolOnClickListener docToolOnClickListener = new DocToolOnClickListener();
    private DocUploadOnClickListener docUploadOnClickListener = new DocUploadOnClickListener();
    private X5WebView x5WebView;
    private RelativeLayout rlDocMain, rlWebViewShow, webViewShowMax, rlPageName;
    private ImageView viewBack, ivWebRotat, ivDocBrush, ivDocUpload;
    private TextView tvPopDocName, pageTextViewNumber;
    private WebviewToolPopupWindowLand mWebviewToolPopupWindow;
    private DocListPopupWindow docListPop;
    /**
     * Window width and height in pixels, read once in initViews; the landscape layout swaps them
     * instead of measuring again.
     */
    private int mapWidth, mapHeight;
    /**
     * Set by the host through setmActivity rather than taken from getActivity, so it stays null
     * until that call.
     */
    private Activity mActivity;
    private Context mContext;

    public static DocFragment newInstance() {
        Bundle bundle = new Bundle();
        DocFragment mRoomFragment = new DocFragment();
        mRoomFragment.setArguments(bundle);
        return mRoomFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_activity_doc;
    }

    @Override
    protected void initViews(View view) {
        // The sizes are taken at view creation, so a later rotation does not change them;
        // setHorizontalView treats them as the portrait values.
        mapWidth = BaseTools.getWindowsWidth(requireActivity());
        mapHeight = BaseTools.getWindowsHeight(requireActivity());
        x5WebView = (X5WebView) view.findViewById(R.id.student_view_web);
        rlDocMain = (RelativeLayout) view.findViewById(R.id.rl_doc_pop_main);
        viewBack = (ImageView) view.findViewById(R.id.iv_pop_doc_back);
        rlWebViewShow = (RelativeLayout) view.findViewById(R.id.rl_webView_show);
        rlPageName = (RelativeLayout) view.findViewById(R.id.rl_pop_page_name);
        ivWebRotat = (ImageView) view.findViewById(R.id.iv_pop_web_rotat);
        webViewShowMax = (RelativeLayout) view.findViewById(R.id.llebview_show_max);
        tvPopDocName = (TextView) view.findViewById(R.id.tv_pop_doc_name);
        pageTextViewNumber = (TextView) view.findViewById(R.id.page_textview_number);
        ivDocBrush = (ImageView) view.findViewById(R.id.iv_pop_doc_brush);
        ivDocUpload = (ImageView) view.findViewById(R.id.iv_pop_doc_upload);
        pageTextViewNumber.setVisibility(View.GONE);

        viewBack.setOnClickListener(backOnClickListener);
        ivWebRotat.setOnClickListener(webViewRotateOnClickListener);
        ivDocBrush.setOnClickListener(docToolOnClickListener);
        ivDocUpload.setOnClickListener(docUploadOnClickListener);

        // Order matters: the web view and its layout params must exist before setVerticalView,
        // which also needs mActivity for the status bar height.
        initView();
        initWebView();
        setVerticalView();
    }

    private void initView() {
        String userId = GlobalParams.getInstance().getUID();
        String teacherId = GlobalParams.getInstance().getTeacherId();
        // When either id is empty the brush keeps the visibility given by the layout; otherwise
        // only the user whose id equals the teacher id sees the whiteboard brush.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(teacherId)) {
            if (userId.equals(teacherId)) {
                ivDocBrush.setVisibility(View.VISIBLE);
            } else {
                ivDocBrush.setVisibility(View.GONE);
            }
        }
    }

    public void initWebView() {
        x5WebView.setWebViewSettings(x5WebView);
        // The page calls back into this fragment under the JavaScript name "android", which is how
        // ParameterStrChange receives slide updates.
        x5WebView.addJavascriptInterface(new JsWebChangeAndroid(this), "android");
        ViewGroup.LayoutParams layoutParams = x5WebView.getLayoutParams();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) layoutParams;
        linearParams.width = mapWidth;
        // Fits a 16:9 box to the screen width, capped at the screen height; for a 1080 by 2340
        // screen, 1080 * 9 / 16 = 607, which is below 2340, so the height becomes 607.
        if (mapWidth * 9 / 16 > mapHeight) {
            linearParams.height = mapHeight;
        } else {
            linearParams.height = mapWidth * 9 / 16;
        }
        linearParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        x5WebView.setLayoutParams(linearParams);
        int widthCss = BaseTools.getWindowsWidth(requireActivity());
        float floa;
        // The initial scale percentage is always the smaller ratio between the width and 960, so
        // it never exceeds 100; a 1080 wide screen gives 960 / 1080 = 0.888 and a scale of 88, a
        // 720 wide screen gives 0.75 and a scale of 75.
        if (widthCss > 960) {
            floa = 960f / widthCss;
            x5WebView.setInitialScale((int) (floa * 100));
        } else {
            floa = (float) widthCss / 960;
            x5WebView.setInitialScale((int) (floa * 100));
        }
        // The document page receives the room id as courseId, the user id, the app id and the IP
        // location base; the invite code is sent empty and role is fixed at 3.
        String docUrl = Constant.DocUrl + "?inviteCode=&courseId=" + GlobalParams.getInstance().getRoomId() + "&role=3&userId=" + GlobalParams.getInstance().getUID() + "&appId=" + GlobalParams.getInstance().getAppId() + "&ipLocation=" + Constant.iPLocationUrl;
        x5WebView.loadUrl(docUrl);
        Log.i(TAG_CLASS, " docUrl : " + docUrl);

    }

    /**
     * desciption : 设置文档当前的横竖屏
     * 1: Config.ORIENTATION_PORTRAIT
     * 2: Config.ORIENTATION_LANDSCAPE
     */
    public void setDocDirectionView(int orientation) {
        // Any other orientation value, such as undefined, leaves the layout unchanged.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {  //横屏
            setHorizontalView();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setVerticalView();
        }
    }

    /**
     * desciption : 设置横屏模式
     */
    private void setHorizontalView() {
        int barHeight = StatusBarUtil.getStatusBarHeight(mActivity);
        LinearLayout.LayoutParams mainParams = (LinearLayout.LayoutParams) rlWebViewShow.getLayoutParams();
        // The outer frame swaps the captured sizes: its width becomes the captured height minus
        // the status bar, and its height the captured width.
        mainParams.width = mapHeight - barHeight;
        mainParams.height = mapWidth;
        rlWebViewShow.setLayoutParams(mainParams);
        rlWebViewShow.setBackgroundColor(mActivity.getResources().getColor(R.color.color_303030));

        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        x5WebView.setLayoutParams(webViewParams);

        // Landscape hides the title bar and the rotate button; in this state the back button
        // returns to portrait instead of leaving.
        rlPageName.setVisibility(View.GONE);
        ivWebRotat.setVisibility(View.GONE);

        // Fits a 16:9 frame into the landscape area with 200 pixels taken off the width and 50 off
        // the height; with a 1080 by 2340 window and an 80 pixel bar, width = 2060 and 2060 * 9 /
        // 16 = 1158 exceeds the limit of 1030, so the height becomes 1030.
        int height = mapWidth - 50;
        int width = (mapHeight - barHeight) - 200;
        Log.i(TAG_CLASS, " mapHeight" + mapHeight + "  barHeight : " + barHeight + "  height : " + width);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.width = width;

        if (width * 9 / 16 > height) {
            linearParams.height = height;
        } else {
            linearParams.height = width * 9 / 16;
        }
        linearParams.gravity = Gravity.CENTER;
        webViewShowMax.setLayoutParams(linearParams);

    }

    /**
     * desciption : 设置竖屏模式
     */
    private void setVerticalView() {
        // Restores the portrait sizes that setHorizontalView overwrote, using the same 16:9 rule
        // as initWebView for the inner frame.
        LinearLayout.LayoutParams mainParams = (LinearLayout.LayoutParams) rlWebViewShow.getLayoutParams();
        mainParams.width = mapWidth;
        int barHeight = StatusBarUtil.getStatusBarHeight(mActivity);
        mainParams.height = mapHeight - barHeight;

        rlWebViewShow.setLayoutParams(mainParams);
        rlWebViewShow.setBackgroundColor(mActivity.getResources().getColor(R.color.color_303030));

        rlPageName.setVisibility(View.VISIBLE);
        ivWebRotat.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webViewShowMax.getLayoutParams();
        linearParams.width = mapWidth;
        if (mapWidth * 9 / 16 > mapHeight) {
            linearParams.height = mapHeight;
        } else {
            linearParams.height = mapWidth * 9 / 16;
        }
        linearParams.gravity = Gravity.CENTER;
        webViewShowMax.setLayoutParams(linearParams);
    }

    /**
     * desciption : 控制白板权限
     *
     * @param opUserId:
     * @param OpType:
     */
    public void whiteboardAccess(String opUserId, boolean OpType) {
        // Turning access off first resets and closes an open toolbar, then hides the brush;
        // turning it on only shows the brush.
        if (OpType) {  //开
            if (ivDocBrush != null) {
                ivDocBrush.setVisibility(View.VISIBLE);
            }

        } else {  //关
            witeToolDismiss();
            if (ivDocBrush != null) {
                ivDocBrush.setVisibility(View.GONE);
            }
        }
    }

    /**
     * desciption : 选择文档列表
     */
    @Override
    public void itemDocList(FileBean fileBean) {
        //	打开文档
        docOpenCount(fileBean);
        // After opening the document locally, the selection is also sent to the room through
        // SendUtils with the room id.
        SendUtils.sendUpdateDocTab(fileBean, GlobalParams.getInstance().getRoomId(), GlobalParams.getInstance().getRoomId());
    }

    /**
     * desciption : 更新文档列表
     */
    public void updateDocList() {
        // Does nothing until the document list popup has been opened once, because only the upload
        // button builds it.
        if (docListPop != null) {
            docListPop.loadDocList(GlobalParams.getInstance().getUID());
        }
    }

    /**
     * Description : 打开工具框
     */
    private void toolOpen() {
        // The toolbar is built once and reused; the orientation flag is read again on every
        // opening, so showPop always gets the current orientation.
        if (mWebviewToolPopupWindow == null) {
            mWebviewToolPopupWindow = new WebviewToolPopupWindowLand(mActivity, x5WebView, 1);
        }
        if (getDocPopViewScreen()) {///返回false表示竖屏显示；  true，横屏显示
            mWebviewToolPopupWindow.showPop(rlDocMain, true);
        } else {
            mWebviewToolPopupWindow.showPop(rlDocMain, false);
        }
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }


    public WebviewToolPopupWindowLand getmWebviewToolPopupWindow() {
        return mWebviewToolPopupWindow;
    }

    /**
     * Description : 关闭白板操作工具框
     */
    public void witeToolDismiss() {
        // Resets the toolbar state with defaultWite before dismissing it; does nothing when the
        // toolbar was never built.
        if (mWebviewToolPopupWindow != null) {
            mWebviewToolPopupWindow.defaultWite();
            mWebviewToolPopupWindow.dismissPop();
        }
    }

    /**
     * desciption :返回文档的当前状态
     *
     * @return false标识竖屏  true标识横屏
     */
    public boolean getDocPopViewScreen() {
        // Reads the live configuration rather than the captured sizes, so it reflects the current
        // orientation; mActivity must already be set.
        int screenStatus = mActivity.getResources().getConfiguration().orientation;
        return screenStatus == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * desciption : 开始文档
     */
    public void docOpenCount(FileBean docId) {
        // The JSON is passed to the JS call as a quoted and escaped string literal, so quotes in
        // docJson cannot end the literal early.
        String docJson = OpenDocBean.transientBean(docId);
        String docJsArg = new Gson().toJson(docJson);
        tvPopDocName.setText(docId.getFile_name());
        if (Integer.valueOf(docId.getPage()) <= 1) {
            pageTextViewNumber.setVisibility(View.GONE);
        }
        pageTextViewNumber.setVisibility(View.GONE);
        // evaluateJavascript is used from KitKat on and logs the page's return value; older
        // versions fall back to loading a javascript: URL, which returns no result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            x5WebView.evaluateJavascript("javascript:" + "docsOpen(" + docJsArg + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.e(TAG_CLASS, " js回调  " + value);
                }
            });
        } else {
            x5WebView.loadUrl("javascript:" + "docsOpen(" + docJsArg + ")");
        }
    }

    /**
     * desciption :白板操作按钮，执行传入的js调用
     */
    public void webviewTool(String clickName) {
        // Returns without effect if called before initViews has created the web view.
        if (x5WebView == null) {
            return;
        }
        // clickName is run as given, so callers must pass a complete JavaScript call, such as a
        // function name with its arguments.
        String js = "javascript:" + clickName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            x5WebView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            x5WebView.loadUrl(js);
        }
    }

    ////文档JS数据转换Android

    @Override
    public void ParameterStrChange(String parameterStr) {
        // Called from the JavaScript bridge, so every widget update below is posted to the UI
        // thread through runOnUiThread.
        Log.e(TAG_CLASS, " webChange : " + parameterStr);
        DocWebviewChangeBean docBean = new Gson().fromJson(parameterStr, DocWebviewChangeBean.class);  //初始返回数据
        // An empty slide id clears the document name and hides the page counter.
        if (TextUtils.isEmpty(docBean.getSlideId())) {
            new Thread() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvPopDocName.setText("");
                            pageTextViewNumber.setVisibility(View.GONE);
                        }
                    });
                }
            }.start();
        } else {
            // Shows current over total, for example page 3 of 12 as "3/12"; when the total is 0 or
            // less the counter is left as it was.
            String webData = docBean.getDocCurrentPage() + "/" + docBean.getDocTotalPage();  //当前页数--总页数
            if (docBean.getDocTotalPage() > 0) {
                new Thread() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pageTextViewNumber.setText(webData);
                                pageTextViewNumber.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }.start();
            }
        }
    }

    class OnBackOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {  //返回按钮
            // Back first closes an open toolbar; otherwise in landscape it forces portrait and
            // relays out, and only in portrait does it pass the back press to the activity.
            if (getmWebviewToolPopupWindow() != null && getmWebviewToolPopupWindow().witeToolShow()) {
                witeToolDismiss();
            } else {
                if (getDocPopViewScreen()) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    setVerticalView();
                } else {
                    mActivity.onBackPressed();
                }
            }
        }
    }

    class WebViewRotateOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Closes an open toolbar and then requests the opposite orientation; this listener
            // only requests the orientation and does not relay out the views itself.
            if (getmWebviewToolPopupWindow() != null && getmWebviewToolPopupWindow().witeToolShow()) {
                witeToolDismiss();
            }
            if (getDocPopViewScreen()) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    class DocToolOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            toolOpen();
        }
    }

    class DocUploadOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (docListPop == null) {
                // The fragment is passed as the PopDocInterface, so choosing a document in the
                // list comes back to itemDocList.
                docListPop = new DocListPopupWindow(mActivity, mContext, DocFragment.this);
            }
            docListPop.showDocListPop(mContext, rlDocMain, GlobalParams.getInstance().getUID());
        }
    }

}
