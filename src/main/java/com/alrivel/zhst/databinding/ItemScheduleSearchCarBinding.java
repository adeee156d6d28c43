/*
 * Keeps the single text view of a car entry in the search list and its String value m, and
 * provides the ways to get a binding for that layout: inflate with or without a parent, or bind to
 * an already inflated view. All of these go through ViewDataBinding with
 * R.layout.item_schedule_search_car, and the concrete subclass supplies setM.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

/**
 * Binding for R.layout.item_schedule_search_car: one car entry (tv) of the search list, bound
 * through the String m.
 */
public abstract class ItemScheduleSearchCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Set only through the subclass's setM; null until then.
   */
  @Bindable
  protected String mM;

  protected ItemScheduleSearchCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setM(@Nullable String m);

  @Nullable
  public String getM() {
    return mM;
  }

  @NonNull
  public static ItemScheduleSearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil; the overloads that take an explicit
    // component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleSearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent at once; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<ItemScheduleSearchCarBinding>inflateInternal(inflater, R.layout.item_schedule_search_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleSearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleSearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleSearchCarBinding>inflateInternal(inflater, R.layout.item_schedule_search_car, null, false, component);
  }

  public static ItemScheduleSearchCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleSearchCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_schedule_search_car layout.
    return (ItemScheduleSearchCarBinding)bind(component, view, R.layout.item_schedule_search_car);
  }
}
