/*
 * Holds a package-private int type, so only classes in this package can read it.
 */
package com.app.ui.event;

public class HosHelperEvent extends BaseEvent  {
    int type;

}
