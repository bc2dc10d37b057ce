/*
 * Holds process-wide request state in static fields. They are read from preferences once, on first
 * access, and written back after every change. The token and the chosen server go through load and
 * save, while the random and the push flag live only in memory. Every H5 and page address is built
 * on getUrl, so they all follow the same server choice and its trailing slash. Address getters
 * that contain %s slots are format patterns, and their slots are filled in the order their
 * comments give.
 */
package com.app.net.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

import app.base.AppContext;

/**
 * Request state shared by every manager: the login token, the random that each request carries,
 * the push id state and the server address.
 * <p>
 * The token and the chosen server are kept in the app's preferences, so a login outlives a
 * restart. The server address is a setting: the Java system property {@value #BASE_URL_PROPERTY} (a URL
 * ending in "/"), else the address chosen with {@link #setUrl}, else the local default. Services
 * are posted to "app/" under it, and the H5 pages are served under its "h5/".
 */
public class Constraint {
    public static final String BASE_URL_PROPERTY = "app.base.url";
    private static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    private static final String PREFS = "constraint";
    private static String TOKEN;
    private static String optionUrl;
    /**
     * Stored beside optionUrl but never read by getUrl; only getType hands it out.
     */
    private static int urlType;
    /**
     * Set once and never reset, so preferences are read at most once per process. After that,
     * changes only flow out through save.
     */
    private static boolean loaded;
    private static boolean pushIdCorrect;
    private static final Random RANDOM = new Random();

    public static String getTOKEN() {
        load();
        return TOKEN;
    }

    public static void setTOKEN(String token) {
        // load runs before the assignment. Otherwise a first load happening later would overwrite
        // the new token with the stored one.
        load();
        TOKEN = token;
        save();
    }

    /**
     * A new 8-digit random for each request object.
     */
    public static String getRandom() {
        // nextInt(90000000) gives 0 to 89999999, so the sum runs from 10000000 to 99999999 and
        // always has eight digits with no leading zero.
        return String.valueOf(10000000 + RANDOM.nextInt(90000000));
    }

    /**
     * Called when the push service hands over an id: records that an id has come and answers
     * whether one had come before.
     */
    public static boolean isPushIdCorrect() {
        // The first call returns false and every later call returns true for the rest of the
        // process. The flag is not saved.
        boolean before = pushIdCorrect;
        pushIdCorrect = true;
        return before;
    }

    /**
     * The server address that requests go to.
     */
    public static String getUrl() {
        // The system property wins over the saved choice, and when it is set, preferences are not
        // loaded at all.
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.length() == 0) {
            load();
            url = optionUrl;
        }
        if (url == null || url.length() == 0) {
            url = DEFAULT_URL;
        }
        // Retrofit needs a base URL that ends in "/". For example, an address ending in "api"
        // becomes one ending in "api/", and the default already ends in one.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Chooses one of {@link #getUrls()} (by its address and index).
     */
    public static void setUrl(String url, int type) {
        // The address and the index are saved together, so a restart restores both.
        load();
        optionUrl = url;
        urlType = type;
        save();
    }

    /**
     * The index of the chosen server in {@link #getUrls()}; 0 is the one in use by default.
     */
    public static int getType() {
        load();
        return urlType;
    }

    /**
     * Row 0 the server addresses, row 1 their names.
     */
    public static String[][] getUrls() {
        // There is a single entry, the address in use, so index 0 always names it.
        return new String[][]{{getUrl()}, {"当前服务器"}};
    }

    private static SharedPreferences prefs() {
        // Any runtime error while getting the context yields null, which load and save take to
        // mean that the state stays in memory only.
        try {
            return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (RuntimeException e) {
            // No application (plain JVM): the state stays in memory.
            return null;
        }
    }

    private static synchronized void load() {
        if (loaded) {
            return;
        }
        // Marked as loaded before reading, so a null preferences lookup is not retried on later
        // calls.
        loaded = true;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // Missing keys give a null token, a null address (so getUrl falls back to the default)
            // and index 0.
            TOKEN = prefs.getString("token", null);
            optionUrl = prefs.getString("url", null);
            urlType = prefs.getInt("urlType", 0);
        }
    }

