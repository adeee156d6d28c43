/*
 * Declares the binding for the alarm detail card: a nullable CarAlarmVo variable m plus public
 * references to twelve views, which are a frame, an icon, a Baidu map view, an AMap map view, a
 * recycler list and seven text views. The constructor only stores the references it is given; a
 * subclass supplies them from the inflated tree and implements setM. Every static inflate and bind
 * overload resolves to the item_message_alarm_detail layout, and those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemMessageAlarmDetailBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.alrivel.zhst.bean.CarAlarmVo mM;
  @NonNull
  public final android.widget.FrameLayout fl;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final com.baidu.mapapi.map.TextureMapView mapBaidu;
  @NonNull
  public final com.amap.api.maps.TextureMapView mapGaode;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvAlarmContent;
  @NonNull
  public final android.widget.TextView tvAlarmTime;
  @NonNull
  public final android.widget.TextView tvAlarmTitle;
  @NonNull
  public final android.widget.TextView tvCleanTime;
  @NonNull
  public final android.widget.TextView tvSpeed;
  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * The view arguments must arrive in exactly this order, because each one is assigned to the
   * matching final field. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ItemMessageAlarmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout fl
    , android.widget.ImageView ivIcon
    , com.baidu.mapapi.map.TextureMapView mapBaidu
    , com.amap.api.maps.TextureMapView mapGaode
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView tvAddress
    , android.widget.TextView tvAlarmContent
    , android.widget.TextView tvAlarmTime
    , android.widget.TextView tvAlarmTitle
    , android.widget.TextView tvCleanTime
    , android.widget.TextView tvSpeed
    , android.widget.TextView tvStatus
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivIcon = ivIcon;
    this.mapBaidu = mapBaidu;
    this.mapGaode = mapGaode;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvCleanTime = tvCleanTime;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the alarm, mark it dirty and schedule a rebind.
   */
  public abstract void setM(@Nullable com.alrivel.zhst.bean.CarAlarmVo m);

  @Nullable
  public com.alrivel.zhst.bean.CarAlarmVo getM() {
    return mM;
  }

  @NonNull
  public static ItemMessageAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout into root, attaching it when attachToRoot is
    // true, and returns the binding created for it.
    return (ItemMessageAlarmDetailBinding)inflateInternal(inflater, com.alrivel.zhst.R.layout.item_message_alarm_detail, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMessageAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the views are returned detached and no parent
    // layout params are applied.
    return (ItemMessageAlarmDetailBinding)inflateInternal(inflater, com.alrivel.zhst.R.layout.item_message_alarm_detail, null, false, component);
  }
  @NonNull
  public static ItemMessageAlarmDetailBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for an existing view and checks it against the detail layout id.
    return (ItemMessageAlarmDetailBinding)bind(component, view, com.alrivel.zhst.R.layout.item_message_alarm_detail);
  }
}
