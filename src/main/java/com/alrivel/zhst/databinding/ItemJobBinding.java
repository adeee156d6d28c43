/*
 * Binds a list row from R.layout.item_job to the PComInfo it displays. Unlike the other row
 * bindings it exposes no view fields, so setItem, implemented by the subclass, is the only way to
 * change the row. All factories pass this layout id to ViewDataBinding.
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
import com.alrivel.zhst.bean.PComInfo;

/**
 * Binding for R.layout.item_job: one company position of the user, bound through the PComInfo
 * item.
 */
public abstract class ItemJobBinding extends ViewDataBinding {
  /**
   * Current item; null until setItem is called.
   */
  @Bindable
  protected PComInfo mItem;

  protected ItemJobBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed in, so every view of the row stays private to the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PComInfo item);

  @Nullable
  public PComInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ItemJobBinding>inflateInternal(inflater, R.layout.item_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemJobBinding>inflateInternal(inflater, R.layout.item_job, null, false, component);
  }

  public static ItemJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_job hierarchy; the result is cast to this type.
    return (ItemJobBinding)bind(component, view, R.layout.item_job);
  }
}
