/*
 * Shows the fee for a digital-image order before payment. It reads a BookImageInfo (extra "bean")
 * and a compat id (extra "arg0") from the intent, and closes at once if the bean is missing. The
 * pay button copies the order fields into a BookImageBean, opens DigitalImagePayActivity and
 * finishes this screen. The service text asks InforSingleManager for the fee-policy article, and a
 * successful reply in OnBack opens NewsDetailActivity with it.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.endoscopecenter.BookImageBean;
import com.app.net.res.endoscopecenter.BookImageInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;

public class DataImagePayActivity extends NormalActionBar {
    @BindView(R.id.image_content_iv)
    ImageView imageContentIv;
    @BindView(R.id.pay_fee_tv)
    TextView payFeeTv;
    @BindView(R.id.pay_image_tv)
    TextView payImageTv;
    private BookImageInfo bean;
    private String compatId;
    InforSingleManager inforSingleManager;//数字影像收费政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_image_pay);
        // Binding must run before any of the @BindView fields are read below.
        ButterKnife.bind(this);
        bean = (BookImageInfo) getObjectExtra("bean");
        compatId = getStringExtra("arg0");
        setBarBack();
        setBarTvText(1, "数字影像");
        setBarColor();

        // Without the bean there is nothing to price or pay, so the screen closes, and returning
        // skips creating the manager.
        if (bean == null) {
            finish();
            return;
        }
        inforSingleManager = new InforSingleManager(this);
        // The fee string is parsed as an int with 0 as the fallback, then formatted once so that
        // both labels show the same text.
        String fee = NumberUtile.getDouble(NumberUtile.getStringToInt(bean.fee, 0));
        // Each text piece takes the colour at the same index, so the greeting and the amount are
        // coloured differently.
        payFeeTv.setText(StringUtile.getColorHtml(new String[]{"#333333", "#E94746"}, new String[]{"您好！支付", fee + "元"}));
        payImageTv.setText("立即支付¥" + fee);
        showLine();

    }

    @Override
    @OnClick({R.id.pay_image_tv, R.id.service_text_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_image_tv:
                // compatId comes from the intent rather than from bean; the other three fields are
                // copied from the fee info.
                BookImageBean payBean = new BookImageBean();
                payBean.accessionNumber = bean.accessionNumber;
                payBean.compatId = compatId;
                payBean.fee = bean.fee;
                payBean.mediId = bean.mediId;
                ActivityUtile.startActivitySerializable(DigitalImagePayActivity.class, payBean);
                // Finishing keeps this fee screen from staying behind the payment page in the back
                // stack.
                finish();
                break;
            case R.id.service_text_tv:
                // The request runs on its own, and its result comes back through OnBack.
                inforSingleManager.setData("数字影像收费政策");
                inforSingleManager.request();
                break;
        }
        // The base handler runs after the local handling, whichever view was clicked.
        super.onClick(view);
    }

    @Override
    public void OnBack(int what, Object object, String error, String msg) {
        switch (what) {
            // Only a success is handled here; every result code still reaches the base OnBack.
            case InforSingleManager.INFOR_SUCCESS:
                // This local variable hides the bean field inside this case.
                SysInformation bean = (SysInformation) object;
                ActivityUtile.startActivitySerializable(NewsDetailActivity.class, bean);
                break;
        }
        super.OnBack(what, object, error, msg);
    }
}
