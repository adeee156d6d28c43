/*
 * Declares the binding for the item_driver_manager layout around one bindable DriverList item. Its
 * static helpers inflate R.layout.item_driver_manager or bind an existing view, falling back to
 * the default DataBindingComponent. No views are exposed as fields; setItem is left to a subclass,
 * which pushes the item into the layout.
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
import com.alrivel.zhst.bean.DriverList;

public abstract class ItemDriverManagerBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem; getItem returns the last value, possibly null.
   */
  @Bindable
  protected DriverList mItem;

  protected ItemDriverManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DriverList Item);

  @Nullable
  public DriverList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDriverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverManagerBinding>inflateInternal(inflater, R.layout.item_driver_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view with no parent.
    return ViewDataBinding.<ItemDriverManagerBinding>inflateInternal(inflater, R.layout.item_driver_manager, null, false, component);
  }

  public static ItemDriverManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_driver_manager.
    return (ItemDriverManagerBinding)bind(component, view, R.layout.item_driver_manager);
  }
}
