/*
 * Lets the user choose an album video or record one, then hands it on to
 * AddChatVideoDetailActivity. Once camera and storage permissions are granted, the "arg0" type
 * decides the path: "1" lists device videos from MediaStore newest first in a three-column grid,
 * and "2" opens the camera for a clip of up to 60 seconds. A tapped grid item or a recorded clip
 * becomes a VideoData passed on with type and classType, after which this screen finishes. Folder
 * scans run on a background thread, hand the mp4 files found to FileUtile.scanFile, and post
 * message 2 so the grid reloads through the activity handler.
 */
package com.app.ui.activity.video;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.video.AddArtVideoAdapter;
import com.app.ui.bean.VideoData;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.view.popupview.VideoTypePopUp;
import com.app.ui.view.recyclerview.RVItemVideoDecoration;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.FileUtile;
import com.app.utiles.other.ToastUtile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddChatVideoActivity extends NormalActionBar {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scan_content_tv)
    TextView scanContentTv;
    @BindView(R.id.scan_video_ll)
    LinearLayout scanVideoLl;
    @BindView(R.id.more_video_tv)
    TextView moreVideoTv;
    @BindView(R.id.content_rt)
    RelativeLayout contentRt;

    private AddArtVideoAdapter adapter;
    //录制来源
    private String type;
    /**
     * Read from "arg1" and only forwarded to the detail screen.
     */
    private String classType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_art_voideo);
        ButterKnife.bind(this);
        setDefaultBar("添加视频");
        type = getStringExtra("arg0");
        classType = getStringExtra("arg1");
        // type must be set before initCurrView, because the permission callback started there
        // branches on it.
        initCurrView();

    }

    /**
     * Built once from the pop-up layout and shown above contentRt when more_video_tv is clicked.
     */
    VideoTypePopUp videoTypePopUp;

    private void initCurrView() {
        adapter = new AddArtVideoAdapter(this);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new RVItemVideoDecoration());
        adapter.setOnItemClickListener(true);
        adapter.setOnVideoItemClick(new OnVideoItemClick());
        rv.setAdapter(adapter);
        View view = View.inflate(this, R.layout.video_select_type_pop, null);
        videoTypePopUp = new VideoTypePopUp(view, this);
        // The entry to the pop-up starts hidden.
        moreVideoTv.setVisibility(View.GONE);
        checkPermission();//检测权限
    }

    private void checkPermission() {
        PermissionManager.getInstance().onCheckPermissionState(this, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onDielogClick(boolean isCancel) {

            }

            @Override
            public void onRequestPermissions(int isOpenPermission, int requestCode) {
                // Any non-zero result counts as refusal, so the screen closes with a hint.
                if (isOpenPermission != 0) {
                    PermissionManager.getInstance().toastHint("请开启手机权限!");
                    finish();
                } else {
                    // A type other than "1" or "2" leaves the grid empty and shows no loading bar.
                    if ("1".equals(type)) {
                        scanContentTv.setText("正在加载相册中的视频");
                        scanVideoLl.setVisibility(View.VISIBLE);
                        initData();
                    } else if ("2".equals(type)) {
                        startVideo();
                    }
                }
            }
        }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_camera_record);
    }

    private void initData() {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // A null projection returns every column. Sorting by DATE_ADDED descending puts the newest
        // video first.
        Cursor cursor = getContentResolver().query(uri, null, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // Without a cursor the loading bar is hidden and the grid and empty image are left as they
        // were.
        if (null == cursor) {
            scanVideoLl.setVisibility(View.GONE);
            return;
        }
        ArrayList<VideoData> list = new ArrayList<>();

        while (cursor.moveToNext()) {
            String videoName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
            // The image path and the video path both come from the DATA file path column.
            String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            // The title is read and discarded.
            cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
            // Size in bytes and duration in milliseconds are kept as strings, as VideoData stores
            // them.
            String videSize = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            String videoLength = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
            VideoData videoData = new VideoData();
            videoData.videoName = videoName;
            videoData.videoImagePath = imagePath;
            videoData.videoPath = videoPath;
            videoData.videSize = videSize;
            videoData.videoLength = videoLength;
            list.add(videoData);
        }
        cursor.close();
        // The empty-state image shows only when no row was read.
        int videoEmptyVis = View.VISIBLE;
        if (list.size() != 0) {
            videoEmptyVis = View.GONE;
        }
        findViewById(R.id.video_empty_iv).setVisibility(videoEmptyVis);
        scanVideoLl.setVisibility(View.GONE);
        adapter.setData(list);
    }

    /**
     * Only more_video_tv is bound here. super.onClick runs first for every click that arrives.
     */
    @OnClick(R.id.more_video_tv)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.record_video_tv:
                startVideo();
                break;
            case R.id.up_video_tv:
                scanContentTv.setText("正在加载相册中的视频");
                scanVideoLl.setVisibility(View.VISIBLE);
                initData();
                break;
            case R.id.all_type_ll:
                // all_type_ll scans the whole external storage (2), and weixin_type_ll scans only
                // its tencent folder (1).
                satrtScan(2);
                break;
            case R.id.weixin_type_ll:
                satrtScan(1);
                break;
            case R.id.more_video_tv:
                videoTypePopUp.showLocation(this, contentRt, Gravity.BOTTOM);
                break;
            case R.id.cancel_rl:
            case R.id.cancel_tv:
                finish();
                break;
        }
    }

    /**
     * 调用系统摄像头拍摄视频
     */
    protected void startVideo() {
        StringBuilder sb = new StringBuilder();
        String fileName = FileUtile.getVideoCacheFileName(sb.append(System.currentTimeMillis()).toString()) + ".mp4";
        Intent intent;

        intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The duration limit is in seconds, so the camera stops at 60 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);

        // Request code 2 is the one onActivityResult checks.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture returns silently, with no toast.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 2) {
            if (data != null) {
                handleVideo(data.getData());
            }else {
                ToastUtile.showToast("无视频");
            }
        }
    }

    private void handleVideo(Uri data) {
        ContentResolver cr = getContentResolver();
        // The projection order fixes the indexes read below: 0 name, 1 size, 2 duration, and 3 and
        // 4 both the file path.
        @SuppressLint("Recycle") Cursor cursor = cr.query(data, new String[]{MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            VideoData videoData = new VideoData();
            videoData.videoName = cursor.getString(0);
            videoData.videoImagePath = cursor.getString(4);
            videoData.videoPath = cursor.getString(3);
            // Read as long and then turned into text, so a size of 1048576 becomes "1048576".
            videoData.videSize = cursor.getLong(1) + "";
            videoData.videoLength = cursor.getLong(2) + "";
            cursor.close();
            // The clip goes to the detail screen with the same type and classType this screen got.
            ActivityUtile.startActivitySerializable(AddChatVideoDetailActivity.class, type, classType, videoData);
            finish();
        } else {
            // Shown when the returned uri gives no row.
            ToastUtile.showToast("录制失败");
        }
    }


    @Override
    public void activityHandleMessage(Message msg) {
        switch (msg.what) {
            // Message 2 comes from MyScanFileRunnable after its scan, so the album list is rebuilt
            // once scanned files are registered.
            case 2:
                initData();
                break;
        }
    }

    /**
     * The parameter shadows the type field: 1 scans only the tencent folder under external
     * storage, and any other value scans the storage root.
     */
    private void satrtScan(int type) {
        scanVideoLl.setVisibility(View.VISIBLE);
        String path = Environment.getExternalStorageDirectory().toString();
        if (type == 1) {
            scanContentTv.setText("正在扫描QQ、微信文件夹中的视频");
            path = path + "/tencent";
            Thread thread = new Thread(new MyScanFileRunnable(path));
            thread.start();
        } else {
            scanContentTv.setText("正在扫描手机内全部视频");
            Thread thread = new Thread(new MyScanFileRunnable(path));
            thread.start();
        }
    }

    class OnVideoItemClick implements AddArtVideoAdapter.OnVideoItemClick {
        @Override
        public void onItemClick(View view, int po) {
            // The position is mapped back to the adapter's item and cast to VideoData.
            VideoData item = (VideoData) adapter.getItem(po);
            ActivityUtile.startActivitySerializable(AddChatVideoDetailActivity.class, type, classType, item);
            finish();
        }
    }

    class MyScanFileRunnable implements Runnable {
        String path;

        public MyScanFileRunnable(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            // FileUtile.getFiles is asked for mp4 files under path. This runs off the main thread,
            // so no view is touched here.
            List<String> list = FileUtile.getFiles(new File(path), new String[]{"mp4"}, true);
            FileUtile.scanFile(getApplicationContext(), list);
            // Posting through the activity handler moves the reload back to the handler's thread,
            // 2000 ms after the scan request.
            getActivityHandler().sendEmptyMessageDelayed(2, 2000);
        }
    }

}
