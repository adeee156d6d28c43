/*
 * Groups a SOID and a video ID with a list of TerminalInfo entries; the list stays null until set.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class CarTerminalInfo {
    public int SOID;
    public String VideoID;
    public List<TerminalInfo> TerminalData;
}
