/*
 * Shows the room's members as an expandable tree and lets the local user act on each member.
 * refrash turns a user list into tree items, expands every group, attaches one click listener per
 * member row and hands the items to the shared adapter. The listener updates the RoomStore
 * singleton, changes the row icon, tells RoomActivityTwo to change streams or permissions and
 * sends room messages through SendUtils. Authorization and chat bans act only when the local user
 * id equals the teacher id. setmActivity must run before the view is built, since initViews and
 * the back button use mActivity.
 */
package com.ralritia.medical.education.ui.room;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralritia.medical.R;
import com.ralritia.medical.education.base.BaseFragment;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.data.bean.UserInfo;
import com.ralritia.medical.education.ui.room.recyclerview.DeviseItemParent;
import com.ralritia.medical.education.ui.room.recyclerview.ItemHelperFactory;
import com.ralritia.medical.education.ui.room.recyclerview.TreeItem;
import com.ralritia.medical.education.ui.room.recyclerview.TreeItemGroup;
import com.ralritia.medical.education.ui.room.recyclerview.TreeRecyclerAdapter;
import com.ralritia.medical.education.ui.room.recyclerview.TreeRecyclerType;
import com.ralritia.medical.education.ui.room.recyclerview.UserItemParent;
import com.ralritia.medical.education.util.MessageExitDialog;
import com.ralritia.medical.education.util.SendUtils;

import java.util.List;

/**
 * desciption : 菜单选项——人员操作
 */
public class PersonFragment extends BaseFragment {

