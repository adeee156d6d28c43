/*
 * Abstract data binding for activity_car_task_list that holds that layout's RecyclerView and
 * SmartRefreshLayout and has the same factory methods as the other list bindings. Each inflate or
 * bind overload without a component gets DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload hands the layout id to inflateInternal or to
 * ViewDataBinding.bind. A subclass picked by the binding runtime builds the instance and passes
 * the found views to the constructor.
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

public abstract class ActivityCarTaskListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores the two views; no listener or adapter is attached here.
   */
  protected ActivityCarTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCarTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarTaskListBinding>inflateInternal(inflater, R.layout.activity_car_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root view, which the caller must
    // attach, for example through setContentView.
    return ViewDataBinding.<ActivityCarTaskListBinding>inflateInternal(inflater, R.layout.activity_car_task_list, null, false, component);
  }

  public static ActivityCarTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the caller passing a root view inflated from activity_car_task_list.
    return (ActivityCarTaskListBinding)bind(component, view, R.layout.activity_car_task_list);
  }
}
