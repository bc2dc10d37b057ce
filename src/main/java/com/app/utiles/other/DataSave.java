/*
 * Keeps values in one private SharedPreferences file under the key constants. Strings are stored
 * directly; other objects are stored as Java serialization encoded as Base64 text. Writes use
 * apply(), so they reach memory at once and disk later. Objects come back only if their class can
 * still read the stored bytes; any failure is logged and treated as no value. Login state is read
 * from the application, not from this file.
 */
package com.app.utiles.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.app.net.res.pat.SysPat;
import com.app.ui.activity.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地保存：字符串和可序列化对象（对象序列化后存入 SharedPreferences）
 */
public class DataSave {

    private static final String FILE_NAME = "data_save";

    public static final String PAT_USER = "pat_user";
    public static final String VIDEO_NUMBE = "video_numbe";
    public static final String HAVA_SYSPAT = "hava_syspat";
    public static final String HAVA_DEF_SYSPAT = "hava_def_syspat";
    public static final String CODE_CID = "code_cid";
    public static final String ADDRLIST = "addrlist";
    public static final String ADDRLIST_TIME = "addrlist_time";
    public static final String DEVICEID = "deviceid";
    public static final String BADGE_COUNT = "badge_count";
    public static final String LOGIN_NAME = "login_name";
    public static final String LOGIN_PASSWORD = "login_password";
    public static final String HOME_DATA = "home_data";
    public static final String HISTORY_WORD = "history_word";
    public static final String HISTORY_DRUG = "history_drug";
    public static final String HISTORY_CONTINUED = "history_continued";
    public static final String QUESTION_HIS = "question_his";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String REFRESH_TIME = "refresh_time";
    public static final String LAUNCH_DATA = "launch_data";
    public static final String DOWNLOAD_ID = "download_id";
    public static final String GUIDE_IMG = "guide_img";
    public static final String GUIDANCE = "guidance";
    /**
     * Prefixes to which a consult id is appended, giving one key per consultation.
     */
    private static final String PIC_CONTENT = "pic_content_";
    private static final String TEAM_CONTENT = "team_content_";

    private static SharedPreferences getSp() {
        return BaseApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void stringSave(String key, Object value) {
        // The value is stored as its String.valueOf text; null removes the key, which is what
        // putString with null does in SharedPreferences.
        getSp().edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public static String stringGet(String key) {
        // Missing keys read as "", never as null.
        return getSp().getString(key, "");
    }

    /**
     * 保存对象，obj 为 null 时删除
     */
    public static void objectSave(Object obj, String key) {
        if (obj == null) {
            // null removes the stored object, so objectGet then returns null.
            getSp().edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // obj and everything it refers to must be Serializable; otherwise writeObject throws
            // and the old value is kept.
            oos.writeObject(obj);
            oos.close();
            // DEFAULT inserts line breaks, which decoding with the same flag accepts.
            String str = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            getSp().edit().putString(key, str).apply();
        } catch (Exception e) {
            // Failures are only logged; the caller gets no sign that nothing was saved.
            DLog.e("DataSave", e.getMessage());
        }
    }

    public static Object objectGet(String key) {
        // A missing key gives null here, unlike stringGet, which gives "".
        String str = getSp().getString(key, null);
        if (str == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            DLog.e("DataSave", e.getMessage());
            return null;
        }
    }

    public static SysPat getUser() {
        return BaseApplication.getInstance().getUser_2();
    }

    public static boolean isLogin() {
        return getUser() != null;
    }

    /**
     * 图文咨询未发送的内容
     */
    public static void savePicContent(String consultId, String content) {
        // The key is the prefix plus the id, so consult "12" uses pic_content_12; null content
        // removes the draft.
        stringSave(PIC_CONTENT + consultId, content);
    }

    public static String getPicContent(String consultId) {
        return stringGet(PIC_CONTENT + consultId);
    }

    /**
     * 团队咨询未发送的内容
     */
    public static void saveTeamContent(String consultId, String content) {
        stringSave(TEAM_CONTENT + consultId, content);
    }

    public static String getTeamContent(String consultId) {
        return stringGet(TEAM_CONTENT + consultId);
    }
}
