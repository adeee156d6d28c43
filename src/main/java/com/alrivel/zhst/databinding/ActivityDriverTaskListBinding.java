/*
 * Declares the binding for the activity_driver_task_list layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields set once by the constructor. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout id. The shorter
 * forms fill in DataBindingUtil's default component. The class is abstract, so the object returned
 * is a concrete subclass.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class ActivityDriverTaskListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The two views are stored as final
   * references taken from the inflated layout.
   */
  protected ActivityDriverTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static ActivityDriverTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverTaskListBinding>inflateInternal(inflater, R.layout.activity_driver_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverTaskListBinding>inflateInternal(inflater, R.layout.activity_driver_task_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_driver_task_list layout. Otherwise the cast
   * in the two-argument form fails with ClassCastException.
   */
  public static ActivityDriverTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriverTaskListBinding)bind(component, view, R.layout.activity_driver_task_list);
  }
}
