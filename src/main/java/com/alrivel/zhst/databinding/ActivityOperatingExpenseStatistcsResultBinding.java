/*
 * Gives typed access to the list and the count label of the expense-statistics result layout.
 * Callers obtain it through the static inflate and bind overloads. Those without a component
 * argument use DataBindingUtil's default component and forward to the ones that take it, which
 * pass the fixed layout resource to ViewDataBinding. Both view fields are final and assigned once
 * in the constructor.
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

import com.alrivel.zhst.R;

public abstract class ActivityOperatingExpenseStatistcsResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  protected ActivityOperatingExpenseStatistcsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCount) {
    // ViewDataBinding takes the root and local field count before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityOperatingExpenseStatistcsResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatingExpenseStatistcsResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters and does not receive the
    // inflated view.
    return ViewDataBinding.<ActivityOperatingExpenseStatistcsResultBinding>inflateInternal(inflater, R.layout.activity_operating_expense_statistcs_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatingExpenseStatistcsResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatingExpenseStatistcsResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<ActivityOperatingExpenseStatistcsResultBinding>inflateInternal(inflater, R.layout.activity_operating_expense_statistcs_result, null, false, component);
  }

  public static ActivityOperatingExpenseStatistcsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatingExpenseStatistcsResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout resource, and the cast narrows it to this
    // type.
    return (ActivityOperatingExpenseStatistcsResultBinding)bind(component, view, R.layout.activity_operating_expense_statistcs_result);
  }
}
