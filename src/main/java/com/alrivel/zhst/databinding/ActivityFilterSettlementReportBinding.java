/*
 * Exposes the views of the settlement-report filter layout as typed fields, and offers static ways
 * to obtain them, either by inflating the layout fresh or by attaching to a view tree already
 * inflated from it. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with this layout's resource id, and casts the result to this type. The one-argument forms fill
 * in DataBindingUtil's default component. ActivityFilterSettlementReportBindingImpl supplies the
 * concrete constructor that finds each view and passes it in here.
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

/**
 * The view fields are final and assigned once in the constructor, so each keeps referring to the
 * same view for the life of the binding.
 */
public abstract class ActivityFilterSettlementReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final MaterialButton btnQuery;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final Button btnTimeMonth;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etProject;

  @NonNull
  public final MaterialButtonToggleGroup tgTime;

  /**
   * Views arrive positionally, so a subclass must cast and pass its located views in exactly this
   * parameter order. Swapping two Buttons would compile but wire the wrong widget to the field.
   */
  protected ActivityFilterSettlementReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEndTime, MaterialButton btnQuery, Button btnStartTime,
      Button btnTimeMonth, EditText etCustomer, EditText etProject,
      MaterialButtonToggleGroup tgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndTime = btnEndTime;
    this.btnQuery = btnQuery;
    this.btnStartTime = btnStartTime;
    this.btnTimeMonth = btnTimeMonth;
    this.etCustomer = etCustomer;
    this.etProject = etProject;
    this.tgTime = tgTime;
  }

  @NonNull
  public static ActivityFilterSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the returned root has no parent and gets no layout
    // params from one. The caller must add it to a container or set it as content.
    return (ActivityFilterSettlementReportBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_filter_settlement_report, null, false, component);
  }

  @NonNull
  public static ActivityFilterSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, true for attachToRoot adds the inflated tree to root, while false
    // uses root only to produce layout parameters.
    return (ActivityFilterSettlementReportBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_filter_settlement_report, root, attachToRoot, component);
  }

  public static ActivityFilterSettlementReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterSettlementReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree against activity_filter_settlement_report instead of inflating,
    // so view should be the root inflated from that layout.
    return (ActivityFilterSettlementReportBinding)bind(component, view, R.layout.activity_filter_settlement_report);
  }
}
