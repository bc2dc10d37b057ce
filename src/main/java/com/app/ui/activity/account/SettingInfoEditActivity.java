/*
 * Shows the signed-in patient's profile and lets the user change the avatar and home area, sending
 * each change to the server. Profile data is fetched on every resume, and all network results come
 * back through OnBack, keyed by a type code. A successful load stores the profile in `user` and
 * starts a fresh pending edit in `updateUser`. An avatar goes getImage → upload → attachment id in
 * `updateUser` → changeInfo; an area goes from the cached area list → PopupAddress → onUpdateAddr
 * → changeInfo. A success result copies the server's reply back into `user` and posts
 * MinePagerEvent.
 */
package com.app.ui.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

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
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.phone.UpdatePhoneActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.activity.patient.PatUpInfoActivity1;
import com.app.ui.dialog.PopupAddress;
import com.app.ui.event.MinePagerEvent;
import com.app.ui.event.PatCardEvent;
import com.app.ui.pager.main.MinePager;
import com.app.ui.view.dialog.BindingDialog;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen built on PatNameBindingActivity; it also listens for the binding dialog's submit.
 */
public class SettingInfoEditActivity extends PatNameBindingActivity implements BindingDialog.onSubmitClickListenr {

    private BindingDialog bindingDialog;
    private CustomPopupWindow customPopupWindow;

    /**
     * Last profile returned by the info request, assigned only in OnBack; setData, changeInfo and
     * the click handlers all read it.
     */
    private SysPat user;

    @BindView(R.id.mine_head_iv)
    ImageView mineHeadIv;
    @BindView(R.id.mine_head_tv)
    TextView mineHeadTv;
    @BindView(R.id.pat_name_tv)
    TextView patNameTv;
    @BindView(R.id.pat_IDCard_tv)
    TextView patIDCardTv;
    @BindView(R.id.pat_phone_tv)
    TextView patPhoneTv;             //手机号码
    @BindView(R.id.pat_gender_tv)
    TextView patGenderTv;            //性别
    @BindView(R.id.pat_age_tv)
    TextView patAgeTv;           //年龄
    @BindView(R.id.pat_city_tv)
    TextView patCityTv;         //所在地区
    @BindView(R.id.setting_info_layout)
    NestedScrollView settingInfoLayout;

    private UploadingManager uploadingManager;
    private UpdateUserManger userManager;
    /**
     * Pending edit; changeInfo sends its area code, ID card, avatar id and marital status, so only
     * fields set here reach the server.
     */
    private SysPat updateUser;

