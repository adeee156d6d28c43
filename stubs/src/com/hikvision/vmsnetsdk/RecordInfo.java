package com.hikvision.vmsnetsdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for VMSNetSDK's RecordInfo (vendor jar, not served): the result of a record query. */
public class RecordInfo {
    public List<RecordSegment> recSegmentList = new ArrayList<>();
    public int segmentCount;
    public String segmentListPlayUrl;
    public boolean isRecvAll;
}