    private static void save() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // All three values are written each time, so saving after a token change also rewrites
            // the address. apply writes to disk in the background.
            prefs.edit().putString("token", TOKEN).putString("url", optionUrl)
                    .putInt("urlType", urlType).apply();
        }
    }

    /**
     * The H5 pages' root, without a trailing "/".
     */
    public static String getServePreUrl() {
        // The base always ends in "/", so this gives the base followed by "h5", and the page
        // getters add their own leading "/".
        return getUrl() + "h5";
    }

    /**
     * These three are computed once, when the class initialises, from the address in effect at
     * that moment. Unlike the getters below, a later setUrl does not change them.
     */
    public static final String JKXJ_URL = getServePreUrl() + "/health/education";
    public static final String RYXJ_URL = getServePreUrl() + "/admission/education";
    public static final String SSSF_URL = getServePreUrl() + "/surgery/followup";

    /**
     * Built on getUrl rather than the H5 root, so it sits directly under the server address.
     */
    public static String getVideoUrl() {
        return getUrl() + "meeting";
    }

    public static String getArtDetailUrl() {
        // Ends with the parameter name, so the caller appends the article id directly.
        return getServePreUrl() + "/article/detail?articleId=";
    }

    public static String getArtDetailShareUrl() {
        return getServePreUrl() + "/article/share?articleId=";
    }

    public static String getDocCardShareUrl() {
        return getServePreUrl() + "/doc/card?docId=";
    }

    public static String getTeamCardShareUrl() {
        return getServePreUrl() + "/team/";
    }

    public static String getNewsDetailCenter() {
        return getServePreUrl() + "/news/detail?newId=";
    }

    public static String getHospitailzedChatUrl() {
        return getServePreUrl() + "/hospitalized/chat?serviceId=";
    }

    public static String getIBDCardUrl() {
        return getServePreUrl() + "/ibd/card?id=";
    }

    public static String getIBDTreatmentUrl() {
        return getServePreUrl() + "/ibd/treatment";
    }

    public static String getIBDTreatmentDetailUrl() {
        return getServePreUrl() + "/ibd/treatment/detail?applicationId=";
    }

    /** Formatted with the patient id and the question id. */
    public static String getIBDQuestionUrl() {
        // Has two %s slots; String.format throws when fewer arguments are given, so both must be
        // supplied.
        return getServePreUrl() + "/ibd/question?compatId=%s&id=%s";
    }

    public static String getECGPDFUrl() {
        return getServePreUrl() + "/ecg/pdf?medicalRecord=";
    }

    /** Formatted with the medical record number, the patient id and the id card. */
    public static String getBingliUrl() {
        return getServePreUrl() + "/pathology?medicalRecord=%s&compatId=%s&idcard=%s";
    }

    /** Formatted with the medical record number and the inpatient number. */
    public static String getRJSSDZDUrl() {
        return getServePreUrl() + "/daysurgery/sheet?medicalRecord=%s&zyh=%s";
    }

    /** Formatted with the record id and its state. */
    public static String getDaytimeSurgeryUrl() {
        return getServePreUrl() + "/daysurgery?id=%s&state=%s";
    }

    /** Formatted with the hospital id, the patient id, the type and the token. */
    public static String getInsuranceUrl() {
        // The token goes into the query string as it is, so the token in use must be passed when
        // the pattern is formatted.
        return getServePreUrl() + "/insurance?hosId=%s&compatId=%s&type=%s&token=%s";
    }

    /** Formatted with the token and the consultation id. */
    public static String getFindDrugPath() {
        return getServePreUrl() + "/drug/find?token=%s&wzbhId=%s";
    }

    /** Formatted with the token and the consultation id. */
    public static String getOptionDrugPath() {
        return getServePreUrl() + "/drug/option?token=%s&wzbhId=%s";
    }

    /** Formatted with the token and the prescription id. */
    public static String getPrescriptionDetail() {
        return getServePreUrl() + "/prescription/detail?token=%s&prescriptionId=%s";
    }

    /** Formatted with the token. */
    public static String getPrescriptionList() {
        return getServePreUrl() + "/prescription/list?token=%s";
    }

    /** Formatted with the examination's record number and code. */
    public static String getTJPdfUrl() {
        return getServePreUrl() + "/healthcheck/pdf?bah=%s&tjbm=%s";
    }

    /** Formatted with the questionnaire type and the token. */
    public static String getQuestionnaireUrl() {
        return getServePreUrl() + "/questionnaire?type=%s&token=%s";
    }

    /** Formatted with the token. */
    public static String getGroupChatQuestionnaire() {
        return getServePreUrl() + "/groupchat/questionnaire?token=%s";
    }

    /** Formatted with the token. */
    public static String getMainBodyCenterUrl() {
        return getServePreUrl() + "/bodycenter?token=%s";
    }

    /** Formatted with the token. */
    public static String getBodyCenterOrderUrl() {
        return getServePreUrl() + "/bodycenter/order?token=%s";
    }

    /** Followed by the token and the page route. */
    public static String getCheckGroupUrl() {
        // Ends with "token=" and has no slot, so the token is appended directly, followed by the
        // route.
        return getServePreUrl() + "/healthcheck/group?token=";
    }

    /** Followed by the token and the page route. */
    public static String getCheckOrderUrl() {
        return getServePreUrl() + "/healthcheck/order?token=";
    }

    /** Followed by the token and the page route. */
    public static String getCheckOrderDetailUrl() {
        return getServePreUrl() + "/healthcheck/order/detail?token=";
    }

    public static String getCheckOnlineUrl() {
        return getServePreUrl() + "/healthcheck/online";
    }

    public static String getDhryUrl() {
        return getServePreUrl() + "/admission/wait";
    }

    public static String getFanXueGuanJianKanUrl() {
        return getServePreUrl() + "/vascular/health";
    }

    public static String getGJYXBUrl() {
        return getServePreUrl() + "/insurance/health";
    }

    public static String getOnlineContinuationUrl() {
        return getServePreUrl() + "/online/continuation";
    }

    public static String getPatientScreeningFormUrl() {
        return getServePreUrl() + "/patient/screening";
    }

    public static String getQueueNumberUrl() {
        return getServePreUrl() + "/queue/number";
    }

    public static String getZhengXingWaiKeUrl() {
        return getServePreUrl() + "/plastic/surgery";
    }
}
