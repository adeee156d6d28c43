/*
 * Holds a channel name and its numeric channel number, both public and unvalidated.
 */
package com.alrivel.zhst.bean;

public class TerminalInfo {
    public String ChannelName;//车槽名称
    public int ChannelNo;//车槽号
}
