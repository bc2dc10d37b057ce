/*
 * Shows a rich-text description in a WebView, either an activity description or a coupon
 * description, chosen by the "arg0" string extra. onCreate sets up the bar and both managers, then
 * doRequest calls the manager that matches the type. Results come back through OnBack, which
 * prefixes the returned HTML with an image-sizing style, loads it and reports success or failure
 * to the base class.
 */
package com.app.ui.activity.coupon;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.coupon.CouponActivityDetailsManager;
import com.app.net.manager.coupon.CouponDetailManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.coupon.CouponActivityVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

public class ActivityDetailsActivity extends NormalActionBar {


    @BindView(R.id.web_view)
    WebView webView;
    private CouponActivityDetailsManager activityDetailsmanager;
    private CouponDetailManager couponDetailManager;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        // type must be present, because it is compared with "1" directly here and in doRequest;
        // any value other than "1" selects the coupon path.
        type = getStringExtra("arg0");
        activityDetailsmanager = new CouponActivityDetailsManager(this);
        couponDetailManager = new CouponDetailManager(this);
        setBarTvText(1, type.equals("1") ? "活动说明" : "礼券说明");
        doRequest();
    }

    @Override
    protected void doRequest() {
        if (type.equals("1")){
            activityDetailsmanager.setData(3);
            activityDetailsmanager.request();
        }else {
            couponDetailManager.setData();
        }
    }

    @Override
    public void OnBack(int what, Object obj, String tag, String message) {
        switch (what) {
            case CouponActivityDetailsManager.WHAT_DETAILS_SUCCESS:
                CouponActivityVo activityVo = (CouponActivityVo) obj;
                // The prepended style makes images fill the view width with no border, so wide
                // pictures in the description do not overflow the WebView.
                String conbind = "<style>img{border:0;width:100%;}</style>" + activityVo.activityDescribe;
                // With a null base URL, relative links and image paths in the HTML have nothing to
                // resolve against.
                webView.loadDataWithBaseURL(null, conbind, "text/html", "utf-8", null);
                loadingSucceed();
                break;
            case CouponActivityDetailsManager.WHAT_DETAILS_FAIL:
                loadingFailed();
                break;
            case CouponDetailManager.COUPON_DETAIL_FAIL:
                loadingFailed();
                break;
            case CouponDetailManager.COUPON_DETAIL_SUCCESS:
                SysInformation information = (SysInformation) obj;
                String conbind0 = "<style>img{border:0;width:100%;}</style>" + information.content;
                webView.loadDataWithBaseURL(null, conbind0, "text/html", "utf-8", null);
                loadingSucceed();
                break;
        }
        // Every result code, including unmatched ones, reaches the base handler, but the message
        // is replaced by an empty string.
        super.OnBack(what, obj, tag, "");
    }
}
