/*
 * Carries one BookDept in mBookDept; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

import com.app.net.res.registered.BookDept;

public class DeptEvent extends BaseEvent  {
    public BookDept mBookDept;

}
