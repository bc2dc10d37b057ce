/*
 * Parses strings into numbers and formats money and decimals. Parsing methods trim the input and
 * catch every exception, so null, blank or malformed input yields the default rather than
 * throwing. Decimal text is produced with BigDecimal and HALF_UP rounding. The file also holds a
 * password-format rule and a dotted-version comparison.
 */
package com.app.utiles.other;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字换算；解析失败时返回给定的默认值
 */
public class NumberUtile {

    public static int getStringToInt(String str) {
        return getStringToInt(str, 0);
    }

    public static int getStringToInt(String str, int def) {
        try {
            // A null str throws on trim, and that exception is caught too, so null gives def just
            // as "abc" does.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static long getStringToIntLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double getStringToDouble(String str, double def) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static float geStringToFloat(String str, float def) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 分转元：1990 得 "19.90"
     */
    public static String getDouble(int cents) {
        // Dividing by 100 at scale 2 always keeps two decimals: 1990 gives "19.90", 5 gives "0.05"
        // and -5 gives "-0.05".
        return BigDecimal.valueOf(cents).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getDouble(Integer cents) {
        return getDouble(cents == null ? 0 : cents.intValue());
    }

    public static String getDivVal100(int cents) {
        return getDouble(cents);
    }

    public static String getDivVal100(Integer cents) {
        return getDouble(cents);
    }

    /**
     * 保留两位小数；不是数字时原样返回
     */
    public static String getTwoNum(String num) {
        try {
            // "3.145" gives "3.15", and "2" gives "2.00". Null or non-numeric text is returned
            // unchanged.
            return new BigDecimal(num.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return num;
        }
    }

    /**
     * a / b 保留 scale 位小数；不是数字或 b 为 0 时返回 "0"
     */
    public static String divString(String a, String b, int scale) {
        try {
            // "1" over "3" at scale 2 gives "0.33". Division by zero throws ArithmeticException,
            // which is caught and gives "0".
            return new BigDecimal(a.trim()).divide(new BigDecimal(b.trim()), scale, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    public static double div(double a, double b, int scale) {
        // BigDecimal.divide would throw on a zero divisor, so this returns early with 0.
        if (b == 0) {
            return 0;
        }
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 is divided as exactly
        // 0.1.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 密码由大小写字母和数字组成（6 到 16 位，字母和数字都要有）
     */
    public static boolean checkPassWord(String password) {
        // The lookaheads require at least one digit and one letter somewhere: "abc123" passes,
        // while "abcdef" and "123456" fail. Other characters are never allowed.
        return password != null && password.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}$");
    }

    /**
     * True when version (x.y.z) is newer than current, i.e. current is below the minimum.
     */
    public static boolean checkVersion(String version, String current) {
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(current)) {
            return false;
        }
        String[] v = version.split("\\.");
        String[] c = current.split("\\.");
        for (int i = 0; i < Math.max(v.length, c.length); i++) {
            // A segment that is missing or not numeric counts as 0. So "1.10.0" against "1.9" is
            // true at the second segment (10 > 9), and "1.2" against "1.2.0" is false.
            int a = i < v.length ? getStringToInt(v[i]) : 0;
            int b = i < c.length ? getStringToInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }
}
