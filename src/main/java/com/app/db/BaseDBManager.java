/*
 * Lazily creates one shared DaoMaster over a writable database opened through the application
 * context, and returns that same instance on every later call.
 */
package com.app.db;

import com.app.db.dao.DaoMaster;
import com.app.ui.activity.base.BaseApplication;

public abstract class BaseDBManager {

    private static DaoMaster daoMaster;

    public static DaoMaster getDM() {
        if (daoMaster == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.context, "ma", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }
}
