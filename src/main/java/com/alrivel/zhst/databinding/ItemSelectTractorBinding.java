/*
 * Declares the bindable CarInfo item for a tractor row with its check mark, and the ways to create
 * the binding for R.layout.item_select_tractor. The views stay in the concrete subclass, which
 * also implements setItem and the rebind. The inflate overloads all reach inflateInternal with the
 * layout id, and bind casts the binding for an existing view.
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
import com.alrivel.zhst.bean.CarInfo;

/**
 * Binding for R.layout.item_select_tractor: one tractor with its check mark, bound through the
 * CarInfo item.
 */
public abstract class ItemSelectTractorBinding extends ViewDataBinding {
  /**
   * Last value passed to setItem; null before any call.
   */
  @Bindable
  protected CarInfo mItem;

  protected ItemSelectTractorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up; the subclass holds them privately.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CarInfo item);

  @Nullable
  public CarInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectTractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root right away; the default component
    // comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTractorBinding>inflateInternal(inflater, R.layout.item_select_tractor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<ItemSelectTractorBinding>inflateInternal(inflater, R.layout.item_select_tractor, null, false, component);
  }

  public static ItemSelectTractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTractorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectTractorBinding)bind(component, view, R.layout.item_select_tractor);
  }
}
