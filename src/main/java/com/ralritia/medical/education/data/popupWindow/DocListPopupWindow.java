/*
 * Shows a full-screen popup listing the user's cloud-disk documents, fetched in pages through a
 * RoomPresenter that reports back to this class as its RoomUIinterface. Pull-to-refresh sets mPage
 * to 1 and load-more increments it. doctorDocSucess replaces the adapter's items for page 1 and
 * appends them for later pages, while doctorDocError steps the page back. Tapping a file either
 * hands it to the PopDocInterface and closes the popup, or opens PreFileActivity to preview it,
 * depending on the user's room rights. The upload button checks storage permission and then opens
 * a PhotoSwitchPopWindow over the view stored by showDocListPop.
 */
package com.ralritia.medical.education.data.popupWindow;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralritia.medical.R;
import com.ralritia.medical.education.adapter.CloudDiskAdapter;
import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.data.bean.CloudDiskBean;
import com.ralritia.medical.education.data.bean.FileBean;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.data.bean.UploadImageBean;
import com.ralritia.medical.education.ui.Interface.PopDocInterface;
import com.ralritia.medical.education.ui.Interface.RoomUIinterface;
import com.ralritia.medical.education.ui.presenter.RoomPresenter;
import com.ralritia.medical.education.ui.room.PreFileActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DocListPopupWindow implements RoomUIinterface, OnLoadmoreListener, OnRefreshListener {
    private final static String TAG_CLASS = DocListPopupWindow.class.getSimpleName();
    private PopupWindow docPopupWindow;
    private ImageView iv_pop_doc_list_back;
    private RecyclerView rv_pop_doc_list;
    private ImageView iv_pop_doc_list_upload;
    private LinearLayout ll_no_doc_list;
    private BackOnClickListener backOnClickListener = new BackOnClickListener();
    private UpLoadOnClickListener upLoadOnClickListener = new UpLoadOnClickListener();
    private Context mContext;
    private CloudDiskAdapter mCloudDiskAdapter;
    private RoomPresenter roomPresenter;
    /**
     * Page numbers start at 1; every request sends mPage together with a fixed page size of 100 in
     * mSize.
     */
    private int mPage = 1;
    private int mSize = 100;
    private boolean hasMoreData = true;//是否有下一页
    private SmartRefreshLayout refreshLayout;
    private String userId;
    /**
     * Replaced by a new instance on each upload tap that has storage permission.
     */
    private PhotoSwitchPopWindow photoSwitchPop;
    private String checkItemId;
    private View mView;//popupWindow挂载的View
    private PopDocInterface mPopDocInterface;
    private Activity mActivity;

    /**
     * The popup's views, adapter and presenter are built here, so the list can be populated before
     * the first show.
     */
    public DocListPopupWindow(Activity mActivity, Context mContext, PopDocInterface mPopDocInterface) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mPopDocInterface = mPopDocInterface;
        initViewPopWindow(mContext);
    }

    private void initViewPopWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.doc_list_pop_window, null);
        // Passing this as the callback makes the presenter's success and error results arrive in
        // doctorDocSucess, doctorDocError and the exception methods below.
        roomPresenter = new RoomPresenter(this);
        // Created non-focusable; showDocListPop switches focus on just before each show.
        docPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        iv_pop_doc_list_back = (ImageView) view.findViewById(R.id.iv_pop_doc_list_back);
        iv_pop_doc_list_upload = (ImageView) view.findViewById(R.id.iv_pop_doc_list_upload);
        rv_pop_doc_list = (RecyclerView) view.findViewById(R.id.rv_pop_doc_list);
        ll_no_doc_list = (LinearLayout) view.findViewById(R.id.ll_no_doc_list);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableAutoLoadmore(true);//是否启用自动加载
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // A grid with a span count of 1 lays the files out as a single column.
        rv_pop_doc_list.setLayoutManager(new GridLayoutManager(mContext, 1));
        mCloudDiskAdapter = new CloudDiskAdapter(mContext);
        mCloudDiskAdapter.setOnItemClickListener(new CloudDiskAdapter.OnItemClickListener() {
            @Override
            public void onFileClick(FileBean fileBean) {
                // A user who holds room authorization, or whose UID equals the teacher id, sends
                // the file to the host and the popup closes; anyone else only gets a preview
                // screen.
                if (RoomStore.getInstance().hasAuthorization(GlobalParams.getInstance().getUID()) || GlobalParams.getInstance().getUID().equals(GlobalParams.getInstance().getTeacherId())) {
                    mPopDocInterface.itemDocList(fileBean);
                    docPopDismiss();
                } else {
                    // The file's image source is converted by the adapter's jsonToList into a list
                    // for PreFileActivity.
                    PreFileActivity.actionStart(mContext, fileBean.getFile_name(), mCloudDiskAdapter.jsonToList(fileBean.getImgSrc()), fileBean.getHtmlUrl(), fileBean.getType(), fileBean.getOriginalSrc());
                }
            }
        });
        rv_pop_doc_list.setAdapter(mCloudDiskAdapter);
        iv_pop_doc_list_back.setOnClickListener(backOnClickListener);
        iv_pop_doc_list_upload.setOnClickListener(upLoadOnClickListener);
    }


    /**
     * Stores the context, the anchor view later used by the upload picker, and the user id, then
     * reapplies the window settings on every show.
     */
    public void showDocListPop(Context context, View view, String userId) {
        this.mContext = context;
        this.mView = view;
        this.userId = userId;
        docPopupWindow.setAnimationStyle(R.style.AnimBottomIn);
        // An empty BitmapDrawable background lets the popup receive outside touches and the back
        // key, which setOutsideTouchable depends on.
        docPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        docPopupWindow.setFocusable(true);
        docPopupWindow.setOutsideTouchable(true);
        // With MATCH_PARENT width and height and zero offsets, the popup covers the whole window.
        docPopupWindow.showAtLocation(view, Gravity.LEFT, 0, 0);
        // The list loads from page 1, so reopening after a load-more replaces the items.
        mPage = 1;
        loadDocList(userId);
    }

    /**
     * 获取文档列表
     */
    public void loadDocList(String userId) {
        // The request is built from the GlobalParams UID, safe key and timestamp plus the current
        // mPage and mSize, so callers must set mPage before calling.
        roomPresenter.getDoctorDocList(GlobalParams.getInstance().getUID(), GlobalParams.getInstance().getSafeKey(),
                GlobalParams.getInstance().getTimeStamp(), mPage, mSize);
    }

    public void docPopDismiss() {
        // The guard makes a second call, or a call before the first show, do nothing.
        if (docPopupWindow != null && docPopupWindow.isShowing()) {
            docPopupWindow.dismiss();
        }
    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showDataException(String msg) {

    }

    @Override
    public void showUnknownException() {
        // Unknown and network failures are routed through doctorDocError with null, which logs
        // "null" and rolls back mPage.
        doctorDocError(null);
    }

    @Override
    public void showNetworkException() {
        doctorDocError(null);
    }

    @Override
    public void doctorDocSucess(CloudDiskBean cloudDiskBean) {
        // Both spinners are stopped because this one callback serves refresh and load-more alike.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        if (cloudDiskBean != null && cloudDiskBean.getUser() != null) {
            // The top folder id is saved whenever user data is present, even if the file list is
            // empty.
            RoomStore.getInstance().setFolderId(cloudDiskBean.getUser().getTopFolderId());
        }
        if (cloudDiskBean != null && cloudDiskBean.getUser() != null && cloudDiskBean.getUser().getFile() != null && cloudDiskBean.getUser().getFile().size() > 0) {
            List<FileBean> fileBeanList = cloudDiskBean.getUser().getFile();
            // For example, on page 1 with 150 files, 150 > 1 * 100 gives true; with exactly 100
            // files it gives false.
            hasMoreData = fileBeanList.size() > mPage * mSize;
            // Page 1 replaces the adapter's contents and later pages append to them. A response
            // with no files changes nothing, so earlier items stay on screen.
            if (mPage == 1) {
                mCloudDiskAdapter.refresh(fileBeanList);
            } else {
                mCloudDiskAdapter.addList(fileBeanList);
            }
        }
        // The empty-state view is chosen from the adapter's total count after the update, not from
        // this response alone.
        if (mCloudDiskAdapter.getItemCount() > 0) {
            ll_no_doc_list.setVisibility(View.GONE);
            rv_pop_doc_list.setVisibility(View.VISIBLE);
        } else {
            ll_no_doc_list.setVisibility(View.VISIBLE);
            rv_pop_doc_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadDocsReq(BaseResponse<Object> docsListBaseResponse) {

    }

    /**
     * This logs the error payload, stops the spinners and steps mPage back after a failed
     * load-more, so the next load-more requests that page again.
     */
    @Override
    public void doctorDocError(CloudDiskBean cloudDiskBean) {
        Log.i(TAG_CLASS, " docsLists : " + new Gson().toJson(cloudDiskBean));
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void imageUploadSucess(BaseResponse<UploadImageBean> imageUploadSucess) {

    }

    @Override
    public Dialog showLoadingDialog() {
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reset to 1 so that doctorDocSucess replaces the list instead of appending to it.
        mPage = 1;
        loadDocList(GlobalParams.getInstance().getUID());
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
        // Incremented before the request; doctorDocError undoes the increment if the page fails to
        // load.
        mPage++;
        loadDocList(GlobalParams.getInstance().getUID());
    }

    public class BackOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            docPopDismiss();
        }
    }

    public class UpLoadOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // mContext must be an Activity for the cast. Request code 7 goes back to that
            // activity's permission callback, and the user has to tap upload again once permission
            // is granted.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
            } else {
                // The picker is anchored to mView, which is set only in showDocListPop.
                photoSwitchPop = new PhotoSwitchPopWindow(mActivity, mContext);
                photoSwitchPop.showPhotoPopupWindow(mView);
            }
        }
    }

    @Override
    public void onAnimationEnd() {

    }
}
