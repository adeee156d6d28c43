package com.baidu.mapapi;

/** Stand-in for the Baidu map SDK's CoordType (com.baidu.mapapi, not served). */
public enum CoordType {
    GCJ02
}
