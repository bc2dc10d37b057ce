/*
 * Shows the long-term consultation services of one doctor and lets the user pick one and buy it.
 * onCreate reads the doctor id from extra "arg0" and the doctor object from "bean", then requests
 * the service list. The list arrives in OnBack, which preselects the first service, fills the
 * two-column grid and renders its price, rules and description. Tapping a grid item moves the
 * selection and re-renders the same texts. The submit button sends the selected service id to a
 * check request, whose answer either opens UpConsult1Activity or shows a dialog whose right button
 * opens ConsultPicTxtDetailActivity for the id kept in objId.
 */
package com.app.ui.activity.pivatedoc;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.pridoc.PriDocServeCheckManager;
import com.app.net.manager.pridoc.PriDocServeListManager;
import com.app.net.res.doc.SysDocVo;
import com.app.net.res.pridoc.ServeBaseInfoBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.team.UpConsult1Activity;
import com.app.ui.adapter.pivatedoc.PriDocServiceDetailsAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明: 签约服务详情页
 */

public class PriDocServiceDetailsActivity extends NormalActionBar {
    private RelativeLayout orderTypeRl;
    private TextView priceTv;
    private TextView submitTv;
    private RecyclerView rv;
    private LinearLayout serveExplainLl;
    private TextView serveExplainTv;
    private TextView ruleExplainTv;

    private PriDocServiceDetailsAdapter adapter;

    public String docId;
    /**
     * Id of the selected service; it is set by the list load and by item clicks, and read by the
     * submit check and the UpConsult1Activity launch.
     */
    public String personalServeId;

