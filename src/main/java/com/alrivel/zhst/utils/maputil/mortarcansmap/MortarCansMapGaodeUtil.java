/*
 * Drives an AMap TextureMapView inside a fragment to show mortar-can markers. The constructor ties
 * the fragment lifecycle to the map view and sets the map style, the location dot and a custom
 * info window. updataAllMarker pairs can records with GPS packs by SOID and keeps one marker per
 * SOID in allMarker. While it builds each marker icon with MyMarkerView, it tallies online,
 * offline and shortage cans, and it fits the camera once. The click and card methods read those
 * markers back, and a separate single marker shows a searched project site.
 */
package com.alrivel.zhst.utils.maputil.mortarcansmap;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.utils.MortarCansHelper;

import java.util.ArrayList;
import java.util.List;

public class MortarCansMapGaodeUtil {

    private final TextureMapView mapView;

    private final AMap mMap;

    private final Fragment mFragment;

    /**
     * Markers keyed by SOID. Entries are added or reused in updataAllMarker and nothing here
     * removes them, so a can that drops out of a later update keeps its old marker.
     */
    private final SparseArray<Marker> allMarker = new SparseArray<>();
    /**
     * Per-update tallies: reset at the start of updataAllMarker and incremented by MyMarkerView's
     * constructor, one for each can that gets a marker.
     */
    private int mOnlineCount;
    private int mOfflineCount;
    private int mShortageCount;

    /**
     * Set after the first updataAllMarker call, so the camera is fitted to the markers only once
     * and later refreshes leave the current view alone.
     */
    private boolean isMapMove = false;

    /**
     * Single marker reused by searchFacMarker. It is created on first use and hidden again by a
     * map click.
     */
    private Marker buildSetMarker;

    public MortarCansMapGaodeUtil(Fragment fragment, TextureMapView textureMapView) {
        mFragment = fragment;
        mapView = textureMapView;
        mMap = textureMapView.getMap();

        init(fragment.getLifecycle());
    }


