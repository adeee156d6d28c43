/*
 * Declares the typed binding for the item_car_dynamic row. The static inflate and bind methods
 * build the concrete binding through ViewDataBinding with this layout id. A subclass implements
 * setItem to store a CarMessage in mItem and rewrite the row. The row exposes no view fields.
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
import com.alrivel.zhst.bean.CarMessage;

/**
 * Binding for item_car_dynamic: one car message (CarMessage) shown as text.
 */
public abstract class ItemCarDynamicBinding extends ViewDataBinding {
  @Bindable
  protected CarMessage mItem;

  protected ItemCarDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the row dirty and schedule a rebind. Passing null clears all four texts.
   */
  public abstract void setItem(@Nullable CarMessage item);

  @Nullable
  public CarMessage getItem() {
    // Returns the value last given to setItem, which may be null.
    return mItem;
  }

  @NonNull
  public static ItemCarDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent supplies layout params
    // without the row being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel into this call with the item_car_dynamic layout.
    return ViewDataBinding.<ItemCarDynamicBinding>inflateInternal(inflater, R.layout.item_car_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCarDynamicBinding>inflateInternal(inflater, R.layout.item_car_dynamic, null, false, component);
  }

  public static ItemCarDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_car_dynamic.
    return (ItemCarDynamicBinding)bind(component, view, R.layout.item_car_dynamic);
  }
}
