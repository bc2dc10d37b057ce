/*
 * Built once per request, from its query string or its body. appendUrl, appendBody and
 * appendHeaders then add whatever common parameters are missing. The timestamp is fixed at
 * construction, so every append on one object uses the same value. Headers get platform and
 * appVersion but never a timestamp.
 */
package net.landevex;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The parameters every request carries (platform, app version, time), added to a GET's query or
 * a form POST's body, and to the headers. Names already in the request are left as they are.
 */
public class RequestParams {
    private final String platform = "android";
    private final String appVersion;
    /**
     * Milliseconds since the epoch, as text, captured once when the object is built.
     */
    private final String timestamp = String.valueOf(System.currentTimeMillis());
    private final String existing;

    /** For a GET: the request's query string. */
    public RequestParams(Context context, String query) {
        this.appVersion = versionOf(context);
        // A null query counts as empty, so has finds nothing and appendBody adds all three
        // parameters.
        this.existing = query == null ? "" : query;
    }

    /** For a POST: the request's body. */
    public RequestParams(Context context, RequestBody body) {
        this.appVersion = versionOf(context);
        // The body is written out once, as text, so that has can search it. A non-form body is
        // read the same way, but appendBody returns it untouched.
        this.existing = bodyText(body);
    }

    public Headers appendHeaders(Headers headers) {
        Headers.Builder builder = headers.newBuilder();
        // Headers.get returns null only when the name is absent. A header already present, even
        // with an empty value, is kept and not doubled.
        if (headers.get("platform") == null) builder.add("platform", platform);
        if (headers.get("appVersion") == null) builder.add("appVersion", appVersion);
        return builder.build();
    }

    public HttpUrl appendUrl(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        // Checks the URL passed in, not the query given to the constructor, so this works even
        // when the object was built from a body.
        if (url.queryParameter("platform") == null) builder.addQueryParameter("platform", platform);
        if (url.queryParameter("appVersion") == null) builder.addQueryParameter("appVersion", appVersion);
        if (url.queryParameter("timestamp") == null) builder.addQueryParameter("timestamp", timestamp);
        return builder.build();
    }

    /** A form body gets the parameters it lacks; any other body is sent as it is. */
    public RequestBody appendBody(RequestBody body) {
        if (!(body instanceof FormBody)) {
            return body;
        }
        FormBody form = (FormBody) body;
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < form.size(); i++) {
            // Copies the existing fields with their already encoded names and values, so nothing
            // is encoded twice. The new fields follow them and are encoded by add.
            builder.addEncoded(form.encodedName(i), form.encodedValue(i));
        }
        // Presence is checked in the text captured at construction, not in form. For example, a
        // body "a=1&timestamp=5" keeps its own timestamp and gains platform and appVersion.
        if (!has("platform")) builder.add("platform", platform);
        if (!has("appVersion")) builder.add("appVersion", appVersion);
        if (!has("timestamp")) builder.add("timestamp", timestamp);
        return builder.build();
    }

    private boolean has(String name) {
        for (String pair : existing.split("&")) {
            // Matches a bare name or "name=", so "appVersion2=x" does not count as appVersion.
            // Names are compared in encoded form and are case-sensitive. Empty text splits to one
            // empty string, which never matches.
            if (pair.equals(name) || pair.startsWith(name + "=")) {
                return true;
            }
        }
        return false;
    }

    private static String versionOf(Context context) {
        try {
            // A missing package, a null versionName or any runtime error gives an empty version
            // rather than failing the request.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    private static String bodyText(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // Decoded as UTF-8. For a form body this is the encoded "name=value&..." text that has
            // splits on "&".
            return buffer.readUtf8();
        } catch (IOException e) {
            // A body that cannot be written counts as empty, so every parameter is added.
            return "";
        }
    }
}
