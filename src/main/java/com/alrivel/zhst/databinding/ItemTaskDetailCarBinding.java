/*
 * Declares the binding for the item_task_detail_car layout with two variables, a
 * DispatchTaskForRealTime item and a unit string, and no public view fields. The inflate and bind
 * factories resolve the layout by its id, and the non-deprecated ones pass the default
 * DataBindingComponent on. A subclass implements both setters and writes the values into the row's
 * views.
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
import com.alrivel.zhst.bean.DispatchTaskForRealTime;

public abstract class ItemTaskDetailCarBinding extends ViewDataBinding {
  /**
   * Read through getItem and written by the subclass's setItem under property id 11.
   */
  @Bindable
  protected DispatchTaskForRealTime mItem;

  /**
   * The implementation appends this unit to the cube value shown in the row.
   */
  @Bindable
  protected String mUnit;

  /**
   * No view references are passed up, because this layout exposes none.
   */
  protected ItemTaskDetailCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DispatchTaskForRealTime item);

  @Nullable
  public DispatchTaskForRealTime getItem() {
    return mItem;
  }

  /**
   * A unit change alone rewrites only the cube text in the implementation.
   */
  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  @NonNull
  public static ItemTaskDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailCarBinding>inflateInternal(inflater, R.layout.item_task_detail_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailCarBinding>inflateInternal(inflater, R.layout.item_task_detail_car, null, false, component);
  }

  @NonNull
  public static ItemTaskDetailCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view.
    return (ItemTaskDetailCarBinding)bind(component, view, R.layout.item_task_detail_car);
  }
}
