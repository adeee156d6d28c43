/*
 * Declares the typed binding for the item_car_manager row. The static inflate and bind methods
 * create or attach the concrete binding using this layout id. A subclass implements setItem to
 * store a CarList in mItem and keep the row in step with it. The photo ImageView is exposed as a
 * field because this binding gives it no value.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarList;

/**
 * Binding for item_car_manager: one car (CarList) shown as text; the adapter loads the photo.
 */
public abstract class ItemCarManagerBinding extends ViewDataBinding {
  /**
   * Found by id at slot 7 and tied to no binding expression, so its image is never set by this
   * binding.
   */
  @NonNull
  public final ImageView ivPhoto;

  @Bindable
  protected CarList mItem;

  protected ItemCarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  /**
   * The implementation registers the item for change callbacks, stores it and schedules a rebind.
   * Null unregisters the item and clears the texts.
   */
  public abstract void setItem(@Nullable CarList item);

  @Nullable
  public CarList getItem() {
    // Returns the value last passed to setItem, or null.
    return mItem;
  }

  @NonNull
  public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. With attachToRoot false, the parent provides layout params but does not
    // receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_car_manager layout.
    return ViewDataBinding.<ItemCarManagerBinding>inflateInternal(inflater, R.layout.item_car_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCarManagerBinding>inflateInternal(inflater, R.layout.item_car_manager, null, false, component);
  }

  public static ItemCarManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view. The cast assumes it came from item_car_manager.
    return (ItemCarManagerBinding)bind(component, view, R.layout.item_car_manager);
  }
}
