/*
 * Shows a full-screen preview of a document in one of three ways, chosen by the "type" extra: a
 * WebView that loads an HTML URL, one zoomable image, or a ViewPager with one page per image URL.
 * actionStart packs every extra into the Intent. initView reads them back, makes exactly one
 * content view visible and then calls initWebView or initViewPager. initView depends on the view
 * fields that findView assigns, so findView has to run first. The screen is kept on for as long as
 * the activity's window is shown.
 */
package com.ralritia.medical.education.ui.room;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.ralritia.medical.R;
import com.ralritia.medical.education.adapter.ImageAdapter;
import com.ralritia.medical.education.base.BaseActivity;
import com.ralritia.medical.education.util.StatusBarUtil;

import java.util.ArrayList;

/**
 * Registered as the pager's page-change listener in initViewPager, but all three callbacks have
 * empty bodies.
 */
public class PreFileActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Intent extra keys that actionStart writes and initView, initWebView and initViewPager read;
     * renaming one side breaks the pairing.
     */
    private static final String FILE_NAME = "fileName";
    private static final String LIST_IMAGES = "list_images";
    private static final String HTML_URL = "html_url";
    private static final String TYPE = "type";
    private static final String IMG_SRC = "img_src";

    private ImageView mIv_doc_detail_back;
    private TextView mTv_doc_name;

    ViewPager viewPager;

    WebView file_webview;
    RelativeLayout webview_click;

    /**
     * Set to the number of image URLs in initViewPager; it stays 0 for the web and single-image
     * types or when the list is missing.
     */
    private int totalPage;
    private PhotoView iv_preview;
    private ImageAdapter adapter;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pre_file;
    }

    @Override
    protected void findView() {
        viewPager = findViewById(R.id.viewPager);
        file_webview = findViewById(R.id.file_webview);
        webview_click = findViewById(R.id.webview_click);
        mIv_doc_detail_back = (ImageView) findViewById(R.id.iv_doc_detail_back);
        mTv_doc_name = (TextView) findViewById(R.id.tv_doc_name);
        iv_preview = findViewById(R.id.iv_img);
    }

    @Override
    protected void initView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        // Returning here also leaves the back button without its click listener.
        if (intent == null) return;
        String fileName = intent.getStringExtra(FILE_NAME);
        if (fileName != null) mTv_doc_name.setText(fileName);
        // The PhotoView is configured on every launch, even when the chosen branch hides it.
        iv_preview.enable();
        iv_preview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        String type = intent.getStringExtra(TYPE);
        // actionStart forwards whatever the caller gives; a null type falls to the image list.
        if ("2".equals(type)) {
            file_webview.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            webview_click.setVisibility(View.VISIBLE);
            iv_preview.setVisibility(View.GONE);
            initWebView(intent);
        } else if ("4".equals(type)) {
            file_webview.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            webview_click.setVisibility(View.GONE);
            iv_preview.setVisibility(View.VISIBLE);
            String img = intent.getStringExtra(IMG_SRC);
            // The Glide request is tied to this activity, so loading stops with its lifecycle.
            Glide.with(this).load(img).into(iv_preview);
        } else {
            file_webview.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            webview_click.setVisibility(View.GONE);
            iv_preview.setVisibility(View.GONE);
            initViewPager(intent);
        }

        mIv_doc_detail_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, so the status bar colour is restored each time the activity
        // returns to the foreground.
        StatusBarUtil.setStatusBarColor(this, R.color.color_FF000000);
    }

    /**
     * Reads the HTML URL extra, enables JavaScript and wide-viewport overview scaling, and loads
     * the page. It then keeps link navigation inside this WebView and makes the overlay call a
     * script function.
     */
    public void initWebView(Intent intent) {
        String html_url = intent.getStringExtra(HTML_URL);
        WebSettings setting = file_webview.getSettings();
        setting.setJavaScriptEnabled(true);        //设置javascript可用
        setting.setDefaultTextEncodingName("UTF-8");
        setting.setUseWideViewPort(true);          // 打开对wide viewport的支持
        setting.setLoadWithOverviewMode(true);     // 当页面宽度大于webview宽度时，缩小内容以适应webview
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        setting.setBlockNetworkImage(false);      // 不阻止加载网络图片
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setLoadsImagesAutomatically(true); // 直接加载图片
        file_webview.loadUrl(html_url);
        file_webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every clicked link loads in this same WebView; returning true tells the WebView
                // the host handled the URL itself.
                view.loadUrl(url);
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

        });

        webview_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The command runs only if the loaded page defines setControl.
                webviewTool("setControl(2)");
            }
        });
    }

    /**
     * Prefixes the command with "javascript:", so "setControl(2)" becomes
     * "javascript:setControl(2)". On API 19 and above it runs through evaluateJavascript and logs
     * the returned value; on older releases it loads the string as a URL, which returns no result.
     */
    private void webviewTool(String cmd) {
        if (file_webview == null) return;
        String preUrl = "javascript:";
        String call = preUrl + cmd;
        //The method can only be used in systems 4.4 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            file_webview.evaluateJavascript(call, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.e("### webview", value);
                }
            });
        } else {
            file_webview.loadUrl(call);
        }
    }

    public void initViewPager(Intent intent) {
        ArrayList<String> listImages = intent.getStringArrayListExtra(LIST_IMAGES);
        // A missing or empty list leaves the pager without an adapter, so the visible pager shows
        // nothing and totalPage stays 0.
        if (listImages == null || listImages.size() == 0) return;

        totalPage = listImages.size();

        ArrayList<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < listImages.size(); i++) {
            ImageView imageView = new ImageView(this);
            // Full width with wrap-content height; together with adjustViewBounds this keeps each
            // image's aspect ratio.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            // Views for all pages are built up front, and a Glide load starts for every URL at
            // once, not only for the visible page.
            Glide.with(this).load(listImages.get(i)).into(imageView);
            imageViews.add(imageView);
        }
        adapter = new ImageAdapter(this, imageViews);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Puts every extra into the Intent, including nulls; which of them are read depends on the
     * type value.
     */
    public static void actionStart(Context context, String fileName, ArrayList<String> listImages, String html, String type, String img) {
        Intent intent = new Intent(context, PreFileActivity.class);
        intent.putExtra(FILE_NAME, fileName);
        intent.putStringArrayListExtra(LIST_IMAGES, listImages);
        intent.putExtra(HTML_URL, html);
        intent.putExtra(TYPE, type);
        intent.putExtra(IMG_SRC, img);
        context.startActivity(intent);
    }
}
