/*
 * Builds signed request URLs. buildUrl joins a key string, a path, the app key, a Unix time in
 * seconds and a signature from digest, and encrypt is a separate helper built on the imported
 * classes. The key lives in a static field, so once initKey succeeds every instance shares it.
 * Until then, getKey retries initKey on each call.
 */
package com.baidu.xclient.gdid.g;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.mshield.b.a.c;
import com.baidu.mshield.b.f.a;
import com.baidu.mshield.b.f.d;
import com.baidu.mshield.b.f.e;
import com.baidu.xclient.gdid.AppConfig;
import com.baidu.xclient.gdid.ConfigConstants;
import com.baidu.xclient.gdid.j.ErrorLogger;

public class UrlSigner {

    /**
     * Shared by all instances. It stays unset until initKey succeeds.
     */
    public static String key;

    public String encodedKey;

    public UrlSigner(Context context) {
        encodedKey = ConfigConstants.ENCODED_KEY;
    }

    /**
     * Each call makes a new instance, and only the static key is shared between them.
     */
    public static synchronized UrlSigner getInstance(Context content) {
        return new UrlSigner(content);
    }

    public final String getKey() {
        // A failed initKey leaves key empty, so the next call tries again.
        if (TextUtils.isEmpty(key)) {
            initKey();
        }
        return key;
    }

    public String buildUrl(String path, String skey) {
        String a = AppConfig.appKey;
        String b = AppConfig.appSecret;
        String signature = "";
        // An empty app key or secret gives "" instead of a URL.
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "";
        }

        long time = System.currentTimeMillis() / 1000;
        StringBuilder sb = new StringBuilder();
        try {
            // With app key "k", secret "s" and time 1234, e.a receives "k1234s". If digest fails,
            // signature stays "".
            signature = digest(a, b, time);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

        // The result has the shape key + path + "250/" + appKey + "/" + time + "/" + signature +
        // "?skey=" + skey.
        sb.append(getKey());
        sb.append(path);
        sb.append("250");
        sb.append("/");// 分界线
        sb.append(a).append("/");
        sb.append(time).append("/");
        sb.append(signature).append("?skey=").append(skey);

        return sb.toString();
    }

    public String digest(String a, String b, long time) {
        try {
            return e.a(a + time + b);

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

        return "";
    }

    public byte[] encrypt(byte[] content, String k) {
        byte[] bytes = null;
        try {
            // The key string is turned into UTF-8 bytes before c.a sees it, and the result of c.a
            // goes to d.b together with the content.
            bytes = c.a(k.getBytes("utf-8"));

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return d.b(bytes, content);
    }

    public final void initKey() {
        try {
            // On any failure key keeps its previous value, and the error is only logged.
            byte[] inputBytes = Base64.decode(encodedKey, Base64.DEFAULT);
            byte[] byteKey = d.a(inputBytes, a.a(16));
            // new String(byte[]) decodes with the platform default charset.
            key = new String(byteKey);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }
}
