/*
 * RecyclerView adapter that shows a list of prebuilt RelativeVideoViewTwo tiles, one per user
 * device. The list belongs to the caller, and addItem, removeItem and updateIndexItem change it in
 * place before sending the matching notify call. Binding moves the tile view itself into the
 * holder's container, and the tile's flags decide which status icons show. updateMic,
 * updateWhiteAccess and updateCam send a string payload so that the payload bind refreshes only
 * that icon. Clicks are throttled and also gated by a flag shared by all holders, which a Handler
 * resets three seconds later.
 */
package com.ralritia.medical.education.ui.room.two;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralritia.medical.R;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.util.BaseTools;
import com.ralritia.medical.initSdk.RoomLiveHelp;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RoomVideoAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Shared with the caller: tiles added or removed here change the caller's list too, and
     * updateItem replaces the reference.
     */
    private List<RelativeVideoViewTwo> mUserList;
    private Activity mContext;
    private int mSmallSize;
    private int mBigSize;
    private RoomLiveHelp mRoomLiveHelp;


    private OnItemVideoClickListener onItemVideoClickListener = null;

    private int mapWidth;
    private int mapHeight;

    private final int typeHead1 = 1;
    private final int typeHead2 = 2;


    /**
     * Payload keys sent with notifyItemChanged and compared in the payload bind.
     */
    private static final String MIC_CONNTECT = "micType";
    private static final String WHITE_CONNTECT = "whiteBoardAccess";
    private static final String CAM_CONNTECT = "camConntect";
    private static final String SCREEN_CONNTECT = "screen";

    public RoomVideoAdapterTwo(Activity activity, List<RelativeVideoViewTwo> userList, RoomLiveHelp roomLiveHelp) {

        mContext = activity;
        mUserList = userList;
        mRoomLiveHelp = roomLiveHelp;
        mapWidth = BaseTools.getWindowsWidth(activity);
        mapHeight = BaseTools.getWindowsHeight(activity);

        // Integer pixel size, five seventeenths of the window width: a width of 1080 gives 5400 /
        // 17 = 317. The small and big sizes are equal.
        mSmallSize = mapWidth * 5 / 17; // 小图标的大小
        mBigSize = (mapWidth * 5 / 17); // 大图的大小

    }


    public void setOnItemVideoClickListener(OnItemVideoClickListener onItemVideoClickListener) {
        this.onItemVideoClickListener = onItemVideoClickListener;
    }

    interface OnItemVideoClickListener {
        void onItemVideoClick(RelativeLayout view, int postion);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;


        if (viewType == 1) {

            // Both types use the same layout; they differ only in the size and click handling each
            // holder sets up.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.room_video_adapter_two, parent, false);
            holder = new MyVideoHolderOne(inflate);
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.room_video_adapter_two, parent, false);
            holder = new MyVideoHolderTwo(inflate);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof MyVideoHolderOne) {
            ((MyVideoHolderOne) holder).relativeVideoViewOne.removeAllViews();
            // A view can have only one parent, and a tile may still sit in a recycled holder, so
            // it is detached before being added here.
            detachFromParent(mUserList.get(position));
            ((MyVideoHolderOne) holder).relativeVideoViewOne.addView(mUserList.get(position));

            // Screen-capture tiles, whose device id contains "capscreen", keep their icons
            // untouched; others show each icon only while its flag is true. The device id must not
            // be null.
            if (!mUserList.get(position).getDeviceId().contains("capscreen")) {

                if (mUserList.get(position).isMicClosed()) {
                    mUserList.get(position).getMuteAudio().setVisibility(View.VISIBLE);
                } else
                    mUserList.get(position).getMuteAudio().setVisibility(View.GONE);


                if (mUserList.get(position).isWhiteBoard()) {
                    mUserList.get(position).getWhiteAccess().setVisibility(View.VISIBLE);
                } else
                    mUserList.get(position).getWhiteAccess().setVisibility(View.GONE);


                if (mUserList.get(position).isVideoClosed()) {
                    mUserList.get(position).getMuteVideo().setVisibility(View.VISIBLE);
                } else
                    mUserList.get(position).getMuteVideo().setVisibility(View.GONE);

            }

        } else if (holder instanceof MyVideoHolderTwo) {
            ((MyVideoHolderTwo) holder).relativeVideoViewTwo.removeAllViews();
            detachFromParent(mUserList.get(position));
            ((MyVideoHolderTwo) holder).relativeVideoViewTwo.addView(mUserList.get(position));

        }

    }


    private void detachFromParent(View tile) {
        if (tile.getParent() instanceof ViewGroup) {
            ((ViewGroup) tile.getParent()).removeView(tile);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // With no payload this is a full bind. Several notifyItemChanged calls before a layout
        // pass can arrive merged in one list, so every payload is checked; only the first holder
        // type reacts.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {

            if (holder instanceof MyVideoHolderOne) {

                for (int i = 0; i < payloads.size(); i++) {

                    if (!mUserList.get(position).getDeviceId().contains("capscreen")) {

                        if (payloads.get(i).equals(MIC_CONNTECT)) {
                            if (mUserList.get(position).isMicClosed()) {
                                mUserList.get(position).getMuteAudio().setVisibility(View.VISIBLE);
                            } else
                                mUserList.get(position).getMuteAudio().setVisibility(View.GONE);
                        }


                        if (payloads.get(i).equals(WHITE_CONNTECT)) {
                            if (mUserList.get(position).isWhiteBoard()) {
                                mUserList.get(position).getWhiteAccess().setVisibility(View.VISIBLE);
                            } else
                                mUserList.get(position).getWhiteAccess().setVisibility(View.GONE);
                        }


                        if (payloads.get(i).equals(CAM_CONNTECT)) {
                            if (mUserList.get(position).isVideoClosed()) {
                                mUserList.get(position).getMuteVideo().setVisibility(View.VISIBLE);
                            } else
                                mUserList.get(position).getMuteVideo().setVisibility(View.GONE);

                        }


                    }
                }


            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mUserList == null ? 0 : mUserList.size();
    }

    /**
     * item添加
     */

    public void addItem(RelativeVideoViewTwo relativeVideoView) {

        if (mUserList != null) {


            // In landscape a new tile starts at 5 by 5 pixels.
            if (videoViewScreen()) {
                RelativeLayout.LayoutParams childParams = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                childParams.width = 5;
                childParams.height = 5;
                relativeVideoView.setLayoutParams(childParams);
            }

            if (mUserList.size() > 0) {


                int thisPosition = mUserList.size();

                int index = -1;

                // Any tile with the same user id and device id counts as a match; the user id must
                // be non-null.
                for (int i = 0; i < mUserList.size(); i++) {
                    // The match kept is the last one in the list.
                    if (mUserList.get(i).getUserId().equals(relativeVideoView.getUserId())
                            && mUserList.get(i).getDeviceId().equals(relativeVideoView.getDeviceId())) {
                        index = i;
                    }
                }

                // With no match the tile is appended at the end. When a match exists, its device
                // id already equals the new one, so the inner test fails and the duplicate is not
                // inserted.
                if (index == -1) {
                    mUserList.add(thisPosition, relativeVideoView);
                    notifyItemInserted(thisPosition);
                } else {

                    if (!mUserList.get(index).getDeviceId().equals(relativeVideoView.getDeviceId())) {
                        mUserList.add(mUserList.size(), relativeVideoView);
                        notifyItemInserted(thisPosition);
                    }
                }

            } else {
                // The first tile triggers a full refresh instead of an insert notification.
                mUserList.add(relativeVideoView);
                updateItem(mUserList);
            }
        }

    }

    public void updateItem(List<RelativeVideoViewTwo> userList) {
        mUserList = userList;
        notifyDataSetChanged();
    }

    public void updateMic(int index) {
        notifyItemChanged(index, MIC_CONNTECT);
    }

    public void updateWhiteAccess(int index) {
        notifyItemChanged(index, WHITE_CONNTECT);
    }

    public void updateCam(int index) {
        notifyItemChanged(index, CAM_CONNTECT);
    }

    public void updateIndexItem(RelativeVideoViewTwo videoOldView, RelativeVideoViewTwo videoNewView) {

        if (getmUserList() != null && getmUserList().size() > 0) {
            int index = -1;
            for (int i = 0; i < getmUserList().size(); i++) {
                if (getmUserList().get(i).getUserId().equals(videoOldView.getUserId())
                        && getmUserList().get(i).getDeviceId().equals(videoOldView.getDeviceId())) {
                    index = i;
                }
            }
            // The old tile is found by user and device id, with the last match winning, and the
            // new tile takes its slot. The three payload notifications then refresh only the icons
            // of the tile now at that index.
            if (index != -1) {
                getmUserList().remove(index);
                getmUserList().add(index, videoNewView);
                updateMic(index);
                updateWhiteAccess(index);
                updateCam(index);
            }
        }
    }

    public List<RelativeVideoViewTwo> getmUserList() {
        return mUserList;
    }

    /**
     * item删除
     */

    public void removeItem(String userId) {

        if (mUserList != null) {

            if (mUserList.size() > 0) {
                int index = -1;
                // Removes one tile per call, the last one with this user id, even when the user
                // has several devices. Its child views are cleared before it leaves the list.
                for (int i = 0; i < mUserList.size(); i++) {
                    if (mUserList.get(i).getUserId().equals(userId)) {
                        index = i;
                    }
                }

                if (index != -1) {
                    mUserList.get(index).removeAllViews();
                    mUserList.remove(mUserList.get(index));
                    notifyItemRemoved(index);
                }
            }
        }
    }


    public void removeItem(String UserId, String deviceId) {


        // An empty device id does nothing. The last tile with this device id is removed only if it
        // also belongs to UserId, which must not be null when a tile is found.
        if (!TextUtils.isEmpty(deviceId)) {

            int index = -1;

            if (mUserList != null && mUserList.size() > 0) {

                for (int i = 0; i < mUserList.size(); i++) {
                    if (mUserList.get(i).getDeviceId().equals(deviceId)) {
                        index = i;
                    }
                }
            }

            if (index != -1) {
                if (UserId.equals(mUserList.get(index).getUserId())) {
                    mUserList.get(index).removeAllViews();
                    mUserList.remove(mUserList.get(index));
                    notifyItemRemoved(index);
                }

            }

        }


    }


    /**
     * 修改视频展示的尺寸
     */

    public void updateVideoSize(int type) {

        if (mUserList != null && mUserList.size() > 0) {

            for (int i = 0; i < mUserList.size(); i++) {

                RelativeVideoViewTwo oneVideoView = mUserList.get(i);

                RelativeLayout.LayoutParams childParams = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                // Type 1 makes every tile the small square. Type 2 makes the local user's tile 20
                // by 20 pixels and every other tile 5 by 5. Any other type leaves both dimensions
                // as WRAP_CONTENT.
                if (type == typeHead1) {
                    childParams.width = mSmallSize;
                    childParams.height = mSmallSize;
                } else if (type == typeHead2) {

                    if ((mUserList.get(i)).getUserId().equals(GlobalParams.getInstance().getUID())) {
                        childParams.width = 20;
                        childParams.height = 20;
                    } else {
                        childParams.width = 5;
                        childParams.height = 5;
                    }
                }

                oneVideoView.setLayoutParams(childParams);

            }

        }

    }

    @Override
    public int getItemViewType(int position) {

        // Both branches pick typeHead1 and the default is 1 too, so every position returns 1 and
        // onCreateViewHolder builds MyVideoHolderOne; a null device id throws at trim.
        int type = 1;
        if (mUserList != null && mUserList.size() > 0) {

            String deviceId = mUserList.get(position).getDeviceId().trim();


            if (!TextUtils.isEmpty(deviceId)) {

                if (deviceId.contains("capscreen")) {
                    type = typeHead1;
                } else {
                    type = typeHead1;
                }
            }
        }
        return type;
    }

    public class MyVideoHolderOne extends RecyclerView.ViewHolder {

        private RelativeLayout relativeVideoViewOne;

        public MyVideoHolderOne(@NonNull View itemView) {
            super(itemView);

            // The container is sized as a square of mSmallSize inside its LinearLayout parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mSmallSize, mSmallSize);
            relativeVideoViewOne = itemView.findViewById(R.id.relative_two_video_view);
            relativeVideoViewOne.setLayoutParams(params);

            // 点击防抖, 3 秒内只响应一次
            RxView.clicks(relativeVideoViewOne)
                    .throttleFirst(3L, TimeUnit.SECONDS)
                    .filter(new Predicate<Unit>() {
                        @Override
                        public boolean test(Unit unit) throws Exception {
                            // flag belongs to the adapter, so after a click on any tile, every
                            // tile ignores clicks until the Handler resets it.
                            return flag;
                        }
                    })
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            flag = false;
                            // The listener is called without a null check, so it must be set
                            // before the first click; the position is NO_POSITION if the holder
                            // has left the list.
                            onItemVideoClickListener.onItemVideoClick(relativeVideoViewOne, getAdapterPosition());

                            // Reopens the gate 3000 ms later through mHandler; destroy removes
                            // that pending message.
                            mHandler.sendEmptyMessageDelayed(0, 3000);

                        }
                    });


        }
    }


    public class MyVideoHolderTwo extends RecyclerView.ViewHolder {

        private RelativeLayout relativeVideoViewTwo;


        public MyVideoHolderTwo(@NonNull View itemView) {
            super(itemView);
            relativeVideoViewTwo = itemView.findViewById(R.id.relative_two_video_view);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mBigSize, mBigSize);

            relativeVideoViewTwo.setLayoutParams(params);
        }
    }


    /**
     * Click gate shared by all holders; it is false from a click until the delayed message
     * arrives.
     */
    private volatile boolean flag = true;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            flag = true;
        }
    };


    public void destroy() {

        if (mHandler != null) {
            // Removing all messages drops a pending reset, so flag stays false if a click happened
            // in the last three seconds.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * True in landscape; addItem uses it to shrink new tiles.
     */
    public boolean videoViewScreen() {
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

}
