/*
 * Shows the registration notice for the department passed in and, once the user agrees, opens
 * group practice selection. onCreate reads the department, type and hospital title and requests
 * the notice by department id, and OnBack renders the returned content in the web view. The agree
 * button forwards the same three values it received.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.endoscopecenter.InformationDeptManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.registered.BookDept;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;

import java.net.URLDecoder;

/**
 * 类名: MDT协议
 */
public class MDTRegisterAgreementActivity extends NormalActionBar {

    private BookDept bookDept;
    @BindView(R.id.web_view)
    WebViewFly webView;
    private InformationDeptManager deptManager;
    private String type;
    /**
     * Read from arg1 and passed on unchanged to GroupPracticeActivity.
     */
    public String hosNameTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_register_agreement);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        showLine();
        setBarTvText(1, "挂号须知");
        bookDept = (BookDept) getObjectExtra("bean");
        type = getStringExtra("arg0");
        hosNameTitle = getStringExtra("arg1");
        initWeb();
        deptManager = new InformationDeptManager(this);
        deptManager.setData(bookDept.bookDeptId + "");
        deptManager.request();
    }

    private void initWeb() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void OnBack(int requestCode, Object obj, String msg, String paramType) {
        switch (requestCode) {
            case InformationDeptManager.INFOR_DEPT_SUCCESS:// 挂号须知
                SysInformation sysInformation = (SysInformation) obj;
                String html = "";
                try {
                    // Content arrives URL-encoded; if decoding throws, the raw text is shown
                    // instead.
                    html = URLDecoder.decode(sysInformation.content, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    html = sysInformation.content;
                }
                // The prepended style rule stretches every image to the view's width, and a null
                // base URL gives relative links in the HTML no base to resolve against.
                webView.loadDataWithBaseURL(null, "<style>img{border:0;width:100%;}</style>" + html, "text/html", "utf-8", null);
                // The type is cleared before the base class handles this result.
                paramType = "";
                break;
        }
        super.OnBack(requestCode, obj, msg, paramType);
    }

    @OnClick(R.id.agree_tv)
    public void onClick() {
        ActivityUtile.startActivitySerializable(GroupPracticeActivity.class, type, hosNameTitle, bookDept);
    }
}
