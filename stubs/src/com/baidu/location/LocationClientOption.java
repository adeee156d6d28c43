package com.baidu.location;

/** Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location, not served): keeps the settings. */
public class LocationClientOption {
    String coorType;
    boolean openGps;
    boolean needAddress;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
