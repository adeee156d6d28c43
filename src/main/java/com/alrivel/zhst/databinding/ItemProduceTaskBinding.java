/*
 * Declares the typed binding for the production task row and keeps the bound
 * ProduceTaskForRealTime in mItem. Every static inflate overload resolves to the item_produce_task
 * layout through inflateInternal, and the shorter ones fill in DataBindingUtil's default
 * component. bind attaches to a view already inflated from that layout. The generated subclass
 * implements setItem and the text views.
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
import com.alrivel.zhst.bean.ProduceTaskForRealTime;

/**
 * Binding for R.layout.item_produce_task: one production task row, bound through the
 * ProduceTaskForRealTime item.
 */
public abstract class ItemProduceTaskBinding extends ViewDataBinding {
  @Bindable
  protected ProduceTaskForRealTime mItem;

  protected ItemProduceTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The row subclass passes 0, because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProduceTaskForRealTime item);

  @Nullable
  public ProduceTaskForRealTime getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProduceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProduceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProduceTaskBinding>inflateInternal(inflater, R.layout.item_produce_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProduceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProduceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is created without attachment or parent layout parameters.
    return ViewDataBinding.<ItemProduceTaskBinding>inflateInternal(inflater, R.layout.item_produce_task, null, false, component);
  }

  public static ItemProduceTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProduceTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by this layout id, which is why the cast holds.
    return (ItemProduceTaskBinding)bind(component, view, R.layout.item_produce_task);
  }
}
