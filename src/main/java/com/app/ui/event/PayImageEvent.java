/*
 * Has no payload; only its class and the inherited filter carry meaning.
 */
package com.app.ui.event;

public class PayImageEvent extends BaseEvent {
    /**
     * 支付回调业务
     */

}
