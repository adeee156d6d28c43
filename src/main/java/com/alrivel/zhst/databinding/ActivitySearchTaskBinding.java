/*
 * Gives typed access to the views of the search-task layout. Every static inflate and bind
 * overload ends in ViewDataBinding, which resolves R.layout.activity_search_task to a concrete
 * binding and passes the views it found to the protected constructor. The shorter overloads only
 * add DataBindingUtil's default component, so all paths end in the same two calls.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alrivel.zhst.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_search_task: the date range buttons, the site name and strength
 * grade inputs, and the paged result list. It has no variables.
 */
public abstract class ActivitySearchTaskBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEndTime;

  @NonNull
  public final MaterialButton btnStartTime;

  @NonNull
  public final EditText etBuildSetName;

  @NonNull
  public final EditText etPowerLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views found in the layout. The fields are final, so a binding always points at the
   * views of the one layout it was made for. _localFieldCount is passed to the superclass
   * unchanged.
   */
  protected ActivitySearchTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEndTime, MaterialButton btnStartTime, EditText etBuildSetName,
      EditText etPowerLevel, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.etBuildSetName = etBuildSetName;
    this.etPowerLevel = etPowerLevel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not use the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySearchTaskBinding>inflateInternal(inflater, R.layout.activity_search_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySearchTaskBinding>inflateInternal(inflater, R.layout.activity_search_task, null, false, component);
  }

  public static ActivitySearchTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only when view is the root of
    // activity_search_task.
    return (ActivitySearchTaskBinding)bind(component, view, R.layout.activity_search_task);
  }
}
