/*
 * Wraps the cars list layout, which holds a refresh layout and the list inside it, and offers two
 * ways to get that wrapper: inflating the layout fresh, or attaching to a view tree already
 * inflated from it. Every entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_cars_list, and the shorter overloads only add DataBindingUtil's default
 * component.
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

public abstract class FragmentCarsListBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets up the list, so callers attach its adapter and layout manager
   * themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentCarsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * This follows LayoutInflater's rules: with attachToRoot true the new view is added to root, and
   * with false root only supplies layout parameters; a null root is accepted.
   */
  @NonNull
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarsListBinding>inflateInternal(inflater, R.layout.fragment_cars_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarsListBinding>inflateInternal(inflater, R.layout.fragment_cars_list, null, false, component);
  }

  /**
   * This is meant for a view whose tree came from fragment_cars_list, because the returned binding
   * is cast to this type.
   */
  public static FragmentCarsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarsListBinding)bind(component, view, R.layout.fragment_cars_list);
  }
}
