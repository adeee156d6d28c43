/*
 * Provides the static factories for layout item_schedule_all_cars. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_schedule_all_cars, and each bind overload
 * ends in the base bind call for the same layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The model is written only
 * through the subclass's setM, and getM only reads it back.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

/**
 * Base binding for item_schedule_all_cars. It holds the root ConstraintLayout cl and the carTV
 * text, and exposes a CarCellModel as variable "m".
 */
public abstract class ItemScheduleAllCarsBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTV;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Null until setM stores a model. Both getM and the subclass's executeBindings read this field.
   */
  @Bindable
  protected com.alrivel.zhst.ui.schedule.ScheduleAllFragment.CarCellModel mM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views are
   * final, so they are fixed for the life of the binding.
   */
  protected ItemScheduleAllCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carTV, ConstraintLayout cl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTV = carTV;
    this.cl = cl;
  }

  public abstract void setM(
      @Nullable com.alrivel.zhst.ui.schedule.ScheduleAllFragment.CarCellModel m);

  @Nullable
  public com.alrivel.zhst.ui.schedule.ScheduleAllFragment.CarCellModel getM() {
    return mM;
  }

  @NonNull
  public static ItemScheduleAllCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAllCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_all_cars, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleAllCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAllCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_all_cars, null, false, component);
  }

  public static ItemScheduleAllCarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleAllCarsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_schedule_all_cars,
    // instead of inflating a new one.
    return (ItemScheduleAllCarsBinding)bind(component, view, R.layout.item_schedule_all_cars);
  }
}
