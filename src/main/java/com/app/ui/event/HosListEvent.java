/*
 * Has no payload, so only its class and the inherited filter carry meaning.
 */
package com.app.ui.event;

public class HosListEvent extends BaseEvent  {
}