    private Activity mActivity;
    private RecyclerView mRv_person;
    private ImageView mIv_person_back;
    private RoomActivityTwo mRoomActivityTwo;
    /**
     * One adapter lives as long as the fragment; refrash replaces its data instead of creating a
     * new adapter.
     */
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_DEFAULT);

    public static PersonFragment newInstance() {
        Bundle bundle = new Bundle();
        PersonFragment mRoomFragment = new PersonFragment();
        mRoomFragment.setArguments(bundle);
        return mRoomFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initViews(View view) {
        // The host activity must be a RoomActivityTwo, because permission and stream changes are
        // forwarded to it.
        mRoomActivityTwo = (RoomActivityTwo) getActivity();
        mRv_person = (RecyclerView) view.findViewById(R.id.rv_person);
        mIv_person_back = (ImageView) view.findViewById(R.id.iv_person_back);

        mRv_person.setLayoutManager(new LinearLayoutManager(getActivity()));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setMoveDuration(120);
        itemAnimator.setAddDuration(120);
        mRv_person.setItemAnimator(itemAnimator);
        mRv_person.setAdapter(treeRecyclerAdapter);
        // Uses mActivity, so setmActivity must already have been called.
        mRv_person.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mIv_person_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
    }
    /**
     * desciption : 刷新人员树结构
     */
    public void refrash(List<UserInfo> list) {
        ItemHelperFactory.createTreeItemList(list, UserItemParent.class, null);
        List<TreeItem> nodeList = ItemHelperFactory.createItems(list, null);
        // Every group is expanded, so the whole tree is open after each refresh.
        for (TreeItem item : nodeList) {
            if (item instanceof TreeItemGroup) {
                TreeItemGroup group = (TreeItemGroup) item;
                group.setExpand(true);
            }
            if (item instanceof UserItemParent) {
                UserItemParent userItemParent = (UserItemParent) item;
                userItemParent.setClickListener(new TreeRecyclerAdapter.OnUserInfoClickListener() {
                    @Override
                    public void authorizationSelect() {
                        //仅老师可以授权
                        if (RoomStore.getInstance().getTeacherId().equals(GlobalParams.getInstance().getUID())) {
                            // Toggle: a member who already has authorization is removed from
                            // RoomStore and switched off through the activity, otherwise the
                            // member is added and switched on; the row icon follows the new state.
                            if (RoomStore.getInstance().hasAuthorization(((UserInfo) userItemParent.getData()).getId())) {  //移除权限
                                RoomStore.getInstance().deleteAuthorizationId(((UserInfo) userItemParent.getData()).getId()); //解开权限
                                mRoomActivityTwo.contrulAuthorization(((UserInfo) userItemParent.getData()).getId(), false); //更新权限列表
                                userItemParent.setImage(2,false);
                            } else {   //添加权限
                                RoomStore.getInstance().addAuthorizationId(((UserInfo) userItemParent.getData()).getId()); //添加权限
                                mRoomActivityTwo.contrulAuthorization(((UserInfo) userItemParent.getData()).getId(), true); //更新权限列表
                                userItemParent.setImage(2,true);
                            }
                        }
                    }

                    @Override
                    public void banned(UserInfo userInfo) {  //禁言
                        if (RoomStore.getInstance().getTeacherId().equals(GlobalParams.getInstance().getUID())) {//仅老师可以禁言
                            // Same toggle for chat bans, except that the change is also sent as a
                            // room message; the RoomStore change is made before the message goes
                            // out.
                            if (RoomStore.getInstance().hasBanned(userInfo.getId())) {  //已经设置禁言，取消禁言
                                RoomStore.getInstance().removeBanned(userInfo.getId());  //移除禁言
                                userItemParent.setImage(3,false);
                                SendUtils.contrulBanned(GlobalParams.getInstance().getUID(), userInfo.getId(), false, GlobalParams.getInstance().getRoomId());
                            } else {  //添加禁言
                                RoomStore.getInstance().bannedUser(userInfo.getId());  //添加禁言
                                userItemParent.setImage(3,true);
                                SendUtils.contrulBanned(GlobalParams.getInstance().getUID(), userInfo.getId(), true, GlobalParams.getInstance().getRoomId());
                            }
                        }
                    }

                    @Override
                    public void voiceAudio(UserInfo userInfo) {  //禁麦
                        // The closed state is read first and passed unchanged to the icon and to
                        // contralStream, while the message carries the opposite value. Only the
                        // teacher or the member being changed sends the message; anyone else
                        // changes only the local stream.
                        boolean closeVoice = RoomStore.getInstance().getMicClosed(((UserInfo) userItemParent.getData()).getId());
                        userItemParent.setImage(1,closeVoice);
                        mRoomActivityTwo.contralStream(true, ((UserInfo) userItemParent.getData()).getId(), "", closeVoice);
                        if (GlobalParams.getInstance().getUID().equals(GlobalParams.getInstance().getTeacherId()) || ((UserInfo) userItemParent.getData()).getId().equals(GlobalParams.getInstance().getUID())) {  //老师和被控制人才发送消息
                            SendUtils.voiceAudio(GlobalParams.getInstance().getUID(), ((UserInfo) userItemParent.getData()).getId(), !closeVoice, GlobalParams.getInstance().getRoomId());
                        }
                    }

                    @Override
                    public void voiceVideo(DeviseItemParent deviseItemParent, UserInfo.DeviceBean deviceBean) {  //禁视频
                        // The value read before the change decides both the icon and the store
                        // call: false leads to closeVideo, true to openVideo. Unlike the other
                        // actions there is no teacher check and no message.
                        boolean closeVideo = RoomStore.getInstance().getVideoContains(((UserInfo) userItemParent.getData()).getId(), deviceBean.getDeviceID());
                        deviseItemParent.setImage(closeVideo);
                        mRoomActivityTwo.contralStream(false, ((UserInfo) userItemParent.getData()).getId(), deviceBean.getDeviceID(), closeVideo);

                        if (!closeVideo) {
                            RoomStore.getInstance().closeVideo(((UserInfo) userItemParent.getData()).getId(),deviceBean.getDeviceID());
                        }else {
                            RoomStore.getInstance().openVideo(((UserInfo) userItemParent.getData()).getId(),deviceBean.getDeviceID());
                        }
                    }

                    @Override
                    public void kickUser(String id) {
                        // Delegates to the fragment's own kickUser, which asks for confirmation
                        // before anything is sent.
                        PersonFragment.this.kickUser(id);
                    }

                });
            }
        }

        // notifyDataSetChanged redraws the whole list after the data is replaced.
        treeRecyclerAdapter.setDatas(nodeList);
        treeRecyclerAdapter.notifyDataSetChanged();
    }

    private void kickUser(final String id) {
        // An id that RoomStore cannot find shows no dialog.
        UserInfo infoById = RoomStore.getInstance().findUserById(id);
        if (infoById != null) {
            MessageExitDialog exitDialog;
            String name = "该成员";
            // Falls back to a generic label when the member has no nickname.
            if (!TextUtils.isEmpty(infoById.getNickName())) {
                name = infoById.getNickName();
            }
            exitDialog = new MessageExitDialog(mContext);
            exitDialog.setContent("确定将 " + name + " 踢出直播间");
            exitDialog.setLeftButton(R.string.confirm);
            exitDialog.setRightButton(R.string.cancle);
            exitDialog.setMessageDialogListener(new MessageExitDialog.MessageExitDialogListener() {
                @Override
                public void onCancelClick(MessageExitDialog dialog) {
                    if (exitDialog != null && exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }   //踢出用户
                    // The kick message and the RoomStore removal happen only in onCancelClick;
                    // onCommitClick just closes the dialog.
                    SendUtils.kickUser(GlobalParams.getInstance().getUID(), id, GlobalParams.getInstance().getRoomId());
                    RoomStore.getInstance().removeRoomUser(id);
                }

                @Override
                public void onCommitClick(MessageExitDialog dialog) {
                    if (exitDialog != null && exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }
                }
            });
            exitDialog.show();
        }
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }


}
