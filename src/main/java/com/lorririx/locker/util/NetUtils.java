package com.lorririx.locker.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import com.lorririx.locker.crash.CodedException;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Network state and blocking HTTP helpers; call the HTTP ones off the main thread.
 */
public class NetUtils {

    private static final int TIMEOUT = 15000;

    /**
     * @return the active network's type (1 is wifi), or -1 when there is none or it is not
     *         connected
     */
    public static int isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    /**
     * @return the response body as UTF-8 text
     * @throws IOException on a network error or a status other than 200
     */
    public static String httpGet(String url) throws IOException {
        try {
            return request(url, null, null);
        } catch (CodedException e) {
            throw new IOException("unexpected response status for " + url);
        }
    }

    /**
     * Posts text as a text/plain body.
     * 
     * @return the response body
     * @throws CodedException when the status is not 200
     */
    public static String httpPostText(Context context, String url, String text)
            throws IOException, CodedException {
        return request(url, "text/plain; charset=utf-8", text);
    }

    /**
     * Posts the pairs as a url-encoded form.
     * 
     * @return the response parsed as a JSON object, or null on any failure
     */
    public static JSONObject httpPostForm(Context context, String url,
            List<Pair<String, String>> params) {
        try {
            StringBuilder form = new StringBuilder();
            for (Pair<String, String> param : params) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.first, "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.second, "UTF-8"));
            }
            String body = request(url, "application/x-www-form-urlencoded", form.toString());
            return new JSONObject(body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GETs the url when body is null, else POSTs body as UTF-8 with the content type. Returns the
     * response body as UTF-8 text; a status other than 200 throws CodedException with the status.
     */
    private static String request(String url, String contentType, String body)
            throws IOException, CodedException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (body != null) {
                byte[] data = body.getBytes("UTF-8");
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                conn.setFixedLengthStreamingMode(data.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(data);
                    out.flush();
                } finally {
                    out.close();
                }
            }
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new CodedException(status, null);
            }
            Reader reader = new InputStreamReader(conn.getInputStream(), "UTF-8");
            try {
                StringBuilder result = new StringBuilder();
                char[] buffer = new char[4096];
                int count;
                while ((count = reader.read(buffer)) != -1) {
                    result.append(buffer, 0, count);
                }
                return result.toString();
            } finally {
                reader.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
