/*
 * Exposes webChange to page JavaScript and forwards each string it receives, unchanged, to the
 * JsAndroidChangeInterface given at construction.
 */
package com.ralritia.medical.education.util;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ralritia.medical.education.ui.Interface.JsAndroidChangeInterface;

/**
 * Android和Web交互
 */

public class JsWebChangeAndroid {

    /**
     * The tag takes the interface's simple name, not this class's.
     */
    private static final String TAG_CLASS = JsAndroidChangeInterface.class.getSimpleName();

    private JsAndroidChangeInterface jsInterface;

    public JsWebChangeAndroid(JsAndroidChangeInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @JavascriptInterface
    public void webChange(String prame) {
        Log.e(TAG_CLASS, " webChange : " + prame);
        jsInterface.ParameterStrChange(prame);
    }
}
