package com.baidu.xclient.gdid;

/**
 * Placeholder for Baidu xclient's AppConfig (not served), read only by the unused UrlSigner. No
 * key text: both values are empty, so UrlSigner.buildUrl returns "".
 */
public class AppConfig {
    public static final String appKey = "";
    public static final String appSecret = "";
}
