/*
 * Declares the typed binding for the item_car_task row. The static inflate and bind methods
 * produce the concrete binding through ViewDataBinding with this layout id. A subclass implements
 * setItem to store a CarTask in mItem and refresh the row. The row exposes no views as fields.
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
import com.alrivel.zhst.bean.CarTask;

/**
 * Binding for item_car_task: one car task (CarTask) shown as text.
 */
public abstract class ItemCarTaskBinding extends ViewDataBinding {
  @Bindable
  protected CarTask mItem;

  protected ItemCarTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations raise a dirty flag and schedule a rebind. Null clears all three texts.
   */
  public abstract void setItem(@Nullable CarTask item);

  @Nullable
  public CarTask getItem() {
    // Returns the value last given to setItem, which is null before the first call.
    return mItem;
  }

  @NonNull
  public static ItemCarTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. With attachToRoot false, root lends layout params without receiving the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The shared end point of all inflate overloads, using the item_car_task layout.
    return ViewDataBinding.<ItemCarTaskBinding>inflateInternal(inflater, R.layout.item_car_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCarTaskBinding>inflateInternal(inflater, R.layout.item_car_task, null, false, component);
  }

  public static ItemCarTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_car_task.
    return (ItemCarTaskBinding)bind(component, view, R.layout.item_car_task);
  }
}
