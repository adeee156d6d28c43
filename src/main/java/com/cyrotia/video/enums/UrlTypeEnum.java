/*
 * Play-address protocols keyed by an integer code, with a display string for each.
 */
package com.cyrotia.video.enums;

/**
 * @describe 播放地址类型枚举
 */
public enum UrlTypeEnum {
    UNKNOWN(0, "未知"),
    RTMP(1, "RTMP"),
    HLS(2, "HLS"),
    WEB_SOCKET_FLV(3, "WebSocket-flv"),
    RTSP(4, "RTSP"),
    HTTP_FLV(5, "HTTP-flv"),
    ;
    private final int type;
    private final String str;

    UrlTypeEnum(int type, String str) {
        this.type = type;
        this.str = str;
    }

    public int getType() {
        return type;
    }

    public String getStr() {
        return str;
    }

    /**
     * Scans the constants linearly and returns UNKNOWN when no code matches, for example type(9)
     * gives UNKNOWN.
     */
    public static UrlTypeEnum type(int type) {
        for (UrlTypeEnum at : values()) {
            if (type == at.type) {
                return at;
            }
        }
        return UNKNOWN;
    }
}
