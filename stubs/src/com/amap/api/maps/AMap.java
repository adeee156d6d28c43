/*
 * Keeps the map's state in memory. Overlays go into one list, and markers reach back through
 * markerHost to remove themselves or to open and close the single info window. The camera is
 * replaced whole on every move, so readers on other threads see one consistent position. Listener
 * callbacks and my-location lookups run as tasks posted to the main looper, and destroy cancels
 * any that are still queued.
 */
package com.amap.api.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AMap's AMap (3D map SDK; its native renderer cannot load on the JVM). It keeps the
 * overlays, camera, settings and listeners the app gives it and draws nothing. A camera move calls
 * the camera listeners on the main looper; a click on the map view calls the map-click listener
 * with the camera target; the info window the app opens is the adapter's view, shown in the map
 * view; my-location takes the platform LocationManager's last fix, or reports a location error
 * code in the extras as the SDK does.
 */
public class AMap {

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Written from background threads too (the app adds markers on Rx io threads). */
    private final List<Object> overlays = new CopyOnWriteArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    /** Starts over Beijing at zoom 10. */
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private int mapType = 1;
    private boolean trafficEnabled;
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMyLocationChangeListener myLocationListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private Marker infoWindowMarker;
    private View infoWindowView;

    private final Marker.Host markerHost = new Marker.Host() {
        @Override
        public Projection getProjection() {
            return AMap.this.getProjection();
        }

        @Override
        public void remove(Marker marker) {
            setInfoWindowShown(marker, false);
            overlays.remove(marker);
        }

        @Override
        public void setInfoWindowShown(Marker marker, boolean shown) {
            AMap.this.setInfoWindowShown(marker, shown);
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return infoWindowMarker == marker;
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerHost);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        overlays.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        overlays.add(circle);
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        overlays.add(polygon);
        return polygon;
    }

    /** Removes every overlay (and the info window); camera, settings and listeners stay. */
    public void clear() {
        if (infoWindowMarker != null) {
            setInfoWindowShown(infoWindowMarker, false);
        }
        overlays.clear();
    }

    /** MapView.onDestroy: drops the overlays and any camera or location call still queued. */
    void destroy() {
        clear();
        main.removeCallbacksAndMessages(null);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.apply(camera, view.getWidth(), view.getHeight());
        camera = moved;
        // The camera field is already updated before this task runs. Each listener then gets
        // onCameraChange and onCameraChangeFinish once, back to back, for every move. AMap instead
        // reports changes while an animated move is under way.
        main.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(moved);
                cameraListener.onCameraChangeFinish(moved);
            }
            for (OnCameraChangeListener listener : cameraListeners) {
                listener.onCameraChange(moved);
                listener.onCameraChangeFinish(moved);
            }
        });
    }

    /** Moves at once; the stand-in has nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    /** Kept for the app and tests; the stand-in draws no markers to tap. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        view.setOnClickListener(listener == null ? null : v -> listener.onMapClick(camera.target));
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    /** The last fix, or null before one was had. */
    public Location getMyLocation() {
        return myLocation;
    }

    /** Enabling locates once, on the main looper. */
    public void setMyLocationEnabled(boolean enabled) {
        // Passing false does nothing here. AMap hides its my-location layer and stops locating.
        if (enabled) {
            main.post(this::locate);
        }
    }

    private void locate() {
        Context context = view.getContext();
        Location fix = null;
        int errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
        if (granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION;
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                        fix = last;
                    }
                }
            } catch (SecurityException e) {
                errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            }
        }
        Location location = fix == null ? new Location("amap") : new Location(fix);
        Bundle extras = new Bundle();
        extras.putInt("errorCode", fix == null ? errorCode : 0);
        extras.putString("errorInfo", fix != null ? "success"
                : errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION ? "缺少定位权限" : "没有可用的位置");
        location.setExtras(extras);
        if (fix != null) {
            myLocation = location;
            // The LOCATE, FOLLOW and ROTATE types (1 to 4) bring the fix to the map centre.
            int type = myLocationStyle.getMyLocationType();
            if (type >= 1 && type <= 4) {
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
            }
        }
        if (myLocationListener != null) {
            myLocationListener.onMyLocationChange(location);
        }
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** One info window at a time: the adapter's view (or the title and snippet) in the map view. */
    private void setInfoWindowShown(Marker marker, boolean shown) {
        if (!shown && marker != infoWindowMarker) {
            return;
        }
        if (infoWindowView != null) {
            view.removeView(infoWindowView);
        }
        infoWindowMarker = null;
        infoWindowView = null;
        if (!shown || !marker.isVisible()) {
            return;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            if (TextUtils.isEmpty(marker.getTitle())) {
                return;
            }
            TextView text = new TextView(view.getContext());
            text.setText(TextUtils.isEmpty(marker.getSnippet()) ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        // The window is centred in the map view. AMap places it above the marker it belongs to.
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        infoWindowMarker = marker;
        infoWindowView = window;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
