/*
 * Declares the binding for the item_driver_task layout around one bindable DriverTask item. The
 * static inflate and bind overloads all reach R.layout.item_driver_task through ViewDataBinding,
 * using the default DataBindingComponent when none is given. No view fields are exposed, and
 * pushing the item into the layout is left to setItem in a subclass.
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
import com.alrivel.zhst.bean.DriverTask;

public abstract class ItemDriverTaskBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last stored; getItem may return null.
   */
  @Bindable
  protected DriverTask mItem;

  protected ItemDriverTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DriverTask Item);

  @Nullable
  public DriverTask getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDriverTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverTaskBinding>inflateInternal(inflater, R.layout.item_driver_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached.
    return ViewDataBinding.<ItemDriverTaskBinding>inflateInternal(inflater, R.layout.item_driver_task, null, false, component);
  }

  public static ItemDriverTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_driver_task instead of inflating one.
    return (ItemDriverTaskBinding)bind(component, view, R.layout.item_driver_task);
  }
}
