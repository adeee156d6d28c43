/*
 * Gives typed access to the list screen's RecyclerView and SmartRefreshLayout once the
 * activity_video_car_list layout is inflated or bound. Every static entry point ends in the data
 * binding runtime with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so a component set globally is picked up without callers
 * passing it. Instances come only from these factories or a subclass, since the constructor is
 * protected.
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

public abstract class ActivityVideoCarListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views the runtime has already located in the inflated tree and stores them.
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ActivityVideoCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityVideoCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCarListBinding>inflateInternal(inflater, R.layout.activity_video_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container or set it as content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCarListBinding>inflateInternal(inflater, R.layout.activity_video_car_list, null, false, component);
  }

  public static ActivityVideoCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCarListBinding)bind(component, view, R.layout.activity_video_car_list);
  }
}
