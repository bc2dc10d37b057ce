/*
 * Shows one saved patient, passed in under the extra "bean", and lets the user change
 * relationship, marital status and area or delete the patient; name, ID card, phone and hospital
 * taps lead to dialogs or other screens. onCreate reads the patient into pat, and initview fills
 * the views, builds the hospital list and both popups, and creates cardChangeManager, so every
 * edit path depends on initview having run. Each edit builds a fresh req, sends it through
 * cardChangeManager and shows a progress dialog. OnBack receives the results, caches area lists,
 * swaps in the updated patient and posts PatCardEvent messages. OnBindmedDataChange reloads the
 * screen when a matching event arrives.
 */
package com.app.ui.activity.patient;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.ChangeComPatManager;
import com.app.net.manager.account.DeleteComPatManager;
import com.app.net.manager.addressManager.AreaListManager;
import com.app.net.req.account.ChangeComPatBeanReq;
import com.app.net.res.area.GbArea;
import com.app.net.res.pat.SysCommonPatRecord;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SettingInfoActivity;
import com.app.ui.activity.account.address.UpdateHisAddressDetailActivity;
import com.app.ui.activity.account.phone.CheckHisMobileActivity;
import com.app.ui.adapter.pat.PatHosAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.PopupAddress;
import com.app.ui.event.PatCardEvent;
import com.app.ui.view.dialog.BindingDialog;
import com.app.ui.view.dialog.SelectDialog;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatCardModifyActivity extends PatNameBindingActivity implements SelectDialog.onSubmitClickListenr, BindingDialog.onSubmitClickListenr, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.pat_name_tv)
    TextView patNameTv;
    @BindView(R.id.pat_IDCard_tv)
    TextView patIDCardTv;
    @BindView(R.id.pat_phone_tv)
    TextView patPhoneTv;
    @BindView(R.id.pat_gender_tv)
    TextView patGenderTv;
    @BindView(R.id.pat_age_tv)
    TextView patAgeTv;
    @BindView(R.id.pat_city_tv)
    TextView patCityTv;
    @BindView(R.id.pat_relationship_tv)
    TextView patRelationshipTv;
    @BindView(R.id.hos_rv)
    RecyclerView hosRv;
    @BindView(R.id.pat_name_check_tv)
    TextView patNameCheckTv;
    @BindView(R.id.Scroll_layout)
    NestedScrollView ScrollLayout;
    @BindView(R.id.pat_marry_tv)
    TextView patMarryTv;
    @BindView(R.id.jhr_ll)
    LinearLayout jhrLl;
    @BindView(R.id.jhr_state_tv)
    TextView jhrStateTv;
    @BindView(R.id.jhr_name_tv)
    TextView jhrNameTv;
    @BindView(R.id.jhr_idcard_tv)
    TextView jhrIdcardTv;
    @BindView(R.id.jhr_phone_tv)
    TextView jhrPhoneTv;
    @BindView(R.id.jhr_relationship_tv)
    TextView jhrRelationshipTv;

    /**
     * Relationship picker popup. Its item views use the activity as their listener, so their
     * clicks arrive in onClick and fall through to onClick1.
     */
    private CustomPopupWindow myPopupWindow;
    private CustomPopupWindow hyPopupWindow;//婚姻状态
    /**
     * Area tree for the address picker, taken either from the DataSave cache or from an
     * AreaListManager response.
     */
    private List<GbArea> provinceRes;

    private ChangeComPatManager cardChangeManager;
    /**
     * Replaced by a new request for each edit. It carries compatId and compatIdcard plus only the
     * field being changed.
     */
    private ChangeComPatBeanReq req;
    private AreaListManager areaListManager;
    private PopupAddress popupAddress;
    private PatHosAdapter adapter;
    SelectDialog selectDialog;
    private BindingDialog bindingDialog;
    /**
     * Built during field initialisation with this activity; it is used only from
     * onDialogRightClick to send the delete.
     */
    private DeleteComPatManager deleteComPatManager = new DeleteComPatManager(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_card_modify);
        // Binding needs the layout already set; otherwise the required views are not found and
        // binding throws.
        ButterKnife.bind(this);
        setViewColor(Color.WHITE, 0xff333333, 0xfff4042b, Color.WHITE);
        setBarBack();
        setBarTvText(1, "常用就诊人");
        setBarTvText(2, "删除");
        // pat must be set here before initview, which reads it immediately; initview also creates
        // cardChangeManager, so no edit request can be sent before it runs.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        selectDialog = new SelectDialog(this, R.style.BindingDialog);
        selectDialog.setListenr(this);
        initview();
        initManager();
    }

    /**
     * Fills every view from pat and rebuilds the adapter, both popups and cardChangeManager. It
     * runs from onCreate and again from OnBindmedDataChange, so each rerun replaces those objects
     * rather than updating them.
     */
    private void initview() {
        //就诊人信息
        patNameTv.setText(pat.compatName);
        patIDCardTv.setText(pat.getHintCard());
        patPhoneTv.setText(pat.getHintPhone());
        //性别
        patGenderTv.setText(pat.getCompatGender());
        patAgeTv.setText(pat.getAge());
        adapter = new PatHosAdapter(R.layout.pat_hos_item, null);
        adapter.setNewData(pat.records);
        hosRv.setLayoutManager(new LinearLayoutManager(this));
        hosRv.setAdapter(adapter);
        cardChangeManager = new ChangeComPatManager(this);
        patNameCheckTv.setText(pat.isRealnameAuth() ? "已认证" : "未认证");
        int color = pat.isRealnameAuth() ? R.color.green_text : R.color.sruered;
        patNameCheckTv.setTextColor(getResources().getColor(color));
        //关系
        patRelationshipTv.setText(pat.relationship);
        //所在地区
        patCityTv.setText(pat.areaName);
        //婚姻状况
        patMarryTv.setText(pat.getMarryText());
        //监护人
        if (!TextUtils.isEmpty(pat.guardianName)) {
            jhrLl.setVisibility(View.VISIBLE);
            jhrNameTv.setText(pat.guardianName);
            jhrIdcardTv.setText(StringUtile.getHintCard(pat.guardianIdcard));
            jhrPhoneTv.setText(StringUtile.getHintPhone(pat.guardianMobile));
            jhrRelationshipTv.setText(pat.guardianRelationship);
        } else {
            jhrLl.setVisibility(View.GONE);
        }

        adapter.setOnItemClickListener(this);

        // In the relationship popup every item, cancel_tv and the backdrop register the activity
        // itself, so a tap runs onClick, misses its listed cases and reaches onClick1 through the
        // default branch.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_modify_pat, null);
        contentView.findViewById(R.id.oneself_tv).setOnClickListener(this);
        contentView.findViewById(R.id.parent_tv).setOnClickListener(this);
        contentView.findViewById(R.id.spouse_tv).setOnClickListener(this);
        contentView.findViewById(R.id.children_tv).setOnClickListener(this);
        contentView.findViewById(R.id.relative_tv).setOnClickListener(this);
        contentView.findViewById(R.id.friends_tv).setOnClickListener(this);
        contentView.findViewById(R.id.other_tv).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        contentView.findViewById(R.id.popup_modify_view).setOnClickListener(this);
        myPopupWindow = new CustomPopupWindow(contentView);

        //婚姻状态弹窗
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.popup_modify_marry, null);
        // The marital popup has its own listener, so its choices never pass through onClick. Both
        // popups contain cancel_tv and popup_modify_view ids, and the separate listeners keep
        // those clicks apart.
        MyPopWinListener listener = new MyPopWinListener();
        contentView1.findViewById(R.id.marry_tv).setOnClickListener(listener);
        contentView1.findViewById(R.id.unmarry_tv).setOnClickListener(listener);
        contentView1.findViewById(R.id.loseparent_tv).setOnClickListener(listener);
        contentView1.findViewById(R.id.dismarry_tv).setOnClickListener(listener);
        contentView1.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        contentView1.findViewById(R.id.popup_modify_view).setOnClickListener(listener);
        hyPopupWindow = new CustomPopupWindow(contentView1);

    }

    /**
     * 婚姻状况弹窗监听
     */
    class MyPopWinListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Unlike the relationship and area requests, this one also carries the current
            // relationship alongside the ids.
            req = new ChangeComPatBeanReq();
            req.compatId = pat.compatId;
            req.compatIdcard = pat.compatIdcard;
            req.relationship = pat.relationship;
            switch (v.getId()) {
                // Each choice writes the same status code into req and pat and refreshes the label
                // at once, before any reply from the server.
                case R.id.marry_tv:
                    req.maritalStatus = "1";
                    pat.maritalStatus = "1";
                    patMarryTv.setText(pat.getMarryText());
                    break;
                case R.id.unmarry_tv:
                    req.maritalStatus = "0";
                    pat.maritalStatus = "0";
                    patMarryTv.setText(pat.getMarryText());
                    break;
                case R.id.loseparent_tv:
                    req.maritalStatus = "3";
                    pat.maritalStatus = "3";
                    patMarryTv.setText(pat.getMarryText());
                    break;
                case R.id.dismarry_tv:
                    req.maritalStatus = "2";
                    pat.maritalStatus = "2";
                    patMarryTv.setText(pat.getMarryText());
                    break;
                case R.id.cancel_tv:
                case R.id.popup_modify_view:
                    hyPopupWindow.dismiss();
                    myPopupWindow.dismiss();
                    return;
            }

            // The request is sent only for a marital status choice. cancel_tv and the backdrop
            // popup_modify_view close the popups above without sending anything.
            cardChangeManager.setData(req);
            // The dialogShow here is matched by the dialogDismiss in OnBack when the result
            // returns; both popups are closed whichever one was open.
            cardChangeManager.request();
            patMarryTv.setText(pat.getMarryText());
            dialogShow();
            hyPopupWindow.dismiss();
            myPopupWindow.dismiss();
        }
    }

    @Override
    protected void option() {
        // The confirmation dialog is built on first use and reused afterwards; the delete itself
        // is sent from onDialogRightClick.
        if (dialogFunctionSelect == null) {
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setOnDialogClick(new DialogSelect());
            dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
            dialogFunctionSelect.setData("提示", "您确定删除就诊人吗？", "取消", "确定");
        }
        dialogFunctionSelect.show();
    }


    @OnClick({R.id.add_hos_tv, R.id.pat_IDCard_tv,
            R.id.pat_city_tv, R.id.pat_hos_tv, R.id.pat_marry_tv,
            R.id.pat_name_check_tv, R.id.pat_name_tv,
            R.id.pat_phone_tv, R.id.pat_relationship_tv,})
    @Override
    public void onClick(View v) {
        // super.onClick runs first for every view, then the id picks the action. Ids not listed
        // here, including the relationship popup items, go to onClick1.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pat_name_tv://修改姓名(已实名:弹框、未实名跳到实名页面)
                // An authenticated name cannot be edited here, so only an info dialog appears;
                // otherwise PatUpInfoActivity opens with "1" for the name, and the ID card case
                // below uses "2". onSubmit ignores the value passed to show and only dismisses.
                if (pat.isRealnameAuth()) {
                    bindingDialog = new BindingDialog(this, R.style.BindingDialog);
                    bindingDialog.setListenr(this);
                    bindingDialog.setData(R.drawable.bindingfail, "", getString(R.string.binding_id_check), "", "我知道了");
                    bindingDialog.show(2);
                } else
                    ActivityUtile.startActivitySerializable(PatUpInfoActivity.class, "1", pat);
                break;
            case R.id.pat_IDCard_tv://修改身份证（已实名:弹框、未实名跳到实名页面）
                if (pat.isRealnameAuth()) {
                    bindingDialog = new BindingDialog(this, R.style.BindingDialog);
                    bindingDialog.setListenr(this);
                    bindingDialog.setData(R.drawable.bindingfail, "", getString(R.string.binding_id_check), "", "我知道了");
                    bindingDialog.show(1);
                } else
                    ActivityUtile.startActivitySerializable(PatUpInfoActivity.class, "2", pat);
                break;
            case R.id.pat_phone_tv://换绑手机号
                // onSubmit1 switches on 1 for the phone path and on 2 for the hospital path,
                // matching the values passed to selectDialog.show here and in the pat_hos_tv case.
                selectDialog.setData(R.drawable.bindingfail,
                        new SpannableString(getResources().getString(R.string.rebindingphone1)),
                        "去修改", "取消", R.color.colorff, R.color.color_8c);
                selectDialog.show(1);
                break;
            case R.id.pat_city_tv://修改地区
                String time = (String) DataSave.objectGet(DataSave.ADDRLIST_TIME);
                // 缓存的地区列表超过一天则重新获取
                boolean isTimeOut = TextUtils.isEmpty(time) ||
                        new Date().getTime() - 1000 * 60 * 60 * 24 > Long.valueOf(time);
                // The stored value is a millisecond timestamp string, and a day is 86,400,000 ms.
                // A list saved at 1,000,000,000 turns stale once now passes 1,086,400,000, and an
                // empty value always counts as stale. A stale list is fetched again and the picker
                // opens from OnBack; otherwise the cached list opens it at once.
                if (isTimeOut) {
                    areaListManager = new AreaListManager(this);
                    areaListManager.getList();
                    dialogShow();
                } else {
                    provinceRes = (List<GbArea>) DataSave.objectGet(DataSave.ADDRLIST);
                    optionAddr();
                }
                break;
            case R.id.pat_relationship_tv:  // 修改关系
                choiceRelationship();
                break;
            case R.id.pat_name_check_tv:   // 实名认证页
                ActivityUtile.startActivitySerializable(PatCardAuthenticationActivity.class, "1", pat);
                break;
            case R.id.pat_marry_tv: // 修改婚姻状况
                choiceMarry();
                break;
            case R.id.pat_hos_tv: // 绑定医院
                // Without a medical record number the user is offered to bind a hospital; with
                // one, the record screen opens in "edit" mode with pat and compatId.
                if (TextUtils.isEmpty(pat.compatMedicalRecord)) {
                    selectDialog.setData(R.drawable.bindingfail,
                            new SpannableString(getResources().getString(R.string.hos_jiandang_xiaoxi)),
                            "绑定", "取消", R.color.colorff, R.color.color_8c);
                    selectDialog.show(2);
                } else {
                    ActivityUtile.startActivity(UpdateHisAddressDetailActivity.class, pat, "1", "edit", pat.compatId);
                }
                break;
            case R.id.add_hos_tv: // 添加医院
                ActivityUtile.startActivitySerializable(AddHosActivity.class, "1", pat);
                break;
            default:
                onClick1(v.getId());
        }
    }


    /**
     * 修改关系弹窗
     */
    private void choiceRelationship() {
        // The popup is anchored on the scroll layout at the top.
        myPopupWindow.showLocation(this, ScrollLayout, Gravity.TOP);
    }

    //修改地区
    private void optionAddr() {
        // The picker is built only once. Later taps reuse it, so its area list, preset selection
        // and listener stay those of the first call even after provinceRes is refreshed.
        if (popupAddress == null) {
            popupAddress = new PopupAddress(this);
            popupAddress.setAreaListData(provinceRes);
            popupAddress.setAddress("浙江省", "杭州市", "上城区");
            popupAddress.setAddresskListener(new PopupAddress.OnAddressListener() {
                @Override
                public void onClick(GbArea province, GbArea city, GbArea area) {
                    // The label joins the non-empty names with "-". For example, province P, city
                    // C and an area with an empty name give "P-C".
                    StringBuilder text = new StringBuilder(province.areaName);
                    if (city != null)
                        text.append(TextUtils.isEmpty(city.areaName) ? "" : "-" + city.areaName);
                    if (area != null)
                        text.append(TextUtils.isEmpty(area.areaName) ? "" : "-" + area.areaName);
                    patCityTv.setText(text);
                    // Later checks overwrite earlier ones, so the most specific non-empty areaCode
                    // wins: area over city over province. If none has a code, the label still
                    // changes but no request is sent.
                    String code = "";
                    if (!TextUtils.isEmpty(province.areaCode)) code = province.areaCode;
                    if (city != null && !TextUtils.isEmpty(city.areaCode)) code = city.areaCode;
                    if (area != null && !TextUtils.isEmpty(area.areaCode)) code = area.areaCode;
                    if (TextUtils.isEmpty(code)) return;
                    onUpdateAddr(code);
                }
            });
        }
        popupAddress.showAtLocation(patCityTv, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 修改地区
     */
    private void onUpdateAddr(String code) {
        // Sends only the chosen area code with the ids. The label was already set by the picker
        // before this request starts.
        req = new ChangeComPatBeanReq();
        req.compatId = pat.compatId;
        req.compatIdcard = pat.compatIdcard;
        req.areaCode = code;
        cardChangeManager.setData(req);
        cardChangeManager.request();
        dialogShow();
    }

    /**
     * 弹窗按钮点击监听
     */
    protected void onClick1(int id) {
        // relationship stays empty for cancel_tv, the backdrop and any id not listed. In that case
        // the popups close and nothing is sent. Both popups are dismissed on every call.
        String relationship = "";
        switch (id) {
            case R.id.oneself_tv:   // 本人
                relationship = "本人";
                break;
            case R.id.parent_tv:    // 父母
                relationship = "父母";
                break;
            case R.id.spouse_tv:    // 配偶
                relationship = "配偶";
                break;
            case R.id.children_tv:   // 子女
                relationship = "子女";
                break;
            case R.id.relative_tv:  // 亲戚
                relationship = "亲戚";
                break;
            case R.id.friends_tv:    // 朋友
                relationship = "朋友";
                break;
            case R.id.other_tv: // 其他
                relationship = "其他";
                break;
        }
        if (myPopupWindow != null)
            myPopupWindow.dismiss();
        if (hyPopupWindow != null)
            hyPopupWindow.dismiss();
        if (TextUtils.isEmpty(relationship))
            return;
        req = new ChangeComPatBeanReq();
        req.compatId = pat.compatId;
        req.compatIdcard = pat.compatIdcard;
        req.relationship = relationship;
        cardChangeManager.setData(req);
        cardChangeManager.request();
        dialogShow();
        // The label changes as soon as the request starts, without waiting for the result.
        patRelationshipTv.setText(relationship);
    }

    /**
     * 修改婚姻状况
     */
    private void choiceMarry() {
        hyPopupWindow.showLocation(this, ScrollLayout, Gravity.TOP);
    }

    /**
     * Result callback for every manager on this screen. Each path dismisses the progress dialog
     * and then hands the possibly changed message and other to the base handler.
     */
    @Override
    public void OnBack(int what, Object object, String message, String other) {
        switch (what) {
            case AreaListManager.ADDR_LIST_SUCCESS:
                // The list and the current time in milliseconds are cached, so the next area tap
                // within a day skips the network. The time is stored as a string because the area
                // tap parses it back with Long.valueOf.
                provinceRes = (List<GbArea>) object;
                DataSave.objectSave(provinceRes, DataSave.ADDRLIST);
                DataSave.objectSave(String.valueOf(new Date().getTime()), DataSave.ADDRLIST_TIME);
                optionAddr();
                break;
            case 702: //修改就诊人信息
                // The returned patient replaces pat and is broadcast with type 2; the message
                // passed to the base handler becomes a fixed success text.
                message = "修改成功";
                PatCardEvent patCardEvent = new PatCardEvent();
                patCardEvent.cls = PatCardsActivity.class;
                patCardEvent.type = 2;
                pat = (SysCommonPatVo) object;
                patCardEvent.pat = pat;
                EventBus.getDefault().post(patCardEvent);
                break;
            case 700://删除就诊人
                // Message and other are cleared so the base handler shows no text for a delete. The
                // event carries the old pat so listeners can remove it, and the screen then
                // closes.
                message = "";
                other = "";
                PatCardEvent patCardEvent1 = new PatCardEvent();
                patCardEvent1.cls = PatCardsActivity.class;
                patCardEvent1.type = 5;
                patCardEvent1.pat = pat;
                EventBus.getDefault().post(patCardEvent1);
                finish();
                break;
        }
        dialogDismiss();
        super.OnBack(what, object, message, other);
    }


    @Override
    protected void onDialogRightClick() {
        // After the base class handles the confirm, the delete is sent with the patient id; the
        // 700 result in OnBack then finishes the screen.
        super.onDialogRightClick();
        deleteComPatManager.setData(pat.compatId);
        dialogShow();
        deleteComPatManager.request(0);
    }

    /**
     * 就诊人绑定手机和绑定医院
     */
    @Override
    public void onSubmit1(int which) {
        // The dialog is closed before acting on either choice.
        selectDialog.dismiss();
        switch (which) {
            case 1: // 跳转换绑手机号
                ActivityUtile.startActivity(CheckHisMobileActivity.class, pat);
                break;
            case 2: // 去绑定医院
                ActivityUtile.startActivitySerializable(AddHosActivity.class, "1", pat);
                break;
        }
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    /**
     * 就诊人姓名/身份证已认证的 弹框
     */
    @Override
    public void onSubmit(int which) {
        // Whatever which holds, the dialog only closes.
        bindingDialog.dismiss();
    }

    /**
     * 条目点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped hospital record is stored in currSysCommonPatVo first, so it is already set
        // when the dialog appears.
        currSysCommonPatVo = (SysCommonPatRecord) adapter.getItem(position);
        mUnBindMedicalDialog.show();
    }

    /**
     * 换绑医院之后更新本页数据
     */
    @Override
    public void afterBinding() {
        // Posts type 2 with the current pat, addressed to the list, settings and this screen's
        // classes, so this class's own subscriber can match it as well.
        super.afterBinding();
        PatCardEvent commEvent = new PatCardEvent();
        commEvent.setClsName(PatCardsActivity.class, SettingInfoActivity.class, PatCardModifyActivity.class);
        commEvent.type = 2;
        commEvent.pat = pat;
        EventBus.getDefault().post(commEvent);
    }

    //绑定医院 数据改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBindmedDataChange(PatCardEvent Event) {
        // Events not addressed to this class name are ignored. Only types 6 and 2 replace pat and
        // rebuild the screen through initview, which runs on the main thread because it touches
        // views.
        if (!Event.getClsName(this.getClass().getName()))
            return;
        if (Event.type == 6 || Event.type == 2) {
            pat = Event.pat;
            initview();
        }
    }

}
