/*
 * Shows and edits the signed-in patient's profile. doRequest fetches it through PatInfoManager.
 * The result reaches OnBack, which stores it as user, and setData then fills the views and starts
 * a fresh edit buffer, updateUser. Avatar, area and marital-status edits are written into
 * updateUser and sent by changeInfo. A successful update is copied back into user and announced to
 * MinePager over EventBus. Every network result comes back through the single OnBack(tag, ...)
 * switch. EventBus subscribers reload the profile when an event addressed to this class arrives.
 */
package com.app.ui.activity.account;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.UpdateUserManger;
import com.app.net.manager.account.UploadingManager;
import com.app.net.manager.addressManager.AreaListManager;
import com.app.net.manager.pat.PatInfoManager;
import com.app.net.req.account.UpdateUserReq;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.area.GbArea;
import com.app.net.res.pat.SysCommonPatRecord;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.phone.UpdatePhoneActivity;
import com.app.ui.activity.patient.AddHosActivity;
import com.app.ui.activity.patient.PatCardAuthenticationActivity;
import com.app.ui.activity.patient.PatCardModifyActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.activity.patient.PatUpInfoActivity1;
import com.app.ui.adapter.pat.PatHosAdapter;
import com.app.ui.dialog.PopupAddress;
import com.app.ui.event.MinePagerEvent;
import com.app.ui.event.PatCardEvent;
import com.app.ui.pager.main.MinePager;
import com.app.ui.view.dialog.BindingDialog;
import com.app.ui.view.dialog.SelectDialog;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Builds on PatNameBindingActivity and reuses its unbind dialog, its current-record field and its
 * afterBinding hook. The class also serves as listener for both dialogs and for item clicks in the
 * card list.
 */
public class SettingInfoActivity extends PatNameBindingActivity implements SelectDialog.onSubmitClickListenr, BindingDialog.onSubmitClickListenr, BaseQuickAdapter.OnItemClickListener {

