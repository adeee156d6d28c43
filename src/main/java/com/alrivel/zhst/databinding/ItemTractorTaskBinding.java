/*
 * Typed binding for the tractor task row layout. Every static inflate and bind method resolves
 * R.layout.item_tractor_task through ViewDataBinding, and the resulting instance holds the row's
 * ProduceTask_List in mItem. The two-argument inflate and the one-argument bind pass
 * DataBindingUtil's default component to their deprecated overloads, which do the actual work.
 * setItem is abstract so that the concrete binding can mark its state dirty and schedule a rebind.
 * getItem only reads back whatever was last set, null included.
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
import com.alrivel.zhst.bean.ProduceTask_List;

/**
 * Binding for R.layout.item_tractor_task: one tractor task row, bound through the ProduceTask_List
 * item.
 */
public abstract class ItemTractorTaskBinding extends ViewDataBinding {
  /**
   * Last item handed to setItem, possibly null; getItem returns it, and the subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected ProduceTask_List mItem;

  protected ItemTractorTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProduceTask_List item);

  @Nullable
  public ProduceTask_List getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTractorTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTractorTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTractorTaskBinding>inflateInternal(inflater, R.layout.item_tractor_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTractorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTractorTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemTractorTaskBinding>inflateInternal(inflater, R.layout.item_tractor_task, null, false, component);
  }

  public static ItemTractorTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTractorTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTractorTaskBinding)bind(component, view, R.layout.item_tractor_task);
  }
}
