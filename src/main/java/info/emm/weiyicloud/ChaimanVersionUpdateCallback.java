/*
 * Relays the result of a version-update request to an optional WyCallback. A successful
 * ChaimanVersionUpdateResponse is passed through unchanged. A failure message is wrapped in a
 * d.a.w and handed to onFailed. When callback is null, both outcomes end here without any further
 * effect.
 */
package info.emm.weiyicloud;

import android.content.Context;

import app.net.api.BaseSubscriber;

import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.ChaimanVersionUpdateResponse;


class ChaimanVersionUpdateCallback extends BaseSubscriber<ChaimanVersionUpdateResponse> {
    final WySdk sdk;
    final WyCallback callback;

    ChaimanVersionUpdateCallback(WySdk wySdk, Context context, WyCallback callback) {
        super(context);
        this.sdk = wySdk;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(ChaimanVersionUpdateResponse info) {
        if (callback != null) {
            callback.onSuccess(info);
        }
    }

    @Override
    protected void onFailure(String message) {
        d.a.w rtcError = new d.a.w(message);
        if (callback != null) {
            callback.onFailed(rtcError);
        }
    }
}
