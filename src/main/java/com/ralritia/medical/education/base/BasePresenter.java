package com.ralritia.medical.education.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the screen a presenter reports to and the requests it has running.
 */
public class BasePresenter<V extends BaseUiInterface> {

    private final V uiInterface;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BasePresenter(V uiInterface) {
        this.uiInterface = uiInterface;
    }

    protected V getUiInterface() {
        return uiInterface;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Stops the running requests; the screen calls it when it is destroyed.
     */
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
