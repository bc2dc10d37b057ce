/*
 * Holds the activity and listener for a payment and reports its outcome. Both pay methods log the
 * request and hand an amount to answerUnpaid, which reports through the listener set beforehand.
 */
package com.app.utiles.zfb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.app.utiles.other.DLog;

/**
 * 支付宝支付。No payment SDK is built into this app: every payment answers unpaid (onPayFailed),
 * on the main thread, as a cancelled payment would.
 */
public class AlipayManager {

    public interface PayListener {
        void onPaySucceed(double money);

        /**
         * The payment is being confirmed (result not final yet).
         */
        void onPayAffirm(double money);

        void onPayFailed(double money);
    }

    private final Activity activity;
    private PayListener onPayListener;
    /**
     * Bound to the main looper, so the listener runs on the main thread even when pay is called
     * from another thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlipayManager(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayListener(PayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /**
     * Pays with the signed order string from the server.
     */
    public void pay(String orderInfo) {
        DLog.e("AlipayManager", "pay order " + orderInfo);
        // The order string is not read for an amount, so 0 is reported.
        answerUnpaid(0);
    }

    /**
     * Pays the amount (yuan).
     */
    public void pay(final double money) {
        DLog.e("AlipayManager", "pay " + money);
        answerUnpaid(money);
    }

    private void answerUnpaid(final double money) {
        // Posting instead of calling directly makes the answer arrive after pay has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the post runs, so nothing is reported without a listener or into a
                // finishing activity.
                if (onPayListener != null && !activity.isFinishing()) {
                    onPayListener.onPayFailed(money);
                }
            }
        });
    }
}