    private void init(Lifecycle lifecycle) {
        // The map view needs the host's resume, pause and destroy events forwarded to it, and this
        // observer does that for the fragment's whole lifetime.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) { // 相当于 Fragment onResume
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) { // 相当于 Fragment onPause
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) { // 相当于 Fragment onDestroy
                mapView.onDestroy();
            }
        });


        //地图类型
        int mapType = SPUtils.getInstance().getInt("map_type", 5);
        mMap.setMapType(mapType);
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-60);//隐藏logo
        uiSettings.setZoomControlsEnabled(false);//缩放按钮
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转地图
        uiSettings.setTiltGesturesEnabled(false);//禁止地图倾斜
        uiSettings.setScaleControlsEnabled(true);//控制比例尺控件


        MyLocationStyle myLocationStyle = new MyLocationStyle();//默认
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));// 设置圆形的边框颜色///蓝色 180透明度
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));// 设置圆形的填充颜色 淡蓝色 透明度10
        mMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        // getInfoWindow returns a complete custom view with the marker's title and snippet, so
        // AMap does not call getInfoContents to fill a default frame.
        mMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                View v = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.window_locmarkerinfo, null, false);
                TextView title = v.findViewById(R.id.marker_title);
                TextView content = v.findViewById(R.id.marker_snippet);
                title.setText(marker.getTitle());
                content.setText(marker.getSnippet());
                return v;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }


    public void searchFacMarker(FacBSBasicInfo facBSBasicInfo) {
        if (mMap == null) {
            return;
        }

        if (buildSetMarker == null) {
            buildSetMarker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_construction_site)));
        }
        buildSetMarker.setVisible(true);
        // Stored coordinates are divided by 3600000.0; for example, a Latitude of 113400000
        // becomes 31.5.
        LatLng latLng = new LatLng(facBSBasicInfo.Latitude / 3600000.0, facBSBasicInfo.Longitude / 3600000.0);
        buildSetMarker.setTitle(facBSBasicInfo.strName);
        buildSetMarker.setSnippet(facBSBasicInfo.Address);
        buildSetMarker.setPosition(latLng);
        // Showing the info window and zooming to level 19 puts the site's name and address in
        // view.
        buildSetMarker.showInfoWindow();
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));

    }


    /**
     * 设置地图点击事件
     */
    public void setOnMapClickListener(MortarCansMapUtil.OnMapClickListener onMapClickListener) {
        if (mMap == null) {
            return;
        }
        // The caller's click runs first, then the searched-site marker, if shown, is hidden
        // together with its window.
        mMap.setOnMapClickListener(latLng -> {
            onMapClickListener.click();
            if (buildSetMarker != null && buildSetMarker.isVisible()) {
                buildSetMarker.hideInfoWindow();
                buildSetMarker.setVisible(false);
            }
        });
    }


    /**
     * 设置标记点击事件
     */
    public void setOnMarkerClickListener(MortarCansMapUtil.OnMarkerClickListener onMarkerClickListener) {
        if (mMap == null) {
            return;
        }
        mMap.setOnMarkerClickListener(marker -> {
            // A marker with neither a title nor an attached object returns false, leaving it to
            // AMap's default handling. Any other marker is centred and the click is consumed. The
            // searched-site marker carries no object, so when it has a title the listener receives
            // null.
            if (TextUtils.isEmpty(marker.getTitle()) && ObjectUtils.isEmpty(marker.getObject())) {
                return false;
            }
            mMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
            onMarkerClickListener.click((SJGBasicInfo) marker.getObject());
            return true;
        });
    }

    /**
     * 打开卡片
     */
    public void showBottomCardView(int SOID, MortarCansMapUtil.OnMarkerClickListener onMarkerClickListener) {
        if (mMap == null) {
            return;
        }

        // Only markers created by updataAllMarker that are currently visible qualify. A can whose
        // GPS pack has no address parameter has a hidden marker, so it gets the toast just like a
        // can with no marker.
        Marker marker = allMarker.get(SOID);
        if (marker != null && marker.isVisible()) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 19));
            onMarkerClickListener.click((SJGBasicInfo) marker.getObject());
        } else {
            ToastUtils.showShort("该砂浆罐没有可用GPS数据");
        }
    }

    /**
     * 移动到定位处
     */
    public void startLocation() {
        if (mMap == null) {
            return;
        }
        Location aMapLocation = mMap.getMyLocation();
        // A latitude or longitude of exactly 0 is treated as no fix yet.
        if (null == aMapLocation || aMapLocation.getLatitude() == 0 || aMapLocation.getLongitude() == 0) {
            ToastUtils.showShort("还没有获取到定位");
        } else {
            LatLng ll = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            mMap.moveCamera(CameraUpdateFactory.changeLatLng(ll));
        }
    }

    /**
     * 打开定位
     */
    public void openLocation() {
        if (mMap == null) {
            return;
        }
        mMap.setMyLocationEnabled(true);//开启持续定位（定位结果靠蓝点表示）
    }


    public double[] getLocation() {
        if (mMap != null && mMap.getMyLocation() != null) {
            // Returns {latitude, longitude} of the last fix, or null when there is none.
            return new double[]{mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()};
        }
        return null;
    }

    /**
     * 更新所有标记物
     */
    public void updataAllMarker(List<SJGBasicInfo> allSJGBasicInfo,
                                List<GPSPack> gpsPackList,
                                MortarCansMapUtil.OnMortarCountClickListener onMortarCountClickListener) {
        if (mMap == null) {
            return;
        }

        // Counters restart at zero here because MyMarkerView adds to them while icons are built in
        // the loop below.
        mOnlineCount = 0;
        mOfflineCount = 0;
        mShortageCount = 0;

        List<LatLng> list = new ArrayList<>();
        LatLngBounds.Builder builder1 = LatLngBounds.builder();
        // Each can is matched with the first GPS pack that has the same SOID. Cans with no
        // matching pack get no marker and are not counted; for example, cans 7 and 9 with a pack
        // only for 7 give one marker and a total count of one.
        for (SJGBasicInfo sjgBasicInfo : allSJGBasicInfo) {
            for (GPSPack gpsPack : gpsPackList) {
                if (sjgBasicInfo.SOID == gpsPack.getSOID()) {
                    sjgBasicInfo.gpsPack = gpsPack;

                    // 在地图上找到此标点
                    Marker marker = allMarker.get(sjgBasicInfo.SOID);
                    // 没有则新建标点
                    if (marker == null) {
                        // New markers start with default options; position, icon and object are
                        // filled in below.
                        marker = mMap.addMarker(new MarkerOptions());
                    }

                    // Only packs with an address parameter give a position. Those markers are
                    // visible and feed both the point list and the bounds builder; the others stay
                    // hidden but still get an icon and are counted.
                    if (sjgBasicInfo.gpsPack != null && sjgBasicInfo.gpsPack.getAddressParam() != null) {
                        list.add(sjgBasicInfo.gpsPack.getLatLng());
                        marker.setPosition(sjgBasicInfo.gpsPack.getLatLng());
                        marker.setVisible(true);
                        builder1.include(sjgBasicInfo.gpsPack.getLatLng());
                    } else {
                        marker.setVisible(false);
                    }

                    marker.setTitle(sjgBasicInfo.POTModel);
                    // Building the icon view also updates the status counters as a side effect.
                    marker.setIcon(BitmapDescriptorFactory.fromView(new MyMarkerView(mFragment.getContext(), sjgBasicInfo)));
                    // This attached SJGBasicInfo is what the marker click and showBottomCardView
                    // hand to their listeners.
                    marker.setObject(sjgBasicInfo);
                    marker.hideInfoWindow();

                    allMarker.put(sjgBasicInfo.SOID, marker);
                    break;
                }
            }
        }
        // Counts are reported after every update, before any camera move.
        onMortarCountClickListener.count(mOnlineCount, mOfflineCount, mShortageCount);


        if (!isMapMove) {
            if (list.size() > 0) {

                // A single point would give zero-size bounds, so it is centred at zoom 15 instead.
                // Two or more points are fitted with 200 pixels of padding.
                if (list.size() == 1) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(list.get(0), 15));
                } else {
                    LatLngBounds bounds = builder1.build();
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
                }
            } else {
                // On the first update with no located cans, the caller is told there are no
                // markers.
                onMortarCountClickListener.perform();
            }
            // Set even when nothing was shown, so the camera fit or perform() happens at most once
            // per instance.
            isMapMove = true;
        }
    }


    /**
     * 创建个自定义的标志图标
     */
    private class MyMarkerView extends LinearLayout {

        /**
         * MyMarkerView is a non-static inner class, so its constructor can increment the outer
         * counters. Status 1 gives a gray icon and an offline count, 2 gives red and a shortage
         * count, and any other value gives blue and an online count. The GTPMNo text sits below
         * the icon on a yellow background.
         */
        public MyMarkerView(Context context, SJGBasicInfo marker) {
            super(context);
            String GtpmNo = marker.GTPMNo;

            int res;
            switch (MortarCansHelper.getMortarCansStatus(marker)) {
                case 1: // 离线，没办法了
                    mOfflineCount++;
                    res = R.drawable.map_mortar_cans_gray;
                    break;
                case 2: // 报警 缺料一段时间
                    mShortageCount++;
                    res = R.drawable.map_mortar_cans_red;
                    break;
                default: // 在线
                    mOnlineCount++;
                    res = R.drawable.map_mortar_cans_blue;
                    break;
            }

            setGravity(Gravity.CENTER_HORIZONTAL);
            setOrientation(VERTICAL);
            RelativeLayout rl = new RelativeLayout(getContext());
            rl.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            imageView.setImageResource(res);
            imageView.setRotation(0);
            imageView.setId(android.R.id.icon);
            rl.addView(imageView);
            addView(rl);

            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            textView.setTextSize(10);
            textView.setText(GtpmNo);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundColor(Color.YELLOW);
            addView(textView);
        }
    }


}
