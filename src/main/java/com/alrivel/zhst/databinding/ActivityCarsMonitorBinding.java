/*
 * Abstract data binding for activity_cars_monitor that exposes fourteen views of the monitor
 * screen as final fields. It also declares two bindable variables, an ErpCarInfo and a GPSPack,
 * whose setters a subclass implements. Instances come from the static inflate or bind methods.
 * When no component is given, those methods use the default DataBindingUtil component, and they
 * pass this layout's id to ViewDataBinding.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.GPSPack;

public abstract class ActivityCarsMonitorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final MaterialButton btnTrack;

  @NonNull
  public final MaterialButton btnVideo;

  @NonNull
  public final MaterialButton btnZoom;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final FloatingActionButton fabRoadCondition;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout viewCarInfo;

  @NonNull
  public final TextView viewSearch;

  /**
   * Last ErpCarInfo assigned by the subclass's setData; null before that.
   */
  @Bindable
  protected ErpCarInfo mData;

  /**
   * Last GPSPack assigned by setGps; it has its own field, so it can be set without touching
   * mData.
   */
  @Bindable
  protected GPSPack mGps;

  /**
   * The fourteen views arrive in alphabetical order of field name and are stored unchanged; none
   * of the buttons or floating action buttons gets a listener here.
   */
  protected ActivityCarsMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDetail, MaterialButton btnTrack, MaterialButton btnVideo,
      MaterialButton btnZoom, ConstraintLayout cl, DrawerLayout drawerLayout,
      FloatingActionButton fabLocation, FloatingActionButton fabRefresh,
      FloatingActionButton fabRoadCondition, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvCount, LinearLayout viewCarInfo, TextView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnTrack = btnTrack;
    this.btnVideo = btnVideo;
    this.btnZoom = btnZoom;
    this.cl = cl;
    this.drawerLayout = drawerLayout;
    this.fabLocation = fabLocation;
    this.fabRefresh = fabRefresh;
    this.fabRoadCondition = fabRoadCondition;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.viewCarInfo = viewCarInfo;
    this.viewSearch = viewSearch;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a rebind; the base class only
   * reads mData.
   */
  public abstract void setData(@Nullable ErpCarInfo data);

  @Nullable
  public ErpCarInfo getData() {
    return mData;
  }

  /**
   * Same contract as setData, for the GPSPack variable stored in mGps.
   */
  public abstract void setGps(@Nullable GPSPack gps);

  @Nullable
  public GPSPack getGps() {
    return mGps;
  }

  @NonNull
  public static ActivityCarsMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarsMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false lets the root's layout parameters be resolved against that
    // parent, while adding the view is left to the caller.
    return ViewDataBinding.<ActivityCarsMonitorBinding>inflateInternal(inflater, R.layout.activity_cars_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarsMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityCarsMonitorBinding>inflateInternal(inflater, R.layout.activity_cars_monitor, null, false, component);
  }

  public static ActivityCarsMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_cars_monitor.
    return (ActivityCarsMonitorBinding)bind(component, view, R.layout.activity_cars_monitor);
  }
}
