/*
 * Base activity offering bottom pop-up menus for taking a photo and choosing sex over a dimmed
 * window, plus image-result handling. Subclasses call initSeteleView with an anchor view first,
 * because showPhoto, showSex and hideRecord use the menus and the anchor that it creates. Menu
 * choices come back through the listener methods, and taking a photo goes through the
 * ImageSelectManager. onActivityResult hands any images the manager returns to getImage.
 */
package com.app.ui.activity.action;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.app.ui.activity.record.SelectRecordActivity;
import com.app.ui.view.popupview.PhotoPopupMenuView;
import com.app.ui.view.popupview.SexPopupMenuView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.BackGroundUtile;
import com.app.utiles.photo.ImageSelectManager;
import com.images.config.entity.ImageEntity;

import java.util.List;

public class PopupViewActivity extends NormalActionBar implements PhotoPopupMenuView.OnDialogListener, SexPopupMenuView.OnSexDialogListener {
    protected ImageSelectManager imageSelectManager;//图片选择
    private PhotoPopupMenuView photoPopupMenuView;//拍照控件
    private SexPopupMenuView sexPopupMenuView;//性别控件
    private View view;

    /**
     * 初始化底部控件
     *
     * @param view
     */
    public void initSeteleView(View view) {
        // Anchor for both pop-ups; it must be set before showPhoto or showSex is called.
        this.view = view;
        initImageManager();
        photoPopupMenuView = new PhotoPopupMenuView(this, this, false);
        sexPopupMenuView = new SexPopupMenuView(this, this);
    }

    /**
     * 显示拍照控件
     */
    public void showPhoto() {
        photoPopupMenuView.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the window to half opacity behind the menu.
        BackGroundUtile.backgroundAlpha(this, 0.5f);
    }

    /**
     * 显示 性别
     */
    public void showSex() {
        sexPopupMenuView.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        BackGroundUtile.backgroundAlpha(this, 0.5f);
    }

    /**
     * 隐藏录音
     */
    public void hideRecord() {
        photoPopupMenuView.hideRecord();
    }

    @Override
    public void onTakePhoto() {
        imageSelectManager.getSinglePhotoConfig();
    }

    @Override
    public void onChoosePhoto() {

    }

    @Override
    public void onTakeRecord() {
        ActivityUtile.startActivityCommon(SelectRecordActivity.class);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onChooseMale() {

    }

    @Override
    public void onChooseFemale() {

    }

    protected void initImageManager() {
        // Creates the manager only once, so repeated init calls keep the same instance.
        if (imageSelectManager == null)
            imageSelectManager = new ImageSelectManager(this);
    }


    /**
     * 获取图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        List<ImageEntity> mSelectPath = null;
        // With no manager, or when the manager returns null, getImage is not called.
        if (imageSelectManager != null)
            mSelectPath = imageSelectManager.onActivityResult(requestCode, resultCode, resultIntent);
        if (mSelectPath != null) {
            getImage(mSelectPath);
        }
    }

    /**
     * Hook for subclasses; receives the non-null image list from onActivityResult.
     */
    protected void getImage(List<ImageEntity> images) {

    }


}
