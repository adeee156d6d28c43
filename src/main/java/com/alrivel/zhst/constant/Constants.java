/*
 * Base server addresses, one array per server API; every array shares the same two-entry layout,
 * so a single index selects the same environment in all three.
 */
package com.alrivel.zhst.constant;

public class Constants {

    /**
     * 调试地址，下标0为正式地址，1为测试地址
     */
    public static class Url {
        public static final String[] DEBUG_URLS = {
                "https://app.fleet.example/STZX/GZip/JsonSSL/",
                "https://test.fleet.example/STZX/GZip/JsonSSL/"};
        public static final String[] ALARM_DEBUG_URLS = {
                "https://api.fleet.example/api/zhst/appserver/v1/",
                "https://test.fleet.example/api/zhst/appserver/v1/"};
        public static final String[] JAVA_DEBUG_URLS = {
                "https://app.fleet.example/api/zhst/appserver/v1/",
                "https://test.fleet.example/api/zhst/appserver/v1/"};
    }
}
