/*
 * Declares the binding surface for the contact row layout: the bindable SystemContactInfo mItem,
 * an abstract setItem for the subclass, and static inflate and bind factories that all reach
 * R.layout.item_contact through ViewDataBinding. Unlike the report rows it exposes no view fields,
 * so callers reach the row only through getRoot.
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
import com.alrivel.zhst.bean.SystemContactInfo;

/**
 * Binding for R.layout.item_contact: one phone contact, bound through the SystemContactInfo item.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  /**
   * Set through setItem and read back by getItem; it is null until the first setItem.
   */
  @Bindable
  protected SystemContactInfo mItem;

  protected ItemContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item and schedule a rebind for the views to change.
   */
  public abstract void setItem(@Nullable SystemContactInfo item);

  @Nullable
  public SystemContactInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of item_contact, and the result is cast to this type.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
