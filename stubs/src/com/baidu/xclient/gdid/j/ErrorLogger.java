package com.baidu.xclient.gdid.j;

/** Stand-in for Baidu xclient's ErrorLogger (not served), used only by the unused UrlSigner. */
public class ErrorLogger {
    public static void log(Throwable t) {
        t.printStackTrace();
    }
}
