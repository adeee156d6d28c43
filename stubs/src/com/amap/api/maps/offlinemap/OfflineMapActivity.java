package com.amap.api.maps.offlinemap;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AMap's OfflineMapActivity: the city list comes from AMap's servers, which the
 * stand-in does not reach, so the screen says so.
 */
public class OfflineMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("离线地图");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("无法获取离线地图列表");
        setContentView(text);
    }
}
