package com.baidu.xclient.gdid;

/** Placeholder for Baidu xclient's ConfigConstants (not served), read only by the unused UrlSigner. No key text. */
public class ConfigConstants {
    public static final String ENCODED_KEY = "";
}
