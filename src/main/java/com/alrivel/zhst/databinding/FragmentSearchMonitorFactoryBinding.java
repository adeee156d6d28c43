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
 * Binding for the factory search results. It has one list view and no bindable variables.
 */
public abstract class FragmentSearchMonitorFactoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recycler view must come from a fragment_search_monitor_factory layout.
   */
  protected FragmentSearchMonitorFactoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchMonitorFactoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSearchMonitorFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, no parent layout params apply and nothing is attached.
    return ViewDataBinding.<FragmentSearchMonitorFactoryBinding>inflateInternal(inflater, R.layout.fragment_search_monitor_factory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMonitorFactoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSearchMonitorFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached. The caller owns attaching the returned root view.
    return ViewDataBinding.<FragmentSearchMonitorFactoryBinding>inflateInternal(inflater, R.layout.fragment_search_monitor_factory, null, false, component);
  }

  @NonNull
  public static FragmentSearchMonitorFactoryBinding bind(@NonNull View view) {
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
  public static FragmentSearchMonitorFactoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_search_monitor_factory, or the cast result will not
    // match.
    return (FragmentSearchMonitorFactoryBinding)bind(component, view, R.layout.fragment_search_monitor_factory);
  }
}
