/*
 * Shares a web link with a title, description and thumbnail directly to one chosen platform,
 * without a share panel. The two shareNoBoard overloads differ only in whether the thumbnail comes
 * from a url or a drawable resource. Both build the same web media in share, and the result is
 * shown as a toast through ShareListener.
 */
package com.app.utiles.other;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享网页到微信好友或朋友圈（不弹分享面板）
 */
public class UmShare {

    private static UmShare umShare;

    /**
     * Lazily created shared instance; the class holds no state between shares.
     */
    public static UmShare getInstance() {
        if (umShare == null) {
            umShare = new UmShare();
        }
        return umShare;
    }

    /**
     * @param thumbUrl picture shown with the link
     */
    public void shareNoBoard(Activity activity, String url, String thumbUrl, String title, String content, SHARE_MEDIA media) {
        // The thumbnail comes from the url.
        share(activity, url, new UMImage(activity, thumbUrl), title, content, media);
    }

    /**
     * @param thumbRes picture shown with the link
     */
    public void shareNoBoard(Activity activity, String url, int thumbRes, String title, String content, SHARE_MEDIA media) {
        // The thumbnail comes from a drawable resource id.
        share(activity, url, new UMImage(activity, thumbRes), title, content, media);
    }

    private void share(Activity activity, String url, UMImage thumb, String title, String content, SHARE_MEDIA media) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(thumb);
        // setPlatform with the given media skips the chooser panel and shares straight to that
        // platform; outcomes arrive at a new ShareListener each time.
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new ShareListener()).share();
    }

    /**
     * Maps success, error and cancel to a toast each; nothing is shown when the share starts.
     */
    class ShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            ToastUtile.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            ToastUtile.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            ToastUtile.showToast("分享取消");
        }
    }
}
