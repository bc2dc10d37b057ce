/*
 * Keeps one lazily created shared instance holding the Context passed to the first create call;
 * later create calls return it and ignore their Context.
 */
package com.ralritia.medical.education.ui.external;

import android.content.Context;

public class TTTEnterView {

    private static volatile TTTEnterView mInstance = null;

    private Context mContext;


    public TTTEnterView() {

    }

    public TTTEnterView(Context context) {
        mContext = context;
    }

    public static TTTEnterView create(Context context) {
        if (mInstance == null) {
            mInstance = new TTTEnterView(context);
        }
        return mInstance;
    }



}
