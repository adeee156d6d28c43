package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

/**
 * Binding for the vehicle search results. It has one list view and no bindable variables.
 */
public abstract class FragmentSearchMonitorCarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recycler view must come from a fragment_search_monitor_car layout.
   */
  protected FragmentSearchMonitorCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchMonitorCarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSearchMonitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, no parent layout params apply and nothing is attached.
    return ViewDataBinding.<FragmentSearchMonitorCarBinding>inflateInternal(inflater, R.layout.fragment_search_monitor_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMonitorCarBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSearchMonitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached. The caller owns attaching the returned root view.
    return ViewDataBinding.<FragmentSearchMonitorCarBinding>inflateInternal(inflater, R.layout.fragment_search_monitor_car, null, false, component);
  }

  @NonNull
  public static FragmentSearchMonitorCarBinding bind(@NonNull View view) {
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
  public static FragmentSearchMonitorCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_search_monitor_car, or the cast result will not match.
    return (FragmentSearchMonitorCarBinding)bind(component, view, R.layout.fragment_search_monitor_car);
  }
}
