/*
 * Base binding for the activity_tractor_task layout: it exposes the date and month-navigation
 * controls, the refresh layout with its RecyclerView, a floating action button and three total
 * text views as public final fields. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which builds the concrete binding and hands the views to the constructor. The
 * overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated overloads. No bindable variables are declared, so callers fill these views
 * themselves.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class ActivityTractorTaskBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvTotalQs;

  @NonNull
  public final TextView tvTotalTask;

  @NonNull
  public final TextView tvTotalYf;

  protected ActivityTractorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDate, FloatingActionButton fab, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvLastMonth, TextView tvNextMonth,
      TextView tvTotalQs, TextView tvTotalTask, TextView tvTotalYf) {
    // _localFieldCount tells the base how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvLastMonth = tvLastMonth;
    this.tvNextMonth = tvNextMonth;
    this.tvTotalQs = tvTotalQs;
    this.tvTotalTask = tvTotalTask;
    this.tvTotalYf = tvTotalYf;
  }

  @NonNull
  public static ActivityTractorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTractorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return ViewDataBinding.<ActivityTractorTaskBinding>inflateInternal(inflater, R.layout.activity_tractor_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTractorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTractorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<ActivityTractorTaskBinding>inflateInternal(inflater, R.layout.activity_tractor_task, null, false, component);
  }

  public static ActivityTractorTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTractorTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_tractor_task and casts the result to this type.
    return (ActivityTractorTaskBinding)bind(component, view, R.layout.activity_tractor_task);
  }
}
