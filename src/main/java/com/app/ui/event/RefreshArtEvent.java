/*
 * Has no payload; only its class and the inherited filter carry meaning.
 */
package com.app.ui.event;

public class RefreshArtEvent extends BaseEvent  {
    /**
     * 刷新八段锦列表
     */

}
