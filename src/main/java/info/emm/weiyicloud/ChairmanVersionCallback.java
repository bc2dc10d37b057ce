/*
 * Relays the result of a version request to an optional WyCallback. A successful
 * ChairmanVersionResponse is passed through unchanged. A failure message is wrapped in a d.a.w and
 * handed to onFailed. When callback is null, both outcomes end here without any further effect.
 */
package info.emm.weiyicloud;

import android.content.Context;

import app.net.api.BaseSubscriber;

import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.ChairmanVersionResponse;


class ChairmanVersionCallback extends BaseSubscriber<ChairmanVersionResponse> {
    final WySdk sdk;
    final WyCallback callback;

    ChairmanVersionCallback(WySdk wySdk, Context context, WyCallback callback) {
        super(context);
        this.sdk = wySdk;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(ChairmanVersionResponse version) {
        if (callback != null) {
            callback.onSuccess(version);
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
