/*
 * Holds picked picture paths and their uploaded attachment ids as two lists in the same order, and
 * uploads them strictly one at a time. getImage appends the new paths and calls uploadNext, which
 * starts an upload only when none is running. OnBack then records the id, or drops the failed
 * path, and starts the next one. The first ids.size() entries of paths are always the uploaded
 * ones, and the upload in progress is at index ids.size(). initPhotoView must run first, because
 * it creates the layout and the upload manager that everything else uses.
 */
package com.app.ui.activity.base;

import com.app.net.manager.account.UploadingManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.ui.activity.R;
import com.app.ui.activity.action.PopupViewActivity;
import com.app.ui.view.images.ImagesLayout;
import com.app.utiles.other.ToastUtile;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen with a picture grid (R.id.lmages_view): pictures taken or picked are shown and uploaded
 * one after another; getIds() gives the uploaded attachment ids, isUping() tells whether some are
 * still on their way.
 */
public class PhotoMoreActivity extends PopupViewActivity implements ImagesLayout.OnImagesClickListener {

    private ImagesLayout imagesLayout;
    private UploadingManager uploadingManager;
    /**
     * Each id at index i belongs to the path at index i, so removing a path without removing its
     * id would pair the wrong pictures.
     */
    private final List<String> paths = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    /**
     * Index in paths of the picture being uploaded, -1 when none.
     */
    private int uploadIndex = -1;

    /**
     * This must run before any pick or click, since imagesLayout and uploadingManager are only
     * assigned here.
     */
    protected void initPhotoView() {
        imagesLayout = findViewById(R.id.lmages_view);
        imagesLayout.setOnImagesClickListener(this);
        initSeteleView(imagesLayout);
        hideRecord();
        uploadingManager = new UploadingManager(this);
    }

    @Override
    public void onAddClick() {
        showPhoto();
    }

    @Override
    public void onImageClick(int index) {
        // A copy is passed, so changes to the preview's list do not reach paths.
        imageSelectManager.previewImage(new ArrayList<>(paths), index);
    }

    @Override
    public void onChoosePhoto() {
        // Only the free slots are requested: with a maximum of 9 and 4 pictures shown, 5 more are
        // asked for.
        imageSelectManager.getMoreConfig(imagesLayout.getMaxImageNumber() - paths.size(), null);
    }

    @Override
    protected void getImage(List<ImageEntity> images) {
        for (ImageEntity entity : images) {
            // Pictures beyond the grid's maximum are dropped without any notice.
            if (paths.size() >= imagesLayout.getMaxImageNumber()) {
                break;
            }
            paths.add(entity.imagePath);
        }
        imagesLayout.setImages(paths);
        uploadNext();
    }

    private void uploadNext() {
        // While an upload is running, new picks only queue up, and the success or failure callback
        // picks them up afterwards.
        if (uploadIndex != -1) {
            return;
        }
        if (ids.size() >= paths.size()) {
            return;
        }
        // The next upload is the first path without an id: with 2 ids and 5 paths, index 2 is
        // uploaded.
        uploadIndex = ids.size();
        String path = paths.get(uploadIndex);
        uploadingManager.request(new File(path), path);
    }

    /**
     * Ids of the uploaded pictures, in the order shown.
     */
    protected List<String> getIds() {
        // Returns a copy, so callers cannot change the list the upload order depends on.
        return new ArrayList<>(ids);
    }

    protected boolean isUping() {
        return uploadIndex != -1;
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String code) {
        switch (what) {
            case UploadingManager.UPLOADING_WHAT_SUCCED:
                SysAttachment atta = (SysAttachment) obj;
                // The id is appended at index uploadIndex, which equals the old ids.size(), so it
                // pairs with the path just sent.
                ids.add(atta.attaId);
                uploadIndex = -1;
                uploadNext();
                return;
            case UploadingManager.UPLOADING_WHAT_FAILED:
                // The failed picture leaves the grid; the rest go on.
                if (uploadIndex != -1) {
                    // Removing the path shifts the later ones down, so ids.size() now points at
                    // the next picture waiting, and the two lists stay paired.
                    paths.remove(uploadIndex);
                    imagesLayout.setImages(paths);
                }
                uploadIndex = -1;
                ToastUtile.showToast("图片上传失败");
                uploadNext();
                return;
        }
        // Codes other than upload success and failure are passed on to the parent.
        super.OnBack(what, obj, msg, code);
    }
}
