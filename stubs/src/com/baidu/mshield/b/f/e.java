package com.baidu.mshield.b.f;

/**
 * Placeholder for a com.baidu.mshield digest class (Baidu security SDK, not served) that only the
 * unused UrlSigner calls. No digest here: it is not available.
 */
public class e {
    public static String a(String input) {
        throw new UnsupportedOperationException("not available");
    }
}
