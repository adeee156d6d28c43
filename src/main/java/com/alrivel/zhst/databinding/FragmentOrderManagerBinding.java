/*
 * Holds typed references to the views of the fragment_order_manager layout, and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * entry point ends in the data binding library's ViewDataBinding, through inflateInternal or bind,
 * with the layout id fixed to R.layout.fragment_order_manager. The overloads without a component
 * argument fill in DataBindingUtil's default component. The four view fields are final and set
 * once in the constructor, and the class declares no bindable variables, so nothing here triggers
 * a rebind.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

/**
 * 订单管理
 */
public abstract class FragmentOrderManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spnDate;

  @NonNull
  public final Spinner spnPumpType;

  /**
   * Callers pass the views they located in the inflated layout, in this parameter order; the two
   * Spinners share a type, so the compiler cannot catch them being swapped. The component, root
   * and _localFieldCount go to the base class unchanged.
   */
  protected FragmentOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Spinner spnDate,
      Spinner spnPumpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spnDate = spnDate;
    this.spnPumpType = spnPumpType;
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root and attachToRoot
    // are handed on as given.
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
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderManagerBinding>inflateInternal(inflater, R.layout.fragment_order_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the delegate passes null and false,
    // so the caller must add the root view itself.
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
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderManagerBinding>inflateInternal(inflater, R.layout.fragment_order_manager, null, false, component);
  }

  @NonNull
  public static FragmentOrderManagerBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_order_manager layout, since the delegate binds
    // against that layout id and casts the result to this type.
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
  public static FragmentOrderManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding built for fragment_order_manager, which the
    // fixed layout id argument is meant to ensure.
    return (FragmentOrderManagerBinding)bind(component, view, R.layout.fragment_order_manager);
  }
}
