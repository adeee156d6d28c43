/*
 * Public-field holder of one on/off flag and four int bounds: two maxima and two minima.
 */
package com.alrivel.zhst.bean;

public class MatchRZInfo {

    public boolean IsOpenRZ;
    public int MaxSGRZ;
    public int MaxSJRZ;
    public int MinSGRZ;
    public int MinSJRZ;
}
