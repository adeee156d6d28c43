/*
 * Abstract data binding for the activity_car_dynamic_list layout that exposes its RecyclerView and
 * SmartRefreshLayout as final fields. The static inflate and bind methods hand this layout's id to
 * ViewDataBinding, and a concrete subclass passes the located views in through the protected
 * constructor. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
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

public abstract class ActivityCarDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already found in the inflated hierarchy, and the three leading arguments go
   * straight to ViewDataBinding.
   */
  protected ActivityCarDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCarDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityCarDynamicListBinding>inflateInternal(inflater, R.layout.activity_car_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarDynamicListBinding>inflateInternal(inflater, R.layout.activity_car_dynamic_list, null, false, component);
  }

  public static ActivityCarDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarDynamicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_car_dynamic_list.
    return (ActivityCarDynamicListBinding)bind(component, view, R.layout.activity_car_dynamic_list);
  }
}
