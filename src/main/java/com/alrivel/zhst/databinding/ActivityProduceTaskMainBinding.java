/*
 * Exposes the controls of activity_produce_task_main: a date button, a floating action button, a
 * list, a SmartRefreshLayout, a pump-type label and two day labels, plus a bound BaseJsonInfo. Its
 * inflate and bind overloads hand the layout id to ViewDataBinding. Because the class is abstract,
 * only a concrete subclass can be returned, and that subclass implements setData.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.BaseJsonInfo;

public abstract class ActivityProduceTaskMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPumpType;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Holds the value from the last setData; getData returns it unchanged, and it may be null.
   */
  @Bindable
  protected BaseJsonInfo mData;

  /**
   * The seven views are handed in already located and in this fixed order; the subclass must pass
   * them in the same order, or fields of the same type point at the wrong views.
   */
  protected ActivityProduceTaskMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDate, FloatingActionButton fab,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvPumpType,
      TextView tvTomorrow, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPumpType = tvPumpType;
    this.tvTomorrow = tvTomorrow;
    this.tvYesterday = tvYesterday;
  }

  /**
   * Implemented by the concrete subclass; in the code here, mData is only read, through getData.
   */
  public abstract void setData(@Nullable BaseJsonInfo data);

  @Nullable
  public BaseJsonInfo getData() {
    return mData;
  }

  /**
   * Inflates detached, with no parent to size the root.
   */
  @NonNull
  public static ActivityProduceTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the layout id and component to ViewDataBinding.inflateInternal with no parent and no
    // attach.
    return ViewDataBinding.<ActivityProduceTaskMainBinding>inflateInternal(inflater, R.layout.activity_produce_task_main, null, false, component);
  }

  /**
   * root provides the layout params, and attachToRoot also adds the inflated tree to root.
   */
  @NonNull
  public static ActivityProduceTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProduceTaskMainBinding>inflateInternal(inflater, R.layout.activity_produce_task_main, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_produce_task_main.
   */
  @NonNull
  public static ActivityProduceTaskMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceTaskMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view carries this layout; the default-component overload above is the
    // form to prefer.
    return (ActivityProduceTaskMainBinding)bind(component, view, R.layout.activity_produce_task_main);
  }
}
