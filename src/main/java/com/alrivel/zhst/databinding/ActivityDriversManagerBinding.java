/*
 * Declares the binding for the activity_drivers_manager layout, exposing a RecyclerView, a
 * SmartRefreshLayout and a viewSearch TextView as final fields. The static inflate overloads pass
 * this layout id to ViewDataBinding.inflateInternal, and bind passes it to the base bind. The
 * shorter forms fill in DataBindingUtil's default component. The class is abstract, so the
 * returned object is a concrete subclass.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class ActivityDriversManagerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView viewSearch;

  /**
   * The three views are fixed at construction. Their order must match the parameter list, since
   * the types alone would not catch a swap between same-typed views elsewhere.
   */
  protected ActivityDriversManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewSearch = viewSearch;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root at once. When false, root only
   * shapes the layout parameters.
   */
  @NonNull
  public static ActivityDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriversManagerBinding>inflateInternal(inflater, R.layout.activity_drivers_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriversManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriversManagerBinding>inflateInternal(inflater, R.layout.activity_drivers_manager, null, false, component);
  }

  /**
   * Expects the root view of an activity_drivers_manager layout. A view from another layout gives
   * a binding that the cast rejects with ClassCastException.
   */
  public static ActivityDriversManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriversManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriversManagerBinding)bind(component, view, R.layout.activity_drivers_manager);
  }
}
