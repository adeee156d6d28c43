package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.alrivel.zhst.R;

/**
 * Binding for the full schedule list. It holds the recycler view and a PageRefreshLayout exposed
 * as state.
 */
public abstract class FragmentScheduleAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The name follows the layout's view id, so renaming the id renames this field.
   */
  @NonNull
  public final PageRefreshLayout state;

  /**
   * Both views must come from a fragment_schedule_all layout, in this parameter order.
   */
  protected FragmentScheduleAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.state = state;
  }

  @NonNull
  public static FragmentScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the layout stays detached.
    return ViewDataBinding.<FragmentScheduleAllBinding>inflateInternal(inflater, R.layout.fragment_schedule_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached. The caller must add the returned root view to a parent.
    return ViewDataBinding.<FragmentScheduleAllBinding>inflateInternal(inflater, R.layout.fragment_schedule_all, null, false, component);
  }

  @NonNull
  public static FragmentScheduleAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_schedule_all, or the cast result will not match.
    return (FragmentScheduleAllBinding)bind(component, view, R.layout.fragment_schedule_all);
  }
}
