package com.baidu.mshield.b.f;

/**
 * Placeholder for a com.baidu.mshield class (Baidu security SDK, not served) that only the unused
 * UrlSigner calls, for key bytes of a given length. No working code: it is not available here.
 */
public class a {
    public static byte[] a(int length) {
        throw new UnsupportedOperationException("not available");
    }
}
