/*
 * Paged counterpart of BaseAbstractManager. The request from getAbsPagerReq is stored in req and
 * also passed to instanceReq as the parent's pager, so page changes made in
 * AbstractBasePageManager modify the object held in req.
 */
package com.app.net.common;

import com.app.net.req.BasePager;

import retrofit2.Call;

abstract public class BaseAbstractPagerManager<T, Req extends BasePager, Res> extends AbstractBasePageManager {
    protected Req req;

    public BaseAbstractPagerManager(RequestBack callback) {
        super(callback);
        req = getAbsPagerReq();
        instanceReq(req);
    }

    protected abstract Req getAbsPagerReq();

    protected abstract Call<Res> getCall(T intf);

    protected abstract Class<T> getAbsClass();

    protected void enqueue(retrofit2.Callback<Res> callback) {
        T intf = NetSource.getRetrofit().create(getAbsClass());
        getCall(intf).enqueue(callback);
    }

    abstract public void doRequest();

}
