/*
 * Exposes the controls of the operating-expense statistics query layout: two toggle groups for
 * grouping and time, the buttons inside them, a keyword field and a query button. The binding
 * comes from one of two kinds of factory: inflate overloads that build the layout or bind
 * overloads that wrap a view already inflated from it. Overloads without a component argument
 * supply DataBindingUtil's default component, and all paths reach the ViewDataBinding helpers with
 * the same layout resource. Every view field is final and non-null, and each is assigned exactly
 * once in the constructor, in the order the parameters list them.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;

public abstract class ActivityOperatingExpenseStatistcsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGroupByPartner;

  @NonNull
  public final MaterialButton btnQuery;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final Button btnTimeMonth;

  @NonNull
  public final EditText etKeyword;

  /**
   * Toggle group that holds the grouping choice, with btnGroupByPartner among its buttons.
   */
  @NonNull
  public final MaterialButtonToggleGroup tgGroup;

  /**
   * Toggle group for the time range, holding btnTimeMonth and btnStartTime.
   */
  @NonNull
  public final MaterialButtonToggleGroup tgTime;

  protected ActivityOperatingExpenseStatistcsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGroupByPartner, MaterialButton btnQuery, Button btnStartTime,
      Button btnTimeMonth, EditText etKeyword, MaterialButtonToggleGroup tgGroup,
      MaterialButtonToggleGroup tgTime) {
    // The base class receives the root view and field count before the view references below are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupByPartner = btnGroupByPartner;
    this.btnQuery = btnQuery;
    this.btnStartTime = btnStartTime;
    this.btnTimeMonth = btnTimeMonth;
    this.etKeyword = etKeyword;
    this.tgGroup = tgGroup;
    this.tgTime = tgTime;
  }

  @NonNull
  public static ActivityOperatingExpenseStatistcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need only the inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatingExpenseStatistcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path produces the same view tree.
    return ViewDataBinding.<ActivityOperatingExpenseStatistcsBinding>inflateInternal(inflater, R.layout.activity_operating_expense_statistcs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatingExpenseStatistcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatingExpenseStatistcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent until the caller attaches it.
    return ViewDataBinding.<ActivityOperatingExpenseStatistcsBinding>inflateInternal(inflater, R.layout.activity_operating_expense_statistcs, null, false, component);
  }

  public static ActivityOperatingExpenseStatistcsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatingExpenseStatistcsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding for this layout to this type.
    return (ActivityOperatingExpenseStatistcsBinding)bind(component, view, R.layout.activity_operating_expense_statistcs);
  }
}