    private PatInfoManager patInfoManager;
    private AreaListManager areaListManager;
    /**
     * Area tree for the picker, read from the DataSave cache or from the area-list request.
     */
    private List<GbArea> provinceRes;
    private PopupAddress popupAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_edit_info, true);
        setBarColor();
        setBarTvText(1, "个人资料");
        setBarBack();
        showLine();
        ButterKnife.bind(this);
        initSeteleView(settingInfoLayout);

        hideRecord();
        initview();
        initManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes edits made in the name, phone or ID screens show up when
        // the user returns.
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Created once and reused; the result arrives in OnBack as type 81212 or 42288.
        if (patInfoManager == null) patInfoManager = new PatInfoManager(this);
        patInfoManager.request();
    }

    private void initview() {
    }

    private void setData() {
        patNameTv.setText(user.patName);
        patGenderTv.setText(user.getSex());
        patIDCardTv.setText(user.getHintCard());
        patAgeTv.setText(user.getAge());
        ImageLoadingUtile.loadingCircle(this, user.patAvatar, user.getSexIcon(), mineHeadIv);
        patPhoneTv.setText(user.getHintPhone());

        patCityTv.setText(user.patAreaname);

        // A new pending edit is built on each load, so edits not yet sent are dropped, and it
        // starts from the server's current name and area.
        updateUser = new SysPat();
        updateUser.patName = user.patName;
        updateUser.patAreacode = user.patAreacode;
        updateUser.patAreaname = user.patAreaname;
        // Gives changeInfo a non-null object to read maritalStatus from.
        updateUser.sysCommonPatVo = new SysCommonPatVo();
        examineIdentityCard(user.sysCommonPatVo);
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // After the parent handles the dialog's right button, the identity card screen opens.
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    private void changeInfo() {
        if (userManager == null) userManager = new UpdateUserManger(this);
        // The request combines the patient id from `user` with the pending fields from
        // `updateUser`; the reply comes back to OnBack as WHAT_DEAL_SUCCEED.
        UpdateUserReq userReq = new UpdateUserReq();
        userReq.patId = user.patId;
        userReq.patAreacode = updateUser.patAreacode;
        userReq.patIdcard = updateUser.patIdcard;
        userReq.patAvatar = updateUser.patAvatar;
        userReq.maritalStatus = updateUser.sysCommonPatVo.maritalStatus;
        userManager.setData(userReq);
        userManager.request();
        // The progress dialog stays up until OnBack calls dialogDismiss.
        dialogShow();
    }


    @OnClick({R.id.mine_info_layout, R.id.pat_name_tv, R.id.pat_IDCard_tv, R.id.pat_phone_tv, R.id.pat_city_tv})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.mine_info_layout:
                showPhoto();
                break;

            case R.id.pat_name_tv:                            //姓名
                ActivityUtile.startActivityString(PatUpInfoActivity1.class, "1");
                break;

            case R.id.pat_IDCard_tv:                    //证件号
                // Without a stored ID card number the user is sent to add one; otherwise the edit
                // screen opens with "2", while the name row passes "1".
                if (TextUtils.isEmpty(user.patIdcard))
                    ActivityUtile.startActivityCommon(IdentityCardActivity.class);
                else
                    ActivityUtile.startActivityString(PatUpInfoActivity1.class, "2");
                break;

            case R.id.pat_phone_tv:            //手机号
                ActivityUtile.startActivityString(UpdatePhoneActivity.class, "0");
                break;

            case R.id.pat_city_tv:                   //所在城市
                String time = (String) DataSave.objectGet(DataSave.ADDRLIST_TIME);
                // 缓存的地区列表一天内有效
                if (TextUtils.isEmpty(time) || new Date().getTime() > Long.valueOf(time) + 1 * 24 * 60 * 60 * 1000) {
                    // A new manager is made for each fetch; its result comes back in OnBack as
                    // type 87774, which then opens the picker.
                    areaListManager = new AreaListManager(this);
                    areaListManager.getList();
                    dialogShow();
                } else {
                    // Fresh cache: the picker opens at once with no network call.
                    provinceRes = (List<GbArea>) DataSave.objectGet(DataSave.ADDRLIST);
                    optionAddr();
                }
                break;

            default:
                // Ids not listed in @OnClick fall through to the relationship popup handler.
                onClick1(v.getId());
        }

    }

    /**
     * Maps an option id from the relationship popup to its label; cancel and the popup's
     * background only close it.
     */
    protected void onClick1(int id) {
        String string = "";
        switch (id) {

            case R.id.cancel_tv:
            case R.id.popup_modify_view:
                customPopupWindow.dismiss();
                break;

            case R.id.oneself_tv:
                string = "本人";
                break;
            case R.id.parent_tv:
                string = "父母";
                break;
            case R.id.spouse_tv:
                string = "配偶";
                break;
            case R.id.children_tv:
                string = "子女";
                break;
            case R.id.relative_tv:
                string = "亲戚";
                break;
            case R.id.friends_tv:
                string = "朋友";
                break;
            case R.id.other_tv:
                string = "其他";
                break;
        }
        // The popup closes for any id once it has been shown.
        if (customPopupWindow != null) customPopupWindow.dismiss();
        if (TextUtils.isEmpty(string)) return;

    }

    @Override
    public void OnBack(final int type, Object object, String msg, String strError) {
        // The update manager's dialog is closed first, for every result type.
        if (userManager != null) userManager.setDialogDismiss();
        switch (type) {
            case 81212:                 //获取个人信息
                loadingSucceed();
                user = (SysPat) object;
                // The new profile is stored app-wide before the screen is filled.
                baseApplication.setUser(user);
                setData();
                MinePagerEvent minePagerEvent = new MinePagerEvent(MinePager.class);
                // Tells the Mine page to refresh; this activity's own subscriber returns early
                // unless the event names this class.
                EventBus.getDefault().post(minePagerEvent);
                break;
            case 42288:                 //获取个人信息失败
                loadingFailed();
                break;

            case 500:             //上传图片
                SysAttachment attachment = (SysAttachment) object;
                updateUser.patAvatar = attachment.attaId;
                // Sent on to super.OnBack as empty.
                strError = "";
                mineHeadTv.setVisibility(View.GONE);
                // A finished upload leads straight into a profile update carrying the new
                // attachment id.
                changeInfo();
                break;
            case 501:             //上传图片失败
                // Hides the upload indicator that getImage showed.
                mineHeadTv.setVisibility(View.GONE);
                break;
            case BaseManager.WHAT_DEAL_SUCCEED:             //修改个人信息
                // This text replaces the message passed on to super.OnBack.
                msg = "修改成功";
                SysPat updatePat = (SysPat) object;
                // Only these fields are copied from the server's reply; other fields of `user`
                // keep their loaded values.
                user.patAvatar = updatePat.patAvatar;
                user.patName = updatePat.patName;
                user.patAreacode = updatePat.patAreacode;
                user.patAreaname = updatePat.patAreaname;
                user.sysCommonPatVo = updatePat.sysCommonPatVo;
                baseApplication.setUser(user);
                // Cleared so a later area-only change sends no avatar id.
                updateUser.patAvatar = null;
                updateUser.patName = user.patName;
                updateUser.patAreacode = user.patAreacode;
                updateUser.patAreaname = user.patAreaname;
                MinePagerEvent mm = new MinePagerEvent(MinePager.class);
                EventBus.getDefault().post(mm);
                break;
            case 87774:             //获取省市县信息
                provinceRes = (List<GbArea>) object;
                DataSave.objectSave(provinceRes, DataSave.ADDRLIST);   //保存省市信息
                // The time is stored as a string so the city click can parse it with Long.valueOf.
                DataSave.objectSave(String.valueOf(new Date().getTime()), DataSave.ADDRLIST_TIME);   //保存省市信息的时间
                optionAddr();
                break;

        }
        // Runs for every result type, including codes not handled above, before the parent sees
        // the result.
        dialogDismiss();
        super.OnBack(type, object, msg, strError);
    }


    //打开地址选择弹出框
    private void optionAddr() {
        // The popup, its data and its listener are set up only on the first call; later calls show
        // the same instance again.
        if (popupAddress == null) {
            popupAddress = new PopupAddress(this);
            popupAddress.setAreaListData(provinceRes);    //设置地区数据
            popupAddress.setAddress("浙江省", "杭州市", "上城区");         //设置默认值
            popupAddress.setAddresskListener(new PopupAddress.OnAddressListener() {
                @Override
                public void onClick(GbArea province, GbArea city, GbArea area) {
                    // Builds the label from the parts that have names; for example, 浙江省, 杭州市 and
                    // 上城区 give "浙江省-杭州市-上城区", and a city with an empty name adds nothing.
                    StringBuilder addr1 = new StringBuilder(province.areaName);
                    if (city != null) {
                        addr1.append(TextUtils.isEmpty(city.areaName) ? "" : "-" + city.areaName);
                    }
                    if (area != null) {
                        addr1.append(TextUtils.isEmpty(area.areaName) ? "" : "-" + area.areaName);
                    }
                    patCityTv.setText(addr1);
                    // The most specific non-empty code wins, area over city over province; if all
                    // are empty, nothing is sent.
                    String areaCode = TextUtils.isEmpty(province.areaCode) ? "" : province.areaCode;
                    if (city != null && !TextUtils.isEmpty(city.areaCode)) areaCode = city.areaCode;
                    if (area != null && !TextUtils.isEmpty(area.areaCode)) areaCode = area.areaCode;
                    if (TextUtils.isEmpty(areaCode)) return;
                    onUpdateAddr(areaCode);
                }
            });

        }
        popupAddress.showAtLocation(patCityTv, Gravity.BOTTOM, 0, 0);
    }

    //添加常居地
    private void onUpdateAddr(String addrCode) {
        // Only the area code changes here; changeInfo sends the other pending fields as they
        // stand.
        updateUser.patAreacode = addrCode;
        changeInfo();
    }

    @Override
    public void onTakePhoto() {
        imageSelectManager.getSinglePhotoCropConfig();
    }

    @Override
    public void onChoosePhoto() {
        imageSelectManager.getSingleCropConfig();
    }

    @Override
    protected void getImage(List<ImageEntity> list) {
        // Only the first selected image is used; it is shown locally before the upload finishes.
        ImageEntity imageConfigEntity = list.get(0);
        String path = imageConfigEntity.imagePathSource;
        ImageLoadingUtile.loadingCircle(this, path, user.getSexIcon(), mineHeadIv);
        if (uploadingManager == null) uploadingManager = new UploadingManager(this);
        // This indicator stays visible until OnBack gets the upload result, type 500 or 501.
        mineHeadTv.setVisibility(View.VISIBLE);
        // The upload result comes back to OnBack as type 500 on success or 501 on failure.
        uploadingManager.request(new File(path), path);
        dialogShow();
    }


    /**
     * 选择关系(就诊人)
     */
    private void choiceRelationship() {
        // Each option and the background get this activity as their click listener;
        // customPopupWindow is assigned here, and onClick1 closes it.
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
        customPopupWindow = new CustomPopupWindow(contentView);
        customPopupWindow.showLocation(this, settingInfoLayout, Gravity.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBack(MinePagerEvent event) {
        // Ignores events addressed to other classes; a matching event reloads the profile.
        if (!event.getClsName(getClass().getName())) return;
        doRequest();
    }

    @Override
    public void onSubmit(int page) {
        // The page argument is not used; the call only closes the dialog if one was made.
        if (bindingDialog != null) bindingDialog.dismiss();
    }

    @Override
    public void afterBinding() {
        super.afterBinding();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBindmedDataChange(PatCardEvent event) {
        if (!event.getClsName(getClass().getName())) return;
        // Only event types 6 and 2 trigger a reload.
        if (event.type == 6 || event.type == 2) doRequest();
    }
}
