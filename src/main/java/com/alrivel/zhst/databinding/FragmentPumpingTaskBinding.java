/*
 * Exposes the recycler and refresh views of the fragment_pumping_task layout, plus one bindable
 * variable, data, of type BaseJsonInfo. It also offers static factories that inflate that layout
 * or bind to an existing view through ViewDataBinding. The setter is abstract: the concrete
 * subclass stores the value into mData, marks it dirty and schedules a rebind, while getData reads
 * mData directly. The overloads without a component argument fill in DataBindingUtil's default
 * component before reaching inflateInternal or bind.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.BaseJsonInfo;

public abstract class FragmentPumpingTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setData; null is allowed, and the layout's expressions then
   * read zero for every number.
   */
  @Bindable
  protected BaseJsonInfo mData;

  /**
   * The _localFieldCount is handed to the base class as given; the concrete subclass passes 0
   * because it observes no fields.
   */
  protected FragmentPumpingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must store the value before requesting a rebind, because executeBindings reads
   * this field when it runs.
   */
  public abstract void setData(@Nullable BaseJsonInfo data);

  @Nullable
  public BaseJsonInfo getData() {
    // Returns the last value passed to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static FragmentPumpingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentPumpingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned object always wraps fragment_pumping_task.
    return ViewDataBinding.<FragmentPumpingTaskBinding>inflateInternal(inflater, R.layout.fragment_pumping_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPumpingTaskBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentPumpingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached; the caller adds getRoot() to
    // its own container.
    return ViewDataBinding.<FragmentPumpingTaskBinding>inflateInternal(inflater, R.layout.fragment_pumping_task, null, false, component);
  }

  @NonNull
  public static FragmentPumpingTaskBinding bind(@NonNull View view) {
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
  public static FragmentPumpingTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_pumping_task, matching the layout
    // id passed here.
    return (FragmentPumpingTaskBinding)bind(component, view, R.layout.fragment_pumping_task);
  }
}
