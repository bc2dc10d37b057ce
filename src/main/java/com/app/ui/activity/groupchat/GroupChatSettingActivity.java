/*
 * Group settings screen that lists the group's doctors in a five-column grid, shows the group's QR
 * code and lets the user leave the group. onCreate reads the GroupInfoVo "bean" extra, builds the
 * views and asks GroupChatCardManager for fresh details. It repeats that request on every
 * onRestart. Results come back through OnBack: fresh details replace mGroupInfoVo, and setData
 * then refreshes the grid, the QR image and the ids the remove manager needs. Leaving goes from a
 * confirm dialog to GroupChatRemoveManager, and on success the screen stack is closed and an
 * EventBus event tells GroupChatMsgPager.
 */
package com.app.ui.activity.groupchat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.app.net.manager.groupchat.GroupChatCardManager;
import com.app.net.manager.groupchat.GroupChatRemoveManager;
import com.app.net.res.groupchat.GroupInfoVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.adapter.groupchat.GroupChatSettingAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.GroupChatEvent;
import com.app.ui.pager.groupchat.GroupChatMsgPager;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

public class GroupChatSettingActivity extends NormalActionBar implements
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Starts as the intent extra and is replaced by each successful card response, so later clicks
     * see the latest server data.
     */
    protected GroupInfoVo mGroupInfoVo;
    private TextView chatSetNameTv;
    private ImageView chatSetQrcodeIv;
    private LinearLayout chatSetQrcodeLl;
    private RecyclerView chatSettingRecy;
    private GroupChatSettingAdapter mGroupChatSettingAdapter;
    private DialogFunctionSelect mDialogFunctionSelect;
    private GroupChatCardManager mGroupChatCardManager;
    private GroupChatRemoveManager mGroupChatRemoveManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_setting);
        setDefaultBar("圈子设置");
        mGroupInfoVo = (GroupInfoVo) getObjectExtra("bean");
        initCurrView();
        mGroupChatCardManager = new GroupChatCardManager(this);
        mGroupChatCardManager.setData(mGroupInfoVo.id);
        mGroupChatRemoveManager = new GroupChatRemoveManager(this);
        doRequest();
    }

    /**
     * Called only after a card response, so the remove manager gets its group id and groupMember
     * id here and not in onCreate. Leaving depends on at least one details response having
     * arrived.
     */
    private void setData() {
        mGroupChatSettingAdapter.setNewData(mGroupInfoVo.docList);
        ImageLoadingUtile.loading(this, mGroupInfoVo.groupQrcodeUrl,
                R.mipmap.default_image, chatSetQrcodeIv);
        mGroupChatRemoveManager.setData(mGroupInfoVo.id,
                mGroupInfoVo.groupMember.id);
    }

    private void initCurrView() {
        chatSettingRecy = findViewById(R.id.chat_setting_recy);
        chatSetNameTv = findViewById(R.id.chat_set_name_tv);
        chatSetQrcodeLl = findViewById(R.id.chat_set_qrcode_ll);
        chatSetQrcodeIv = findViewById(R.id.chat_set_qrcode_iv);

        chatSettingRecy = findViewById(R.id.chat_setting_recy);
        // Five doctor avatars per row.
        chatSettingRecy.setLayoutManager(new GridLayoutManager(this, 5));
        mGroupChatSettingAdapter = new GroupChatSettingAdapter();
        chatSettingRecy.setAdapter(mGroupChatSettingAdapter);
        mGroupChatSettingAdapter.setOnItemClickListener(this);

        // Built once and reused. The left button just closes it and the right button confirms
        // leaving.
        mDialogFunctionSelect = new DialogFunctionSelect(this);
        mDialogFunctionSelect
                .setData("提示", "确定要退出圈子?", "取消", "确定");
        mDialogFunctionSelect.setBtnColour(0xff666666, 0xff1a96d5);
        mDialogFunctionSelect
                .setOnDialogClick(new mOnDialogClick());
        // The name comes from the intent extra and is not refreshed by setData.
        chatSetNameTv.setText(mGroupInfoVo.groupName);
    }

    /**
     * Reloads the group details whenever the user comes back to this screen, for example from the
     * QR code or doctor card pages.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mGroupChatCardManager.doRequest();
    }

    @OnClick({R.id.chat_set_name_tv, R.id.chat_set_qrcode_ll,
            R.id.chat_set_announcement_ll, R.id.chat_set_remark_ll,
            R.id.chat_set_mute_ll, R.id.chat_set_top_ll,
            R.id.chat_set_dissolve_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.chat_set_name_tv:

                break;
            case R.id.chat_set_qrcode_ll:
                // Passes the current GroupInfoVo, which may be the refreshed one, as the QR
                // screen's "bean".
                ActivityUtile.startActivitySerializable(GroupChatQrCodeActivity.class,
                        mGroupInfoVo);
                break;
            case R.id.chat_set_announcement_ll:
                ToastUtile.showToast("暂未开通");
                break;
            case R.id.chat_set_remark_ll:
                ToastUtile.showToast("暂未开通");
                break;
            case R.id.chat_set_mute_ll:
                ToastUtile.showToast("暂未开通");
                break;
            case R.id.chat_set_top_ll:
                ToastUtile.showToast("暂未开通");
                break;
            case R.id.chat_set_dissolve_tv:
                mDialogFunctionSelect.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBack(int type, Object object, String result, String tpye2) {
        // Both kinds of request end here, so the progress dialog is dismissed and the base class
        // is called whatever the result.
        switch (type) {
            // group details loaded
            case GroupChatCardManager.GROUPCHATCARDMANAGER_SUCC:
                mGroupInfoVo = (GroupInfoVo) object;
                setData();
                break;
            // left the group
            case GroupChatRemoveManager.GROUPCHATREMOVEMANAGER_SUCC:
                // After leaving, the screens stacked over MainActivity are closed.
                ActivityUtile.closeTopActivity(MainActivity.class);
                // The event is addressed to GroupChatMsgPager by class and carries type 7, so
                // receivers that filter on either field will react to it.
                GroupChatEvent groupChatEvent = new GroupChatEvent();
                groupChatEvent.setClsName(GroupChatMsgPager.class);
                groupChatEvent.type = 7;
                EventBus.getDefault().post(groupChatEvent);
                break;
        }
        dialogDismiss();
        super.OnBack(type, object, result, tpye2);
    }

    class mOnDialogClick implements
            DialogFunctionSelect.OnDialogClick {

        @Override
        public void onDialogLeftClick() {
            mDialogFunctionSelect.dismiss();
        }

        @Override
        public void onDialogRightClick() {
            // The confirm dialog is closed before the request starts, and the progress dialog
            // shown next is closed in OnBack.
            mDialogFunctionSelect.dismiss();
            mGroupChatRemoveManager.doRequest();
            dialogShow();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the card of the tapped doctor, passing "2" and the adapter item at that position.
        ActivityUtile.startActivitySerializable(DocCardActivity.class,
                "2", mGroupChatSettingAdapter.getItem(position));
    }
}
