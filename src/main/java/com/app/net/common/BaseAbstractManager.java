/*
 * Template for a single Retrofit request: enqueue creates the T service from NetSource's Retrofit
 * and queues the Call that getCall builds.
 */
package com.app.net.common;

import retrofit2.Call;

public abstract class BaseAbstractManager<T, Req, Res> extends BaseManager {
    protected Req req;

    public BaseAbstractManager(RequestBack callback) {
        super(callback);
        // getAbsReq runs inside this constructor, before subclass field initializers, so it cannot
        // rely on them.
        req = getAbsReq();
    }

    protected abstract Req getAbsReq();

    protected abstract Call<Res> getCall(T intf);

    protected abstract Class<T> getAbsClass();

    protected void enqueue(retrofit2.Callback<Res> callback) {
        T intf = NetSource.getRetrofit().create(getAbsClass());
        getCall(intf).enqueue(callback);
    }

    public Req getReq() {
        return req;
    }

    abstract public void doRequest();
}
