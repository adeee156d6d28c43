package com.umeng.message.entity;

/** Stand-in for Umeng push's UMessage (not served in this API): custom is the message's custom payload. */
public class UMessage {
    /**
     * Only custom is declared here, while Umeng's UMessage also carries fields such as title, text
     * and extra.
     */
    public String custom;
}
