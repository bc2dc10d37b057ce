package com.ralritia.medical.education.base;

import android.app.Dialog;

/**
 * @ClassName BaseUiInterface
 * @Description 统一页面提示管理类
 */
public interface BaseUiInterface {

    /**
     * 数据异常提示
     */
    void showDataException(String message);

    /**
     * 网络异常提示
     */
    void showNetworkException();

    /**
     * 未知异常提示
     */
    void showUnknownException();

    /**
     * 显示全局加载框
     */
    Dialog showLoadingDialog();

    /**
     * 关闭全局加载框
     */
    void dismissLoadingDialog();
}
