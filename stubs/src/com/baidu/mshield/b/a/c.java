package com.baidu.mshield.b.a;

/**
 * Placeholder for a com.baidu.mshield class (Baidu security SDK, not served) that only the unused
 * UrlSigner calls, to turn its key text into bytes. No working code: it is not available here.
 */
public class c {
    public static byte[] a(byte[] input) {
        throw new UnsupportedOperationException("not available");
    }
}
