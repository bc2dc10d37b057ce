/*
 * Subscriber base for room server calls: subclasses supply onSuccess and onDataCode, and either
 * way a stream ends dismisses the loading dialog of the screen passed in.
 */
package com.ralritia.medical.education.base;

import com.ralritia.medical.education.constant.Constant;

import java.io.IOException;

import rx.Subscriber;

/**
 * Splits a room server answer: errno 1 (or no error_info, as the upload answers carry a plain
 * code) goes to onSuccess, any other errno to onDataCode. Failures go to the screen as a network
 * or unknown error.
 */
public abstract class BaseObserver<T extends BaseResponse> extends Subscriber<T> {

    private final BaseUiInterface uiInterface;

    public BaseObserver(BaseUiInterface uiInterface) {
        this.uiInterface = uiInterface;
    }

    public abstract void onSuccess(T response);

    public abstract void onDataCode(T response);

    @Override
    public void onNext(T response) {
        BaseResponse.ErrorInfoBean errorInfo = response.getError_info();
        if (errorInfo == null || errorInfo.getErrno() == Constant.SUCCESS) {
            onSuccess(response);
        } else {
            onDataCode(response);
        }
    }

    @Override
    public void onCompleted() {
        // RxJava ends a stream with either onCompleted or onError, so the dialog is dismissed once
        // either way.
        uiInterface.dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        uiInterface.dismissLoadingDialog();
        // IOException covers failed connections and timeouts; everything else counts as unknown.
        if (e instanceof IOException) {
            uiInterface.showNetworkException();
        } else {
            uiInterface.showUnknownException();
        }
    }
}
