/*
 * Holds the views of one mixer row layout and its row model m, and offers the factory methods that
 * inflate that layout or attach to it. Every inflate overload ends in inflateInternal with
 * R.layout.item_schedule_all_bl, and bind casts the binding found for an existing view. The
 * concrete subclass implements setM, which stores m and schedules the rebind, while getM only
 * reads the stored field.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.ui.schedule.ScheduleAllFragment.BlenderRowModel;

/**
 * Binding for R.layout.item_schedule_all_bl: one mixer row (item) with its main-car and queued-car
 * containers, bound through the BlenderRowModel m.
 */
public abstract class ItemScheduleAllBlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat item;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llCars;

  /**
   * Written only by the subclass's setM; getM returns whatever was last set, and null before any
   * call.
   */
  @Bindable
  protected BlenderRowModel mM;

  protected ItemScheduleAllBlBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayoutCompat item,
      LinearLayout llCar,
      LinearLayout llCars) {
    // The three views are located by the subclass in the inflated layout before this constructor
    // runs; this class only keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.llCar = llCar;
    this.llCars = llCars;
  }

  public abstract void setM(@Nullable BlenderRowModel m);

  @Nullable
  public BlenderRowModel getM() {
    return mM;
  }

  @NonNull
  public static ItemScheduleAllBlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAllBlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleAllBlBinding>inflateInternal(inflater, R.layout.item_schedule_all_bl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleAllBlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAllBlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout attributes do not become layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemScheduleAllBlBinding>inflateInternal(inflater, R.layout.item_schedule_all_bl, null, false, component);
  }

  public static ItemScheduleAllBlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleAllBlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScheduleAllBlBinding)bind(component, view, R.layout.item_schedule_all_bl);
  }
}
