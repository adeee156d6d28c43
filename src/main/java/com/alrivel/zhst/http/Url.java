/*
 * Holds the server base addresses as public static, non-final strings, so any code may reassign
 * them at runtime.
 */
package com.alrivel.zhst.http;

public class Url {

    public static String baseUrl = "https://app.fleet.example/STZX/GZip/JsonSSL/";
    public static String alarmUrl = "https://api.fleet.example/api/zhst/appserver/v1/";
    public static String javaUrl = "https://app.fleet.example/api/zhst/appserver/v1/";
}
