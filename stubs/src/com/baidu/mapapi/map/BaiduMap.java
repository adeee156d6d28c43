package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map, not served): keeps the overlays,
 * the map status (centre and zoom; Beijing at zoom 12 at first, as the SDK starts), the settings and
 * the listeners. Status changes are reported to the status listener on the main looper; taps on the
 * view go to the marker or map click listener.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        /** True when the click is consumed. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    final MapView view;
    /** Added from any thread (some callers add markers on a background scheduler). */
    final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private volatile MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapLoadedCallback loadedCallback;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Satellite only changes the background colour that MapView draws here; the SDK shows
     * satellite imagery.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * Only kept here; no traffic is drawn, unlike the SDK, which shows a live traffic layer.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Kept and returned by getLocationData, but no location marker is drawn here, whereas the
     * SDK's location layer shows this position on the map.
     */
    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        overlay.redraw();
        return overlay;
    }

    /** Removes every overlay and the info windows they show. */
    public void clear() {
        for (Overlay overlay : overlays) overlay.remove();
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.change.apply(status, view.getWidth(), view.getHeight());
        statusChanged();
    }

    /** Moves at once; the end of the move is reported as with setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /** Called once, on the main looper, after the map view's first layout. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (view.isLaidOut()) mapLoaded();
    }

    void mapLoaded() {
        OnMapLoadedCallback callback = loadedCallback;
        loadedCallback = null;
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    /** Moves the centre by a drag of dx, dy pixels; the end of the drag is reported by statusChanged. */
    void panBy(float dx, float dy) {
        Point center = new Point(Math.round(view.getWidth() / 2f + dx), Math.round(view.getHeight() / 2f + dy));
        status = new MapStatus(projection.fromScreenLocation(center), status.zoom);
        view.requestLayout();
        view.invalidate();
    }

    void statusChanged() {
        view.requestLayout();
        view.invalidate();
        // The start, change and finish callbacks all arrive together after the change, and a drag
        // reports only at its end; the SDK reports the start and repeated changes while the map
        // moves.
        OnMapStatusChangeListener listener = statusChangeListener;
        if (listener == null) return;
        MapStatus s = status;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onMapStatusChangeStart(s);
            listener.onMapStatusChange(s);
            listener.onMapStatusChangeFinish(s);
        });
    }

    /** A tap at x, y: the topmost marker under it, else the map. */
    void tap(float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (!(overlay instanceof Marker)) continue;
            RectF box = ((Marker) overlay).bounds(projection);
            if (box != null && box.contains(x, y)) {
                if (markerClickListener != null) markerClickListener.onMarkerClick((Marker) overlay);
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }
}