    public PriDocServeListManager priDocServeListManager;
    public PriDocServeCheckManager checkManager;
    SysDocVo sysDoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pri_doc_service_detial);
        showLine();
        setBarBack();
        setBarColor();
        setBarTvText(1, "长期咨询服务详情");
        initViews();
        docId = getStringExtra("arg0");
        // sysDoc is used only when launching UpConsult1Activity, which receives its sysDoc field.
        sysDoc = (SysDocVo) getObjectExtra("bean");
        priDocServeListManager = new PriDocServeListManager(this);
        priDocServeListManager.listData(docId);
        priDocServeListManager.doRequest();

        // Created in onCreate, so it exists before the submit listener installed in initViews can
        // fire.
        checkManager = new PriDocServeCheckManager(this);
    }

    private void initViews() {
        orderTypeRl = findViewById(R.id.order_type_rl);
        priceTv = findViewById(R.id.price_tv);
        submitTv = findViewById(R.id.submit_tv);
        rv = findViewById(R.id.rv);
        // The adapter starts with no data and is filled through setNewData when the list result
        // arrives in OnBack.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PriDocServiceDetailsAdapter(null);
        rv.setAdapter(adapter);

        serveExplainLl = findViewById(R.id.serve_explain_ll);
        serveExplainTv = findViewById(R.id.serve_explain_tv);
        ruleExplainTv = findViewById(R.id.rule_explain_tv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one item selected: only the clicked position gets isSectle true,
                // and notifyDataSetChanged below redraws every cell with the new state.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == position) {
                        ((ServeBaseInfoBean) adapter.getItem(i)).isSectle = true;
                    } else {
                        ((ServeBaseInfoBean) adapter.getItem(i)).isSectle = false;
                    }
                }
                ServeBaseInfoBean bean = (ServeBaseInfoBean) adapter.getItem(position);
                personalServeId = bean.id;
                // The same rendering appears in the list branch of OnBack, so both copies must be
                // changed together. A length of "-1" or empty shows only the price; otherwise "/"
                // plus the length and unit is appended, e.g. length "30" with unit "天" gives
                // "¥<price>/30天".
                if ("-1".equals(bean.serveLengthOfTime.toString()) || TextUtils.isEmpty(bean.serveLengthOfTime.toString())) {
                    priceTv.setText("¥" + NumberUtile.divString(bean.servePrice.toString(), "100", 2));
                } else {
                    priceTv.setText("¥" + NumberUtile.divString(bean.servePrice.toString(), "100", 2) + "/" + bean.serveLengthOfTime.toString() + bean.serveLengthOfTimeUnit);
                }
                adapter.notifyDataSetChanged();

                //文字颜色
                String[] arrayColor = new String[]{
                        "#8c8c8c",
                        "#F72235",
                        "#8c8c8c",
                        "#F72235",
                        "#8c8c8c"
                };
                String[] arrayStr;
                // An empty or "-1" reply count shows the unlimited wording; otherwise the count is
                // put between the limit text and "条", e.g. 5 gives a daily limit of 5 messages.
                if (TextUtils.isEmpty(bean.everydayReplyTimes.toString()) || "-1".equals(bean.everydayReplyTimes.toString())) {
                    arrayStr = new String[]{
                            "1、您需要填写自己的就诊资料，并付费；<br/>2、若医生没有在24小时内回复您，我们会为您自动退款；<br/>3、医生第一次回复您之后，咨询将在",
                            bean.serveLengthOfTime + bean.serveLengthOfTimeUnit,
                            "后自动结束，请尽快提问；<br/>4、服务期间可随时咨询医生，每日",
                            "无限制",
                            "；<br/>5、各位患者：如果您当前就诊需求三个月内未曾在我院相关科室进行就诊，此为线上咨询服务，内容仅供参考；"
                    };
                    // The segments contain <br/> tags, so the Spanned result shows the rules as
                    // five numbered lines.
                    Spanned strTemp = StringUtile.getColorHtml(arrayColor, arrayStr);
                    ruleExplainTv.setText(strTemp);
                } else {
                    arrayStr = new String[]{
                            "1、您需要填写自己的就诊资料，并付费；<br/>2、若医生没有在24小时内回复您，我们会为您自动退款；<br/>3、医生第一次回复您之后，咨询将在",
                            bean.serveLengthOfTime + bean.serveLengthOfTimeUnit,
                            "后自动结束，请尽快提问；<br/>4、服务期间可随时咨询医生，每日限",
                            "" + bean.everydayReplyTimes,
                            "条；<br/>5、各位患者：如果您当前就诊需求三个月内未曾在我院相关科室进行就诊，此为线上咨询服务，内容仅供参考；"
                    };
                    Spanned strTemp = StringUtile.getColorHtml(arrayColor, arrayStr);
                    ruleExplainTv.setText(strTemp);
                }

                // The explanation block is hidden when the service has no description, so text
                // from a previous selection never stays visible.
                if (TextUtils.isEmpty(bean.serveDescription)) {
                    serveExplainLl.setVisibility(View.GONE);
                } else {
                    serveExplainLl.setVisibility(View.VISIBLE);
                    serveExplainTv.setText(bean.serveDescription);
                }
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whichever service is currently selected; the answer comes back through
                // OnBack.
                checkManager.checkData(personalServeId);
                checkManager.doRequest();
            }
        });
    }

    @Override
    public void OnBack(final int what, final Object object, final String message1, final String message2) {
        switch (what) {
            case 903217://服务是否可购买
                // A null result or an empty id means the service can be bought: open
                // UpConsult1Activity with "5", the service id and the doctor, and close this
                // screen.
                if (object == null) {
                    //可购买
                    ActivityUtile.startActivitySerializable(UpConsult1Activity.class, "5", personalServeId, sysDoc.sysDoc);
                    finish();
                    return;
                }
                // A non-empty id is kept in objId for the dialog's detail button.
                objId = (String) object;
                if (TextUtils.isEmpty(objId)) {//跳转
                    ActivityUtile.startActivitySerializable(UpConsult1Activity.class, "5", personalServeId, sysDoc.sysDoc);
                    finish();
                    return;
                }
                purchasedServices();
                break;
            case 903218://服务是否可购买
                ToastUtile.showToast(message1);
                break;
            case 902217://获取服务列表
                // An empty list clears the grid but leaves the price, rules and description texts
                // as they were.
                List<ServeBaseInfoBean> list = (List<ServeBaseInfoBean>) object;
                if (EmptyUtils.isListEmpty(list)) {
                    adapter.setNewData(new ArrayList<ServeBaseInfoBean>());
                    return;
                }
                // The first service is preselected so that price and rules show without a tap and
                // personalServeId is ready for submit.
                ServeBaseInfoBean bean = list.get(0);
                bean.isSectle = true;
                list.set(0, bean);
                adapter.setNewData(list);

                personalServeId = bean.id;
                // Mirrors the item click rendering in initViews.
                if ("-1".equals(bean.serveLengthOfTime.toString()) || TextUtils.isEmpty(bean.serveLengthOfTime.toString())) {
                    priceTv.setText("¥" + NumberUtile.divString(bean.servePrice.toString(), "100", 2));
                } else {
                    priceTv.setText("¥" + NumberUtile.divString(bean.servePrice.toString(), "100", 2) + "/" + bean.serveLengthOfTime.toString() + bean.serveLengthOfTimeUnit);
                }

                //文字颜色
                String[] arrayColor = new String[]{
                        "#8c8c8c",
                        "#F72235",
                        "#8c8c8c",
                        "#F72235",
                        "#8c8c8c"
                };
                String[] arrayStr;
                if (TextUtils.isEmpty(bean.everydayReplyTimes.toString()) || "-1".equals(bean.everydayReplyTimes.toString())) {
                    arrayStr = new String[]{
                            "1、您需要填写自己的就诊资料，并付费；<br/>2、若医生没有在24小时内回复您，我们会为您自动退款；<br/>3、医生第一次回复您之后，咨询将在",
                            bean.serveLengthOfTime + bean.serveLengthOfTimeUnit,
                            "后自动结束，请尽快提问；<br/>4、服务期间可随时咨询医生，每日",
                            "无限制",
                            "；<br/>5、各位患者：如果您当前就诊需求三个月内未曾在我院相关科室进行就诊，此为线上咨询服务，内容仅供参考；"
                    };
                    Spanned strTemp = StringUtile.getColorHtml(arrayColor, arrayStr);
                    ruleExplainTv.setText(strTemp);
                } else {
                    arrayStr = new String[]{
                            "1、您需要填写自己的就诊资料，并付费；<br/>2、若医生没有在24小时内回复您，我们会为您自动退款；<br/>3、医生第一次回复您之后，咨询将在",
                            bean.serveLengthOfTime + bean.serveLengthOfTimeUnit,
                            "后自动结束，请尽快提问；<br/>4、服务期间可随时咨询医生，每日限",
                            "" + bean.everydayReplyTimes,
                            "条；<br/>5、各位患者：如果您当前就诊需求三个月内未曾在我院相关科室进行就诊，此为线上咨询服务，内容仅供参考；"
                    };
                    Spanned strTemp = StringUtile.getColorHtml(arrayColor, arrayStr);
                    ruleExplainTv.setText(strTemp);
                }

                if (TextUtils.isEmpty(bean.serveDescription)) {
                    serveExplainLl.setVisibility(View.GONE);
                } else {
                    serveExplainLl.setVisibility(View.VISIBLE);
                    serveExplainTv.setText(bean.serveDescription);
                }
                break;
            case 902218://获取服务列表
                ToastUtile.showToast(message1);
                break;

        }
    }

    /**
     * Id returned by the purchase check; onDialogRightClick opens ConsultPicTxtDetailActivity with
     * it.
     */
    public String objId;

    public void purchasedServices() {
        // The dialog is built once and reused, so its message, buttons and listener are set only
        // on first use.
        if (dialogFunctionSelect == null) {
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
            dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
            dialogFunctionSelect.setData("", "您已购买该服务", "返回", "查看详情");
        }
        dialogFunctionSelect.show();
    }

    @Override
    protected void onDialogRightClick() {//查看详情
        super.onDialogRightClick();
        ActivityUtile.closeTopActivity(ConsultPicTxtDetailActivity.class, objId, "PERSONAL_TIME_PIC");
    }
}
