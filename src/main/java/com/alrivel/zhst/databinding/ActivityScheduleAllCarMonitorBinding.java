/*
 * Gives typed access to three MaterialButtons and a FrameLayout of one layout resource, and offers
 * static ways to create the binding. The inflate overloads inflate that resource through
 * ViewDataBinding.inflateInternal, with the shorter forms supplying DataBindingUtil's default
 * component. bind wraps a view that was inflated earlier. The four fields are set once by the
 * subclass constructor and never change.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alrivel.zhst.R;

public abstract class ActivityScheduleAllCarMonitorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCars;

  @NonNull
  public final MaterialButton btnFactory;

  @NonNull
  public final MaterialButton btnSite;

  @NonNull
  public final FrameLayout fl;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Arguments are
   * stored as given, so the subclass must pass the views in this parameter order.
   */
  protected ActivityScheduleAllCarMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCars, MaterialButton btnFactory,
      MaterialButton btnSite, FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCars = btnCars;
    this.btnFactory = btnFactory;
    this.btnSite = btnSite;
    this.fl = fl;
  }

  @NonNull
  public static ActivityScheduleAllCarMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleAllCarMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned view is not added to root.
    return ViewDataBinding.<ActivityScheduleAllCarMonitorBinding>inflateInternal(inflater, R.layout.activity_schedule_all_car_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleAllCarMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleAllCarMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated tree detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ActivityScheduleAllCarMonitorBinding>inflateInternal(inflater, R.layout.activity_schedule_all_car_monitor, null, false, component);
  }

  public static ActivityScheduleAllCarMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleAllCarMonitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ActivityScheduleAllCarMonitorBinding)bind(component, view, R.layout.activity_schedule_all_car_monitor);
  }
}
