/*
 * Shows one campus registration order, read from the "bean" extra, and lets the user cancel it.
 * onCreate reads the order, looks up the views, gives a CancelOrderManager the order's id and
 * fills the screen in setData. The cancel view is visible only for orderState "1" and opens a
 * confirmation dialog. Confirming sends the request and shows a progress dialog. OnBack closes
 * that dialog on every code, and for code 3020 it marks the order cancelled on screen without
 * reloading it.
 */
package com.app.ui.activity.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.CancelOrderManager;
import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.utiles.other.StringUtile;
import com.google.zxing.client.utile.QRCodeUtil;

public class SchoolOrderDetialActivity extends NormalActionBar
{

    private TextView orderTypeCancelTv;
    private ImageView orderVodeIv;
    private TextView orderVodeTv;
    private TextView orderTimeTv;
    private TextView orderStateTv;
    private TextView orderStateDescribeTv;
    private TextView timeTv;
    private TextView orderHosTv;
    private TextView hosAddressTv;
    private TextView orderAddressTv;
    private TextView orderDeptTv;
    private TextView orderDocTv;
    private TextView orderPriceTv;
    private TextView orderPayTv;
    private TextView orderPasswordTv;
    private TextView orderPatTv;
    private TextView orderPatNumberTv;
    private TextView orderPatPhoneTv;
    private TextView orderHintTv;

    private DialogFunctionSelect hintDialog;
    /**
     * Read once in onCreate and never reloaded, so after that the screen changes only through
     * OnBack.
     */
    private BookOrderVo bean;
    private CancelOrderManager cancelManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_school);
        // Must follow setContentView, because it connects the @OnClick handler to the cancel view
        // in this layout.
        ButterKnife.bind(this);
        showLine();
        setBarBack();
        setBarColor();
        setBarTvText(1, "挂号详情");
        bean = (BookOrderVo) getObjectExtra("bean");
        initCurrView();
        cancelManager = new CancelOrderManager(this);
        // The id is set only here, so every cancel request sent from this screen targets the same
        // order.
        cancelManager.setSchoolCancel(bean.orderId);
        setData();
    }


    private void initCurrView()
    {
        // These views are looked up by hand after setContentView; only the cancel view's click
        // goes through ButterKnife.
        orderVodeIv = (ImageView) findViewById(R.id.order_vode_iv);
        orderVodeTv = (TextView) findViewById(R.id.order_vode_tv);
        orderTimeTv = (TextView) findViewById(R.id.order_time_tv);
        orderStateTv = (TextView) findViewById(R.id.order_state_tv);
        orderStateDescribeTv = (TextView) findViewById(R.id.order_state_describe_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        orderHosTv = (TextView) findViewById(R.id.order_hos_tv);
        hosAddressTv = (TextView) findViewById(R.id.hos_address_tv);
        orderAddressTv = (TextView) findViewById(R.id.order_address_tv);
        orderDeptTv = (TextView) findViewById(R.id.order_dept_tv);
        orderDocTv = (TextView) findViewById(R.id.order_doc_tv);
        orderPriceTv = (TextView) findViewById(R.id.order_price_tv);
        orderPayTv = (TextView) findViewById(R.id.order_pay_tv);
        orderPasswordTv = (TextView) findViewById(R.id.order_password_tv);
        orderPatTv = (TextView) findViewById(R.id.order_pat_tv);
        orderPatNumberTv = (TextView) findViewById(R.id.order_pat_number_tv);
        orderPatPhoneTv = (TextView) findViewById(R.id.order_pat_phone_tv);
        orderHintTv = (TextView) findViewById(R.id.order_hint_tv);

        orderTypeCancelTv = (TextView) findViewById(R.id.order_type_cancel_tv);

    }

    private void setData()
    {
        // With no order, no view is filled and the cancel view keeps its layout visibility.
        if (bean == null) return;
        String v = bean.getPatBind();
        // No barcode is drawn for the placeholder value, but the text line below still shows it.
        if (!v.equals("暂无"))
        {
            // Encodes v as a 600 by 210 bitmap for the image view.
            Bitmap b = QRCodeUtil.creatBarcode(this, v, 600, 210, false);
            orderVodeIv.setImageBitmap(b);
        }

        orderVodeTv.setText("病案号：" + v);

        orderTimeTv.setText(bean.getSchoolInfo());

        timeTv.setText("候诊预估时间：" + bean.orderTime + " (以医院实际情况为准)");

        orderStateTv.setText(bean.getSchoolState());
        // State "-1" gets the same colour that OnBack applies after a cancel; every other state
        // gets the second colour.
        if ("-1".equals(bean.orderState))
        {
            orderStateTv.setTextColor(0xFFD0D0D0);
        }
        else
        {
            orderStateTv.setTextColor(0xFF0893FF);
        }

        orderHosTv.setText(bean.hosName);

        hosAddressTv.setText(bean.hosAddress);

        orderDeptTv.setText(bean.deptName);

        orderDocTv.setText(bean.getSchoolDocName());

        orderPriceTv.setText("¥" + bean.grefee);

        orderPayTv.setText("线下支付");

        orderPasswordTv.setText(bean.qhmm);

        orderPatTv.setText(bean.getSchoolPatInfo());

        // Card number and phone go through StringUtile helpers instead of being shown as stored.
        orderPatNumberTv.setText(StringUtile.getHintCard(bean.patientIdcard));

        orderPatPhoneTv.setText(StringUtile.getHintPhone(bean.patientPhone));

        orderAddressTv.setText("");


        String s = getResources().getString(R.string.order_notice4);

        orderHintTv.setText(s);

        // The cancel view appears only for state "1", so orders in any other state cannot be
        // cancelled from this screen.
        if ("1".equals(bean.orderState))
        {
            orderTypeCancelTv.setVisibility(View.VISIBLE);
        }
        else
        {
            orderTypeCancelTv.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.order_type_cancel_tv})
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.order_type_cancel_tv:
                // Built on the first tap and reused for later taps.
                if (hintDialog == null)
                {
                    hintDialog = new DialogFunctionSelect(this);
                    hintDialog.setOnDialogClick(new OnDialogClick());
                    hintDialog.setData("提示", "频繁退号可能被加入黑名单，导致无法使用预约挂号功能。规则详见预约挂号须知", "确定", "取消");
                    hintDialog.setLeftColor();
                }
                hintDialog.show();
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String data, String data2)
    {
        switch (what)
        {
            case 3020:
                // Only the screen changes here; bean.orderState keeps its old value.
                orderTypeCancelTv.setVisibility(View.GONE);
                orderStateTv.setText("已取消");
                orderStateTv.setTextColor(0xFFD0D0D0);
                break;
        }
        // Runs for every code and closes the progress dialog shown when the cancel was confirmed.
        dialogDismiss();
        super.OnBack(what, object, data, data2);
    }

    class OnDialogClick implements DialogFunctionSelect.OnDialogClick
    {
        @Override
        public void onDialogLeftClick()
        {
            hintDialog.dismiss();
            // Sends the cancel for the id set in onCreate; the reply comes back through OnBack.
            cancelManager.request();
            dialogShow();
        }

        @Override
        public void onDialogRightClick()
        {
            hintDialog.dismiss();
        }
    }


}