    /**
     * Created lazily on the first changeInfo and then reused. OnBack asks it to dismiss its dialog
     * on every result once it exists.
     */
    private UpdateUserManger userManager;
    /**
     * Holds whichever popup was shown last, relationship or marital status. Each choice method
     * replaces it, and both click paths dismiss it.
     */
    private CustomPopupWindow customPopupWindow;
    @BindView(R.id.mine_head_iv)
    ImageView mineHeadIv;
    @BindView(R.id.mine_head_tv)
    TextView mineHeadTv;
    @BindView(R.id.pat_name_check_tv)
    TextView patNameCheckTv;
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
    @BindView(R.id.setting_info_layout)
    NestedScrollView settingInfoLayout;
    @BindView(R.id.pat_marry_tv)
    TextView patMarryTv;
    private UploadingManager uploadingManager;
    private BindingDialog bindingDialog;
    private AreaListManager areaListManager;
    /**
     * Area tree for the address popup, either fetched from the server or read from the DataSave
     * cache.
     */
    private List<GbArea> provinceRes;
    private PopupAddress popupAddress;
    /**
     * Edit buffer that holds only the values for the next update request. setData rebuilds it on
     * every profile load.
     */
    private SysPat updateUser;
    /**
     * Last profile loaded from the server. It stays null until the first PAT_INFO_SUCCESS, and the
     * click handlers and changeInfo assume it is set.
     */
    private SysPat user;
    private SelectDialog selectDialog;
    private PatInfoManager patInfoManager;
    private PatHosAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_info, true);
        setBarColor();
        setBarTvText(1, "个人资料");
        setBarBack();
        showLine();
        // Binding must come after setContentView so the ids exist. It must also come before
        // initSeteleView and initview, which use the bound views.
        ButterKnife.bind(this);
        initSeteleView(settingInfoLayout);
        hideRecord();
        initview();
        initManager();
        // The request runs last so the adapter and dialog built by initview exist before its
        // result reaches setData.
        doRequest();
    }

    private void initview() {
        adapter = new PatHosAdapter(R.layout.pat_hos_item, new ArrayList<>());
        hosRv.setLayoutManager(new LinearLayoutManager(this));
        hosRv.setAdapter(adapter);
        selectDialog = new SelectDialog(this, R.style.BindingDialog);
        selectDialog.setListenr(this);
        // A disabled view does not fire its click listener, so the relationship case in click is
        // unreachable while this stays false.
        patRelationshipTv.setEnabled(false);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void doRequest() {
        // The manager is created once and reused, so every reload triggered by the event handlers
        // goes through the same instance.
        if (patInfoManager == null) {
            patInfoManager = new PatInfoManager(this);
        }
        patInfoManager.request();
    }

    private void setData() {
        // The adapter's list is replaced only when records are present; otherwise the previous
        // list stays on screen.
        if (user.sysCommonPatVo!= null && user.sysCommonPatVo.records != null) {
            List<SysCommonPatRecord> records = user.sysCommonPatVo.records;
            adapter.setNewData(records);
        }

        patNameTv.setText(user.patName);
        patGenderTv.setText(user.getSex());
        patIDCardTv.setText(user.getHintCard());
        patAgeTv.setText(user.getAge());
        ImageLoadingUtile.loadingCircle(this, user.patAvatar, user.getSexIcon(), mineHeadIv);
        patPhoneTv.setText(user.getHintPhone());
        // Start a new edit buffer after each load. It carries the current name and, when present,
        // area but a blank sysCommonPatVo, so maritalStatus is unset until the user picks one.
        updateUser = new SysPat();
        updateUser.patName = user.patName;
        updateUser.sysCommonPatVo=new SysCommonPatVo();
        // The remaining fields come from sysCommonPatVo and are skipped when it is absent.
        if (user.sysCommonPatVo == null) return;
        // isRealnameAuth picks both the color and the label: the first label in green_tv when it
        // is true, the second in sruered otherwise.
        int color = user.sysCommonPatVo.isRealnameAuth()?R.color.green_tv:R.color.sruered;
        patNameCheckTv.setTextColor(getResources().getColor(color));
        patNameCheckTv.setText(user.sysCommonPatVo.isRealnameAuth()?"已认证":"未认证");
        patCityTv.setText(user.sysCommonPatVo.areaName);
        updateUser.patAreacode = user.sysCommonPatVo.areaCode;
        updateUser.patAreaname = user.sysCommonPatVo.areaName;
        examineIdentityCard(user.sysCommonPatVo);
        patMarryTv.setText(user.sysCommonPatVo.getMarryText());

    }

    @Override
    protected void onDialogRightClick() {
        // The base dialog handling runs first; then IdentityCardActivity opens so an ID card can
        // be entered.
        super.onDialogRightClick();
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    private void changeInfo() {
        if (userManager == null) userManager = new UpdateUserManger(this);
        // The request is built from updateUser, not user, so only buffered edits are sent. patId
        // is the one field taken from the loaded profile.
        UpdateUserReq updateUserReq = new UpdateUserReq();
        updateUserReq.patId=user.patId;
        updateUserReq.patAreacode = updateUser.patAreacode;
        updateUserReq.patIdcard = updateUser.patIdcard;
        updateUserReq.patAvatar = updateUser.patAvatar;
        // Holds the last marital choice made since the profile load, so an address or avatar
        // update also resends that earlier choice.
        updateUserReq.maritalStatus = updateUser.sysCommonPatVo.maritalStatus;

        userManager.setData(updateUserReq);
        userManager.request();
        // This progress dialog is closed by the dialogDismiss call at the end of OnBack when the
        // result arrives.
        dialogShow();

    }

    @OnClick({R.id.mine_info_layout, R.id.pat_name_check_tv, R.id.pat_name_tv, R.id.pat_IDCard_tv
            , R.id.pat_phone_tv, R.id.pat_city_tv, R.id.pat_relationship_tv, R.id.add_hos_tv, R.id.pat_marry_tv})
    public void click(View view) {
        // All bound views share this handler and are told apart by id. Any other id is passed to
        // onClick1.
        switch (view.getId()) {
            case R.id.add_hos_tv:
                ActivityUtile.startActivitySerializable(AddHosActivity.class, "0", user.sysCommonPatVo);
                break;
            case R.id.pat_name_check_tv:
            ActivityUtile.startActivitySerializable(PatCardAuthenticationActivity.class, "0", user.sysCommonPatVo);
                break;
            case R.id.mine_info_layout:
                showPhoto();

                break;
            case R.id.pat_name_tv:
                // A real-name-authenticated record cannot have its name changed here:
                // BindingDialog tag 2 explains this, and onSubmit only closes it. Otherwise
                // PatUpInfoActivity1 opens in mode "1".
                if (user.sysCommonPatVo.isRealnameAuth()) {
                    bindingDialog = new BindingDialog(this, R.style.BindingDialog);
                    bindingDialog.setListenr(this);
                    bindingDialog.setData(R.drawable.bindingfail, "", getString(R.string.binding_id_check), "", "我知道了");
                    bindingDialog.show(2);
                }else{
                    ActivityUtile.startActivityString(PatUpInfoActivity1.class, "1");
                }
                break;
            case R.id.pat_IDCard_tv://身份证信息
                if (user.sysCommonPatVo.isRealnameAuth()) {
                    bindingDialog = new BindingDialog(this, R.style.BindingDialog);
                    bindingDialog.setListenr(this);
                    bindingDialog.setData(R.drawable.bindingfail, "", getString(R.string.binding_id_check), "", "我知道了");
                    bindingDialog.show(1);
                } else {
                    // With no ID card on file the user is sent to enter one. With one on file,
                    // PatUpInfoActivity1 opens in mode "2".
                    if (TextUtils.isEmpty(user.patIdcard)) {
                        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
                    } else {
                        ActivityUtile.startActivityString(PatUpInfoActivity1.class, "2");
                    }
                }
                break;
            case R.id.pat_phone_tv:
                SpannableString spannableString = new SpannableString(getResources().getString(R.string.rebindingphone1));//定义需要显示的内容
                // Colors the characters from index 12 up to, but not including, 18 of
                // rebindingphone1, so that string must be at least 18 characters long.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_tv)), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                selectDialog.setData(R.drawable.bindingfail, spannableString, "我要修改", "取消", R.color.colorff, R.color.color_8c);
                // Confirming leads to onSubmit1 and cancelling leads to onCancel1.
                selectDialog.show(1);
                break;
            case R.id.pat_city_tv://地区
                String areaTime = (String) DataSave.objectGet(DataSave.ADDRLIST_TIME);
                // 缓存的地区列表超过一天则重新获取
                if (TextUtils.isEmpty(areaTime) || new Date().getTime() > Long.valueOf(areaTime) + (24 * 60 * 60 * 1000)) {
                    areaListManager = new AreaListManager(this);
                    areaListManager.getList();
                    // The fetched list arrives in OnBack as ADDR_LIST_SUCCESS, which caches it
                    // with a new timestamp and then opens the popup.
                    dialogShow();
                } else {
                    provinceRes = (List<GbArea>) DataSave.objectGet(DataSave.ADDRLIST);
                    optionAddr();
                }
                break;
            case R.id.pat_relationship_tv://与本人关系
                choiceRelationship();
                break;
            case R.id.pat_marry_tv://婚姻
                choiceMarry();
                break;
            default:
                onClick1(view.getId());
                break;
        }
    }

    protected void onClick1(int id) {
        // Maps a relationship option id to its label. An id with no mapping leaves the label
        // empty, so the method only dismisses the popup and returns.
        String patRelationship = "";
        switch (id) {
            default:
                break;
            case R.id.popup_modify_view:
            case R.id.cancel_tv:
                customPopupWindow.dismiss();
                break;
            case R.id.oneself_tv:
                patRelationship = "本人";
                break;
            case R.id.parent_tv:
                patRelationship = "父母";
                break;
            case R.id.spouse_tv:
                patRelationship = "配偶";
                break;
            case R.id.children_tv:
                patRelationship = "子女";
                break;
            case R.id.relative_tv:
                patRelationship = "亲戚";
                break;
            case R.id.friends_tv:
                patRelationship = "朋友";
                break;
            case R.id.other_tv:
                patRelationship = "其他";
                break;

        }
        // The null check covers calls that arrive before any popup has been created.
        if (customPopupWindow != null) customPopupWindow.dismiss();
        if (TextUtils.isEmpty(patRelationship)) return;
        // Only the on-screen text changes; the relationship is neither put into updateUser nor
        // sent.
        patRelationshipTv.setText(patRelationship);

    }

    @Override
    public void OnBack(int tag, Object obj, String error, String shwoError) {
        // Runs for every result tag, not only update results, whenever the update manager exists.
        if (userManager != null) {
            userManager.setDialogDismiss();
        }

        switch (tag) {
            case BaseManager.WHAT_DEAL_SUCCEED:/** 修改成功返回*/
                SysPat patMineInfoRes = (SysPat) obj;
                // The server's response overwrites the avatar, name, area and sysCommonPatVo of
                // the loaded profile, and the shared user in baseApplication is replaced.
                user.patAvatar = patMineInfoRes.patAvatar;
                user.patName = patMineInfoRes.patName;
                user.patAreacode = patMineInfoRes.patAreacode;
                user.patAreaname = patMineInfoRes.patAreaname;
                user.sysCommonPatVo = patMineInfoRes.sysCommonPatVo;
                baseApplication.setUser(user);
                // Replacing error passes the success message to super.OnBack at the end instead of
                // what the manager sent.
                error = "修改成功";
                // Clearing patAvatar stops a later address or marital update from resending the
                // uploaded avatar id. Name and area are re-synced from the response.
                updateUser.patAvatar = null;
                updateUser.patName = user.patName;
                updateUser.patAreacode = user.patAreacode;
                updateUser.patAreaname = user.patAreaname;
                MinePagerEvent event = new MinePagerEvent(MinePager.class);
                EventBus.getDefault().post(event);
                break;
            case AreaListManager.ADDR_LIST_SUCCESS:
                provinceRes = (List<GbArea>) obj;
                // The list and its save time are stored together. The time is a millisecond
                // string, which the area case in click reads back.
                DataSave.objectSave(provinceRes, DataSave.ADDRLIST);
                DataSave.objectSave(String.valueOf(new Date().getTime()), DataSave.ADDRLIST_TIME);
                optionAddr();
                break;
            case UploadingManager.UPLOADING_WHAT_SUCCED:
                SysAttachment attachmentRes = (SysAttachment) obj;
                // The uploaded attachment id becomes the avatar to send, and changeInfo chains the
                // profile update onto the upload.
                updateUser.patAvatar = attachmentRes.attaId;
                // Emptied so super.OnBack gets no display error for the upload step.
                shwoError = "";
                mineHeadTv.setVisibility(View.GONE);
                changeInfo();
                break;
            case UploadingManager.UPLOADING_WHAT_FAILED:
                mineHeadTv.setVisibility(View.GONE);
                break;
            case PatInfoManager.PAT_INFO_SUCCESS:
                loadingSucceed();
                // Replacing user and then calling setData also rebuilds updateUser, which drops
                // any buffered edits.
                user = (SysPat) obj;
                baseApplication.setUser(user);
                setData();
                // MinePager is told to refresh after every successful load.
                MinePagerEvent event1 = new MinePagerEvent(MinePager.class);
                EventBus.getDefault().post(event1);
                break;
            case PatInfoManager.PAT_INFO_FAIL:
                loadingFailed();
                break;
        }
        // Runs for every tag and closes the progress dialog opened by changeInfo, getImage or the
        // area fetch.
        dialogDismiss();
        super.OnBack(tag, obj, error, shwoError);
    }

    private void optionAddr() {//地址选择
        // The popup is built once. Its data, default selection and listener are set only on this
        // first call, so later opens keep the first area list.
        if (popupAddress == null) {
            popupAddress = new PopupAddress(this);
            popupAddress.setAreaListData(provinceRes);
            popupAddress.setAddress("浙江省", "杭州市", "上城区");
            popupAddress.setAddresskListener(new PopupAddress.OnAddressListener() {
                @Override
                public void onClick(GbArea province, GbArea city, GbArea dist) {
                    String areaCode = "";
                    // Joins the non-empty names with '-'. For example, province A, city B and a
                    // district with an empty name give "A-B".
                    StringBuilder address = new StringBuilder(province.areaName);

                    if (city != null) {
                        address.append(TextUtils.isEmpty(city.areaName) ? "" : "-" + city.areaName);
                    }
                    if (dist != null) {
                        address.append(TextUtils.isEmpty(dist.areaName) ? "" : "-" + dist.areaName);
                    }
                    patCityTv.setText(address);

                    // The code sent is the deepest non-empty one: province P, city C and a null
                    // district give C. If all three codes are empty, the label still changes but
                    // nothing is sent.
                    areaCode = TextUtils.isEmpty(province.areaCode) ? areaCode : province.areaCode;
                    areaCode = city == null || TextUtils.isEmpty(city.areaCode) ? areaCode : city.areaCode;
                    areaCode = dist == null || TextUtils.isEmpty(dist.areaCode) ? areaCode : dist.areaCode;

                    if (TextUtils.isEmpty(areaCode))
                        return;

                    onUpdateAddr(areaCode);

                }
            });

        }
        popupAddress.showAtLocation(patCityTv, Gravity.BOTTOM, 0, 0);
    }

    private void onUpdateAddr(String areaCode) {//地址
        // Only the area code is buffered; patAreaname in updateUser keeps its old value until an
        // update succeeds.
        updateUser.patAreacode = areaCode;
        changeInfo();
    }

    @Override
    public void onTakePhoto() {
        // Both picker paths ask for one cropped image, and the result comes back through getImage.
        imageSelectManager.getSinglePhotoCropConfig();
    }

    @Override
    public void onChoosePhoto() {
        imageSelectManager.getSingleCropConfig();
    }

    @Override
    protected void getImage(List<ImageEntity> imagePaths) {
        // Only the first entry is used, so the list must hold at least one image.
        String imagePath = imagePaths.get(0).imagePathSource;
        // The local file is shown as the avatar right away, before the upload finishes. mineHeadTv
        // stays visible until an upload result hides it.
        ImageLoadingUtile.loadingCircle(this, imagePath, user.getSexIcon(), mineHeadIv);
        if (uploadingManager == null) uploadingManager = new UploadingManager(this);
        mineHeadTv.setVisibility(View.VISIBLE);
        uploadingManager.request(new File(imagePath), imagePath);
        dialogShow();
    }


    private void choiceRelationship() {
        // Each option is routed to this activity as its click listener. A new popup view and
        // window are built every time this runs.
        View popupRelationshipChoice = LayoutInflater.from(this).inflate(R.layout.popup_modify_pat, null);
        popupRelationshipChoice.findViewById(R.id.oneself_tv).setOnClickListener(this);
        popupRelationshipChoice.findViewById(R.id.parent_tv).setOnClickListener(this);
        popupRelationshipChoice.findViewById(R.id.spouse_tv).setOnClickListener(this);
        popupRelationshipChoice.findViewById(R.id.children_tv).setOnClickListener(this);
        popupRelationshipChoice.findViewById(R.id.relative_tv).setOnClickListener(this);
        popupRelationshipChoice.findViewById(R.id.friends_tv).setOnClickListener(this);
        popupRelationshipChoice.findViewById(R.id.other_tv).setOnClickListener(this);
        popupRelationshipChoice.findViewById(R.id.cancel_tv).setOnClickListener(this);
        popupRelationshipChoice.findViewById(R.id.popup_modify_view).setOnClickListener(this);
        customPopupWindow = new CustomPopupWindow(popupRelationshipChoice);
        customPopupWindow.showLocation(SettingInfoActivity.this, settingInfoLayout, Gravity.TOP);

    }

    class MyPopWinListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Codes sent: 1 for marry_tv, 0 for unmarry_tv, 2 for dismarry_tv and 3 for
            // loseparent_tv. Each choice updates the label and sends the update at once.
            switch (v.getId()) {
                case R.id.marry_tv:
                    updateUser.sysCommonPatVo.maritalStatus = "1";
                    patMarryTv.setText(updateUser.sysCommonPatVo.getMarryText());
                    changeInfo();

                    break;
                case R.id.unmarry_tv:
                    updateUser.sysCommonPatVo.maritalStatus = "0";
                    patMarryTv.setText(updateUser.sysCommonPatVo.getMarryText());
                    changeInfo();
                    break;
                case R.id.dismarry_tv:
                    updateUser.sysCommonPatVo.maritalStatus = "2";
                    patMarryTv.setText(updateUser.sysCommonPatVo.getMarryText());
                    changeInfo();
                    break;
                case R.id.loseparent_tv:
                    updateUser.sysCommonPatVo.maritalStatus = "3";
                    patMarryTv.setText(updateUser.sysCommonPatVo.getMarryText());
                    changeInfo();
                    break;
                case R.id.popup_modify_view:
                case R.id.cancel_tv:
                    break;
            }
            // Every tap closes the popup, including cancel and the backdrop view.
            customPopupWindow.dismiss();

        }
    }

    private void choiceMarry() {
        View popupRelationshipChoice = LayoutInflater.from(this).inflate(R.layout.popup_modify_marry, null);
        MyPopWinListener myPopWinListener = new MyPopWinListener();
        popupRelationshipChoice.findViewById(R.id.marry_tv).setOnClickListener(myPopWinListener);
        popupRelationshipChoice.findViewById(R.id.unmarry_tv).setOnClickListener(myPopWinListener);
        popupRelationshipChoice.findViewById(R.id.loseparent_tv).setOnClickListener(myPopWinListener);
        popupRelationshipChoice.findViewById(R.id.dismarry_tv).setOnClickListener(myPopWinListener);
        popupRelationshipChoice.findViewById(R.id.cancel_tv).setOnClickListener(myPopWinListener);
        popupRelationshipChoice.findViewById(R.id.popup_modify_view).setOnClickListener(myPopWinListener);
        customPopupWindow = new CustomPopupWindow(popupRelationshipChoice);
        customPopupWindow.showLocation(SettingInfoActivity.this, settingInfoLayout, Gravity.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBack(MinePagerEvent minePagerEvent) {
        // getClsName decides from this class's name whether the event is meant for it; if not, the
        // method returns without reloading.
        if (!minePagerEvent.getClsName(getClass().getName())) return;
        doRequest();
    }

    @Override
    public void onSubmit1(int tag) {
        selectDialog.dismiss();
        // Confirming the phone dialog opens UpdatePhoneActivity in mode "0".
        ActivityUtile.startActivityString(UpdatePhoneActivity.class, "0");//绑定手机.
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    @Override
    public void onSubmit(int i) {
        // Both BindingDialog uses, tags 1 and 2, only inform the user, so a submit only closes the
        // dialog.
        if (bindingDialog != null) {
            bindingDialog.dismiss();
        }
    }

    /**
     * 点击解绑就医卡操作
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the tapped record and sets notShowDialog, both inherited, before the inherited
        // unbind dialog is shown.
        currSysCommonPatVo = (SysCommonPatRecord) adapter.getItem(position);
        notShowDialog = true;
        mUnBindMedicalDialog.show();
    }

    @Override
    public void afterBinding() {
        super.afterBinding();
        PatCardEvent patCardEvent = new PatCardEvent();
        // This class is one of the recipients, so OnBindmedDataChange here also gets the type 2
        // event and reloads the profile.
        patCardEvent.setClsName(PatCardsActivity.class, SettingInfoActivity.class, PatCardModifyActivity.class);
        //解绑以后刷新页面
        patCardEvent.type = 2;
        patCardEvent.pat = pat;
        EventBus.getDefault().post(patCardEvent);
        // The list is replaced right away from the inherited pat, before that reload comes back.
        adapter.setNewData(pat.records);
        adapter.notifyDataSetChanged();
    }

    /**
     * 就医档案信息发生变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBindmedDataChange(final PatCardEvent patCardEvent) {
        // Only types 6 and 2 trigger a reload; events of other types addressed here are ignored.
        if (!patCardEvent.getClsName(getClass().getName())) return;
        if (patCardEvent.type == 6 || patCardEvent.type == 2)
            doRequest();
    }
}
