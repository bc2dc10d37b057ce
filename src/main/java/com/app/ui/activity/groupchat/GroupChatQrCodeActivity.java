/*
 * Shows a group's two QR codes, one per tab, and lets the user save the one on screen or share the
 * group to WeChat. onCreate reads the GroupInfoVo passed as the "bean" extra, builds the two tabs
 * and loads the first image. The tab listener swaps both the image and picUrl, and the download
 * button reads picUrl. Sharing always sends the WeChat QR code URL, whichever tab is showing.
 */
package com.app.ui.activity.groupchat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.app.net.res.groupchat.GroupInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.SDFileHelper;
import com.app.utiles.other.UmShare;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

public class GroupChatQrCodeActivity extends NormalActionBar {

    /**
     * Comes from the intent extra and is read by the tab listener and the click handler, so it
     * must be set before initCurrView runs.
     */
    protected GroupInfoVo mGroupInfoVo;
    private TabLayout chatQrcodeTab;
    private ImageView groupQrcodeIv;
    /**
     * URL of the QR code now shown, which the download button saves.
     */
    private String picUrl;
    private SDFileHelper sdFileHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_qrcode);
        mGroupInfoVo = (GroupInfoVo) getObjectExtra("bean");
        setDefaultBar(getgroupName(mGroupInfoVo.groupName));
        initCurrView();
    }

    /**
     * Cuts names longer than 12 characters to their first 12 plus "...". A 15-character name shows
     * as 15 characters, and a name of 12 or fewer is returned unchanged. It expects a non-null
     * name.
     */
    private String getgroupName(String name) {
        if (name.length() > 12) {
            return name.substring(0, 12) + "...";
        } else {
            return name;
        }
    }

    private void initCurrView() {
        chatQrcodeTab = findViewById(R.id.chat_qrcode_tab);
        setTadIcon(chatQrcodeTab);
        // The listener is attached after setTadIcon has added the tabs, so selecting tab 0
        // automatically never reaches it; that is why the first image is loaded directly below.
        chatQrcodeTab.addOnTabSelectedListener(new OnTabSelectedListener());
        groupQrcodeIv = findViewById(R.id.group_qrcode_iv);

        sdFileHelper = new SDFileHelper(this);
        // picUrl starts as the WeChat QR code of the first, auto-selected tab, matching the image
        // loaded below, so saving works before any tab is touched.
        picUrl = mGroupInfoVo.groupQrcodeWechatUrl;
        ImageLoadingUtile.loading(this, mGroupInfoVo.groupQrcodeWechatUrl,
                R.mipmap.default_image, groupQrcodeIv);
    }

    class OnTabSelectedListener implements
            TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Positions follow the order of getTitles: 0 is the service-account code
            // (groupQrcodeWechatUrl) and 1 is the app code (groupQrcodeUrl). Any other position
            // leaves the image and picUrl unchanged.
            switch (tab.getPosition()) {
                case 0:
                    ImageLoadingUtile.loading(GroupChatQrCodeActivity.this, mGroupInfoVo.groupQrcodeWechatUrl,
                            R.mipmap.default_image, groupQrcodeIv);
                    picUrl = mGroupInfoVo.groupQrcodeWechatUrl;
                    break;
                case 1:
                    ImageLoadingUtile.loading(GroupChatQrCodeActivity.this, mGroupInfoVo.groupQrcodeUrl,
                            R.mipmap.default_image, groupQrcodeIv);
                    picUrl = mGroupInfoVo.groupQrcodeUrl;
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Adds one tab per title in list order, so tab positions match the indexes used in
     * onTabSelected.
     */
    private void setTadIcon(TabLayout tabLayout) {
        for (int i = 0; i < getTitles().size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(getTitles().get(i));
            tabLayout.addTab(tab);
        }
    }

    private ArrayList<String> getTitles() {
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("示例诊所发布服务号");
        mTitles.add("示例诊所APP");
        return mTitles;
    }

    @OnClick({R.id.group_down_tv, R.id.share_wx_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.group_down_tv:
                // Saving is skipped when the shown tab's URL is null or empty.
                if (!TextUtils.isEmpty(picUrl)) {
                    sdFileHelper.loadBitmap(picUrl, true);
                }
                break;
            case R.id.share_wx_tv:
                // The link is the WeChat QR code URL even when the app tab is selected, and the
                // invite text begins with the current user's patName.
                String url = mGroupInfoVo.groupQrcodeWechatUrl;
                String tokenStr = DataSave.getUser().patName + "邀请你加入圈子";
                UmShare.getInstance().shareNoBoard(GroupChatQrCodeActivity.this, url,
                        mGroupInfoVo.groupAvatarUrl, mGroupInfoVo.groupName,
                        tokenStr, SHARE_MEDIA.WEIXIN);
                break;
            default:
                break;
        }
    }


}
