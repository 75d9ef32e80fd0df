/*
 * Sends a form-encoded POST on a new thread and hands the parsed reply back on the main thread.
 * post builds the form and starts request. The resulting HttpResultNew is tagged with what and
 * posted to the main looper, so the listener may touch views. request never throws: any network or
 * parsing failure returns errcode -1 with the exception's text as msg.
 */
package baselibrary.karision.com.baselibrary.http;

import android.content.Context;
import android.os.*;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.net.*;

import baselibrary.karision.com.baselibrary.dao.INetListenner;
import baselibrary.karision.com.baselibrary.model.HttpResultNew;

public class HttpUtils {
    public static void post(String appid, String appkey, String url, Bundle params, Context context,
                            Class<?> clazz, INetListenner listener, int what, boolean showLoading) {
        // Copying keeps appid and appkey out of the caller's Bundle, such as a fragment's
        // arguments.
        Bundle form = params == null ? new Bundle() : new Bundle(params);
        form.putString("appid", appid);
        form.putString("appkey", appkey);
        if (showLoading)
            Toast.makeText(context, "加载中…", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            HttpResultNew result = request(url, form, clazz);
            result.what = what;
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
        }).start();
    }

    private static HttpResultNew request(String url, Bundle form, Class<?> clazz) {
        try {
            String body = "";
            for (String key : form.keySet()) {
                // Each value is URL-encoded and followed by &, so q = "a b" adds "q=a+b&"; the
                // last & stays on the body.
                body += key + "=" + URLEncoder.encode(form.getString(key), "UTF-8") + "&";
            }
            URLConnection conn = new URL(url).openConnection();
            conn.setDoOutput(true);
            conn.getOutputStream().write(body.getBytes("UTF-8"));
            return new Gson().fromJson(new InputStreamReader(conn.getInputStream(), "UTF-8"),
                    TypeToken.getParameterized(HttpResultNew.class, clazz).getType());
        } catch (Exception e) {
            return new HttpResultNew(-1, e.toString());
        }
    }
}
