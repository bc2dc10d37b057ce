/*
 * Shows the referral screen: a header with a banner, the user's invite code, the reward rule and
 * an invite count, above a list of invited friends. onCreate inflates the header and attaches it
 * to the adapter, then doRequest asks UserCouponCodeManager for the invite data. OnBack stores the
 * returned CouponActivityVo and passes it to setData, or closes the screen if the request fails.
 * The share button later reads the stored bean to build its share link.
 */
package com.app.ui.activity.coupon;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.coupon.UserCouponCodeManager;
import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.coupon.CouponActivityVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.coupon.UserInviteRecordAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.other.UmShare;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目描述：邀请记录
 */
public class UserInviteRecordActivity extends NormalActionBar{
    @BindView(R.id.rv)
    RecyclerView rv;
    private UserCouponCodeManager manager;
    private UserInviteRecordAdapter adapter;
    private ImageView banner;
    private View headView;
    private TextView myCodeTv, ruleTv, goInvitationTv, invitationHumanTv;
    /**
     * Filled only by a successful response in OnBack; the share click reads it for the invite code
     * and amount.
     */
    private CouponActivityVo bean;
    private LinearLayout noHumanLl;
    private TextView introduceTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_invite_record,true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1,"推荐有礼");
        bindView();
        doRequest();
    }

    @Override
    protected void doRequest() {
        // The manager is created once and reused, so later calls to doRequest send a new request
        // on the same instance.
        if(manager==null){
           manager = new UserCouponCodeManager(this);
        }
       manager.request();
    }

    /**
     * Header views are found on the inflated header, not the activity layout, because they live
     * inside the list's header row.
     */
    private void bindView() {
        headView = LayoutInflater.from(this).inflate(R.layout.user_invite_record_head, null);
        banner = (ImageView) headView.findViewById(R.id.invite_banner);
        myCodeTv = (TextView) headView.findViewById(R.id.my_code_tv);
        introduceTv = (TextView) headView.findViewById(R.id.introduce_tv);
        introduceTv.setOnClickListener(this);
        ruleTv = (TextView) headView.findViewById(R.id.rule_tv);
        goInvitationTv = (TextView) headView.findViewById(R.id.go_invitation_tv);
        goInvitationTv.setOnClickListener(this);
        invitationHumanTv = (TextView) headView.findViewById(R.id.invitation_human_tv);
        noHumanLl = (LinearLayout) headView.findViewById(R.id.no_human_ll);
        adapter = new UserInviteRecordAdapter(R.layout.item_invite_record);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(headView);
    }
    public void setData(CouponActivityVo bean){

        // Closes the screen when the response carries no data, instead of leaving the header
        // empty.
        if (bean == null) {
            finish();
            return;
        }
        ImageLoadingUtile.loading(this, bean.couponInviteBannerUrl, R.mipmap.default_image, banner);
        myCodeTv.setText(bean.inviteCode);
        // The two arrays are matched by index: five text pieces and five colors, with the count
        // and the amount in the second color. The rule shows getMoney(), while the share text uses
        // getRealMoney().
        Spanned spanned = StringUtile.getColorHtml(new String[]{"#999999", "#F4888c", "#999999", "#F4888c", "#999999"}, new String[]{"每邀请", "1", "人，您可获得", "¥" + bean.getMoney(), "礼券"});
        ruleTv.setText(spanned);
        // A null or empty record list shows the no-invites layout and hides the count. Otherwise
        // the count text and the list come from the same records.
        if (bean.promoteRecordList == null || bean.promoteRecordList.size() == 0) {
            noHumanLl.setVisibility(View.VISIBLE);
            invitationHumanTv.setVisibility(View.GONE);
        } else {
            noHumanLl.setVisibility(View.GONE);
            invitationHumanTv.setVisibility(View.VISIBLE);
            invitationHumanTv.setText("您已成功邀请了" + bean.promoteRecordList.size() + "位好友");
            adapter.setNewData(bean.promoteRecordList);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.go_invitation_tv:
                ToastUtile.showToast("正在打开微信");
                SysPat user = baseApplication.getUser_2();
                // The share link carries the patient's name, the URL-decoded avatar (or empty if
                // none), the invite code and the real amount as query parameters.
                String shareurl = "https://app2.clinic.example/gjhlwyy?comefrom=android#/coupons/share?name=" + user.patName
                        + "&avator=" + (TextUtils.isEmpty(user.patAvatar) ? "" : URLDecoder.decode(user.patAvatar))
                        +"&code=" + bean.inviteCode+"&price=" + bean.getRealMoney();
                // Shares directly to the WEIXIN target; the last two strings are the share title
                // and description.
                UmShare.getInstance().shareNoBoard(this, shareurl, user.patAvatar,
                        "送您¥" + bean.getRealMoney() + "健康礼券，邀您体验示例医院", "把示例医院的名医专家装进手机里，为您的健康保驾护航", SHARE_MEDIA.WEIXIN);
                break;
            case R.id.introduce_tv:
                // Opens ActivityDetailsActivity with "1" as its string argument.
                ActivityUtile.startActivityString(ActivityDetailsActivity.class, "1");
                break;
        }
    }

    @Override
    public void OnBack(int requestCode, Object object, String error_no, String error_info) {
        switch (requestCode){
            case UserCouponCodeManager.COUPON_GET_SUCCESS:
                //邀请信息返回
                bean= (CouponActivityVo) object;
                setData(bean);
                loadingSucceed();
                break;

            case UserCouponCodeManager.COUPON_GET_FAIL:
                //请求失败
                loadingFailed();
                // A failed request shows the failure state and then closes the screen right away.
                finish();
                break;
        }
        super.OnBack(requestCode, object, error_no, error_info);
    }
    public List<SysAdSetting> getBanberList() {
        List<SysAdSetting> bannerList = new ArrayList<>();
        SysAdSetting sysAdSetting = new SysAdSetting();
        sysAdSetting.adImgUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1513924631909&di=a51f309798028872734ec46962262ea1&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F11%2F35%2F26%2F38e58PICUpS.jpg";
        bannerList.add(sysAdSetting);
        sysAdSetting = new SysAdSetting();
        sysAdSetting.adImgUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1513924736298&di=a7ab2e8202d29067ccc911a5d9c3a833&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F019ff3554b472d000001bf72230d5d.jpg";
        bannerList.add(sysAdSetting);
        return bannerList;
    }
}
