package com.baidu.mshield.b.f;

/**
 * Placeholder for a com.baidu.mshield cipher class (Baidu security SDK, not served) that only the
 * unused UrlSigner calls. No cipher here: a() is not available, and b(), which UrlSigner calls
 * outside its try block, gives null (no result).
 */
public class d {
    public static byte[] a(byte[] input, byte[] key) {
        throw new UnsupportedOperationException("not available");
    }

    public static byte[] b(byte[] key, byte[] input) {
        return null;
    }
}
