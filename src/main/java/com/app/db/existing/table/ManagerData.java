/*
 * A SQLiteOpenHelper for the province, city and district table. onCreate builds and fills it from
 * the bundled CSV when the database file is first created. The getters then query one level at a
 * time: provinces, then the cities whose parent is a province code, then the districts whose
 * parent is a city code. Each getter returns AddressBean rows ordered by code.
 */
package com.app.db.existing.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The area table (provinces, their cities, their districts) in the local database "area.db",
 * filled on first use from the asset area.csv.
 */
public class ManagerData extends SQLiteOpenHelper {
    private static final String DB_NAME = "area.db";
    private static final int DB_VERSION = 1;
    private final Context context;

    public ManagerData(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // The application context is kept because onCreate runs later, at the first
        // getReadableDatabase call.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs once, when area.db is first created, so later edits to area.csv only take
        // effect after a version bump or a fresh install.
        db.execSQL("CREATE TABLE AREA (CODE TEXT PRIMARY KEY, NAME TEXT, LEVEL INTEGER, PARENT_CODE TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("area.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines starting with # and blank lines are skipped.
                if (line.startsWith("#") || line.trim().isEmpty()) {
                    continue;
                }
                // The limit -1 keeps trailing empty fields. In "1,01,Name," the parent becomes ""
                // rather than f[3] being missing. Columns are level, code, name, parent. A row
                // with fewer than four fields or a non-numeric level throws out of onCreate.
                String[] f = line.split(",", -1);
                ContentValues values = new ContentValues();
                values.put("LEVEL", Integer.parseInt(f[0]));
                values.put("CODE", f[1]);
                values.put("NAME", f[2]);
                values.put("PARENT_CODE", f[3]);
                // A duplicate CODE conflicts with the primary key; SQLiteDatabase.insert then
                // returns -1 rather than throwing, and the row is skipped.
                db.insert("AREA", null, values);
            }
        } catch (IOException e) {
            // Rethrown unchecked, because onCreate can't declare IOException.
            throw new IllegalStateException("area.csv can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and refills it from the CSV.
        db.execSQL("DROP TABLE IF EXISTS AREA");
        onCreate(db);
    }

    /**
     * Only the province fields of each bean are filled.
     */
    public List<AddressBean> getProvince() {
        List<AddressBean> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT CODE, NAME FROM AREA WHERE LEVEL = 1 ORDER BY CODE", null)) {
            while (c.moveToNext()) {
                AddressBean bean = new AddressBean();
                bean.provinceCode = c.getString(0);
                bean.provinceName = c.getString(1);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * String.valueOf turns a null code into the text "null", which matches no parent code in the
     * table. The passed province code is copied into every bean.
     */
    public List<AddressBean> getCitys(String provinceCode) {
        List<AddressBean> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT CODE, NAME FROM AREA WHERE LEVEL = 2 AND PARENT_CODE = ? ORDER BY CODE",
                new String[]{String.valueOf(provinceCode)})) {
            while (c.moveToNext()) {
                AddressBean bean = new AddressBean();
                bean.provinceCode = provinceCode;
                bean.cityCode = c.getString(0);
                bean.cityName = c.getString(1);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Same pattern one level down. The district beans carry the given city code but no province
     * code.
     */
    public List<AddressBean> getDistricts(String cityCode) {
        List<AddressBean> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT CODE, NAME FROM AREA WHERE LEVEL = 3 AND PARENT_CODE = ? ORDER BY CODE",
                new String[]{String.valueOf(cityCode)})) {
            while (c.moveToNext()) {
                AddressBean bean = new AddressBean();
                bean.cityCode = cityCode;
                bean.districtCode = c.getString(0);
                bean.districtName = c.getString(1);
                list.add(bean);
            }
        }
        return list;
    }
}
