/*
 * service has no default value, so it stays null until assigned, next to the code field.
 */
package com.app.net.req.promotion;

import com.app.net.req.BaseReq;

//推广码验证
public class PromotionReq extends BaseReq {

    public String  service;

    public String code;
}
