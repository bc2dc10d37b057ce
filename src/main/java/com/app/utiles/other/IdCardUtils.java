/*
 * Checks 18-digit mainland ID numbers and reads gender, age and a masked form from them.
 * validateCard tests the layout, the embedded birth date and the weighted check character. The
 * other methods read fixed positions: characters 6 to 13 hold the birth date as yyyyMMdd, and
 * character 16 holds the gender digit.
 */
package com.app.utiles.other;

import java.util.Calendar;

/**
 * 身份证号：校验（18 位，校验码）、性别、年龄
 */
public class IdCardUtils {

    /**
     * Weight for each of the first 17 digits, by position.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Expected last character, indexed by the weighted sum mod 11.
     */
    private static final char[] CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * An 18-character number whose date is real and whose last character is its check code.
     */
    public static boolean validateCard(String card) {
        // Seventeen digits and then a digit or X in either case. Fifteen-digit numbers are always
        // rejected.
        if (card == null || !card.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int year = Integer.parseInt(card.substring(6, 10));
        int month = Integer.parseInt(card.substring(10, 12));
        int day = Integer.parseInt(card.substring(12, 14));
        Calendar c = Calendar.getInstance();
        // Non-lenient mode makes getTime throw for impossible dates such as month 13 or day 30 of
        // February, instead of rolling them into the next month.
        c.setLenient(false);
        try {
            c.set(year, month - 1, day);
            c.getTime();
        } catch (Exception e) {
            return false;
        }
        // Birth dates in the future or before 1900 are rejected even when they are real dates.
        if (c.after(Calendar.getInstance()) || year < 1900) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        // For example, a sum of 123 gives 123 % 11 = 2, so the last character must be 'X' or 'x'.
        return CHECKS[sum % 11] == Character.toUpperCase(card.charAt(17));
    }

    /**
     * 男 or 女 from the 17th digit; "" when the number is too short.
     */
    public static String getGenderByIdCard(String card) {
        if (card == null || card.length() < 17) {
            return "";
        }
        // The 17th character: odd means 男 and even means 女. For example, 3 gives 男 and 4 gives 女.
        char c = card.charAt(16);
        if (!Character.isDigit(c)) {
            return "";
        }
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * Full years of age today; 0 when the number holds no birth date.
     */
    public static int getAgeByIdCard(String card) {
        if (card == null || card.length() < 14) {
            return 0;
        }
        try {
            int year = Integer.parseInt(card.substring(6, 10));
            int month = Integer.parseInt(card.substring(10, 12));
            int day = Integer.parseInt(card.substring(12, 14));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            // One year is taken off while this year's birthday is still ahead. Born in month 5,
            // day 20, and checked in month 3 of a year 34 later, the age is 34 - 1 = 33.
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            // A birth year in the future gives a negative difference, which is reported as 0.
            return Math.max(age, 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The number with its birth date hidden.
     */
    public static String getStringIdCard(String card) {
        if (card == null || card.length() < 14) {
            return card;
        }
        // Exactly the eight birth-date characters become eight asterisks, so the masked number
        // keeps its length.
        return card.substring(0, 6) + "********" + card.substring(14);
    }
}
