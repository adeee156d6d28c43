/*
 * Play address and session key returned by a play request, read-only.
 */
package com.cyrotia.video.result;

public class GetPlayUrlResult extends BaseResult {
    private String url;
    private String sessionKey;

    public String getUrl() {
        return url;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
