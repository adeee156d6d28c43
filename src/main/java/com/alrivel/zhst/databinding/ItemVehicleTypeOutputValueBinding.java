/*
 * Typed binding for one row of the vehicle type output table, tied to
 * R.layout.item_vehicle_type_output_value. Each inflate and bind overload without a component
 * forwards DataBindingUtil's default component to its deprecated counterpart. That counterpart
 * calls ViewDataBinding's inflateInternal or bind with this layout id and casts the result. The
 * row's data is an EntMoneyTj kept in mItem. setItem is abstract so the concrete binding can flag
 * the change and request a rebind, while getItem simply returns the last value set, null included.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.EntMoneyTj;

/**
 * Binding for R.layout.item_vehicle_type_output_value: one row of the station output table, bound
 * through the EntMoneyTj item.
 */
public abstract class ItemVehicleTypeOutputValueBinding extends ViewDataBinding {
  /**
   * Written only through setItem; the subclass reads it when executeBindings runs.
   */
  @Bindable
  protected EntMoneyTj mItem;

  protected ItemVehicleTypeOutputValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EntMoneyTj item);

  @Nullable
  public EntMoneyTj getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVehicleTypeOutputValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleTypeOutputValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated row even when attachToRoot is false.
    return ViewDataBinding.<ItemVehicleTypeOutputValueBinding>inflateInternal(inflater, R.layout.item_vehicle_type_output_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleTypeOutputValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleTypeOutputValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleTypeOutputValueBinding>inflateInternal(inflater, R.layout.item_vehicle_type_output_value, null, false, component);
  }

  public static ItemVehicleTypeOutputValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleTypeOutputValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVehicleTypeOutputValueBinding)bind(component, view, R.layout.item_vehicle_type_output_value);
  }
}
