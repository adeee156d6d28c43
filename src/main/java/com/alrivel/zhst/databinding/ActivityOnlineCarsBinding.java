/*
 * Holds typed references to the list, the pull-to-refresh container and three spinners of the
 * online-cars layout, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each inflate or bind overload without a component argument fills
 * in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload hands the fixed layout resource to the ViewDataBinding helpers. The view fields are
 * final and set once in the constructor, so callers read them but never reassign them.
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

public abstract class ActivityOnlineCarsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spinnerCarFlag;

  @NonNull
  public final Spinner spinnerCarType;

  @NonNull
  public final Spinner spinnerCompany;

  protected ActivityOnlineCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Spinner spinnerCarFlag,
      Spinner spinnerCarType, Spinner spinnerCompany) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinnerCarFlag = spinnerCarFlag;
    this.spinnerCarType = spinnerCarType;
    this.spinnerCompany = spinnerCompany;
  }

  @NonNull
  public static ActivityOnlineCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the root supply layout parameters without the
    // inflated view being added to it.
    return ViewDataBinding.<ActivityOnlineCarsBinding>inflateInternal(inflater, R.layout.activity_online_cars, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated view gets no parent, so the caller must add
    // it or set it as content.
    return ViewDataBinding.<ActivityOnlineCarsBinding>inflateInternal(inflater, R.layout.activity_online_cars, null, false, component);
  }

  public static ActivityOnlineCarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineCarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout resource, and the cast narrows it to this
    // type.
    return (ActivityOnlineCarsBinding)bind(component, view, R.layout.activity_online_cars);
  }
}
