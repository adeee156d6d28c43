/*
 * Static string checks that accept null input without throwing.
 */
package com.alrivel.zhst.utils;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Eight-four-four-four-twelve hex groups of either case; each brace is optional on its own,
     * and matches() needs the whole text to fit, so surrounding spaces fail.
     */
    private static final Pattern GUID = Pattern.compile(
            "\\{?[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}}?");

    /**
     * 忽略大小写比较，两个 null 相等
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        // A null and a non-null string are never equal.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * 是否为 GUID，如 "3f2504e0-4f89-11d3-9a0c-0305e82c3301"（可带花括号），null 不是
     */
    public static boolean isGuid(String text) {
        return text != null && GUID.matcher(text).matches();
    }
}
