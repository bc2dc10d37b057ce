/*
 * Wraps Glide calls that load a URL or resource into an ImageView, with an optional placeholder
 * and error image. Most public methods go through load(), which builds a request bound to the
 * context with the def options, and some add a transform before into() starts it. As with
 * Glide.with, requests follow the given context's lifecycle. startPreview is different: it only
 * collects attachment URLs for the image selector's preview.
 */
package com.app.utiles.image;

import android.content.Context;
import android.widget.ImageView;

import com.app.net.res.accessory.SysAttachment;
import com.app.utiles.photo.ImageSelectManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Image loading through Glide; def is the placeholder and error image (0 for none).
 */
public class ImageLoadingUtile {

    private static RequestOptions options(int def) {
        RequestOptions options = new RequestOptions();
        // def 0 means no resource, so neither a placeholder nor an error image is set.
        if (def != 0) {
            options = options.placeholder(def).error(def);
        }
        return options;
    }

    private static RequestBuilder<?> load(Context context, Object url, int def) {
        return Glide.with(context).load(url).apply(options(def));
    }

    public static void loading(Context context, String url, ImageView iv) {
        loading(context, url, 0, iv);
    }

    public static void loading(Context context, String url, int def, ImageView iv) {
        load(context, url, def).into(iv);
    }

    public static void loadImage(Context context, String url, int def, ImageView iv) {
        loading(context, url, def, iv);
    }

    /**
     * Shows def when url fails; with def 0 the view is left as it is.
     */
    public static void loadingError(Context context, String url, int def, ImageView iv) {
        // Unlike load(), def is used only as the error image, not as a placeholder.
        Glide.with(context).load(url).apply(def == 0 ? new RequestOptions() : new RequestOptions().error(def)).into(iv);
    }

    public static void loadingCenterCrop(Context context, String url, int def, ImageView iv) {
        load(context, url, def).apply(RequestOptions.centerCropTransform()).into(iv);
    }

    public static void loadingCircle(Context context, String url, int def, ImageView iv) {
        load(context, url, def).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /**
     * Round avatar with a small corner radius.
     */
    public static void loadingCircleCorner(Context context, String url, int def, ImageView iv) {
        loadingRectangleRadius(context, url, def, iv, 4);
    }

    /**
     * @param radius corner radius in dp
     */
    public static void loadingRectangleRadius(Context context, String url, int def, ImageView iv, int radius) {
        // dp are converted to px and truncated: 4 dp at density 2.75 gives 11 px. Math.max keeps
        // the radius at least 1, because RoundedCorners requires a positive radius.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density);
        // CenterCrop runs first, so the corners are rounded on the cropped image that fills the
        // view.
        load(context, url, def).transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(iv);
    }

    /**
     * Chat pictures: type tells the sender side, both sides load the same way.
     */
    public static void loadImageChat(Context context, String url, int def, ImageView iv, int type) {
        loadingRectangleRadius(context, url, def, iv, 4);
    }

    public static void loadGifImg(Context context, int res, ImageView iv) {
        // asGif decodes the resource as an animated GIF and sets no placeholder options.
        Glide.with(context).asGif().load(res).into(iv);
    }

    /**
     * Opens the attachments' pictures from index.
     */
    public static void startPreview(ImageSelectManager manager, List<SysAttachment> attaList, int index) {
        if (attaList == null) {
            return;
        }
        // One URL per attachment, in list order; index is passed on unchanged and points into this
        // list.
        ArrayList<String> urls = new ArrayList<>();
        for (SysAttachment atta : attaList) {
            urls.add(atta.url);
        }
        manager.previewImage(urls, index);
    }
}
