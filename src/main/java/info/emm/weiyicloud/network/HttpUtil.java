/*
 * Sends a string body over HttpURLConnection with JSON headers and returns the response body as a
 * string. initSsl fills the static sslContext and hostnameVerifier that sendRequest reads when ssl
 * is requested for an https URL, so initSsl must run before such a call.
 */
package info.emm.weiyicloud.network;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

// 使用 HttpURLConnection 发送 JSON 请求
@SuppressWarnings("unused")
public final class HttpUtil {

    public static SSLContext sslContext;
    public static HostnameVerifier hostnameVerifier = null;

    public static String sendRequest(String requestUrl, String method, String param, boolean ssl) {
        StringBuilder buffer = new StringBuilder("");
        HttpURLConnection url_con = null;
        try {
            URL url = new URL(requestUrl);

            // Tips: 若请求网址为 https 需使用https连接方式，否则请求失败。
            if (ssl && requestUrl.toLowerCase().contains("https://")) {
                HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
                url_con = con;
                // sslContext is read without a null check, so an ssl request made before initSsl
                // throws.
                con.setSSLSocketFactory(sslContext.getSocketFactory());
                if (hostnameVerifier != null) {
                    con.setHostnameVerifier(hostnameVerifier);
                }
            } else {
                url_con = (HttpURLConnection) url.openConnection();
            }

            url_con.setDoInput(true);
            // Output is always enabled and param is always written, so param must not be null.
            url_con.setDoOutput(true);
            url_con.setUseCaches(false);

            // 设置请求参数请求头
            url_con.setRequestProperty("Content-Type", "application/json");
            url_con.setRequestProperty("Accept", "application/json");
            url_con.setRequestProperty("Accept-Charset", "utf-8");
            // Only the connect timeout is set, to 5000 milliseconds; reads use the connection's
            // default.
            url_con.setConnectTimeout(5000);
            url_con.setRequestMethod(method);

            // 数据传输
            DataOutputStream dos = new DataOutputStream(url_con.getOutputStream());
            dos.write(param.getBytes(StandardCharsets.UTF_8));
            dos.flush();
            dos.close();

            // 响应码判断
            int code = url_con.getResponseCode();
            // Any status other than 200 leaves the buffer empty, so the caller gets an empty
            // string.
            if (code == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(url_con
                        .getInputStream()));
                String line = null;
                // Lines are appended without separators, so a multi-line body comes back joined
                // into one line.
                while ((line = reader.readLine()) != null) {
                    buffer.append(new String(line.getBytes(), "UTF-8"));
                }
                reader.close();
            }

        } catch (IOException e) {
            // IO errors are only printed; the method then returns whatever was buffered, usually
            // an empty string.
            e.printStackTrace();
        } finally {
            if (url_con != null) {
                url_con.disconnect();
            }
        }
        return buffer.toString();
    }


    // 使用系统默认的证书验证
    public static void initSsl() {
        hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source select the platform defaults.
            sslContext.init(null, null, null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

}
