/*
 * Declares the typed binding for one project line of a customer's receivables report, keeping the
 * bound ReceivablesSummaryCustomDetailReport in mM. All static inflate overloads go through
 * inflateInternal with the item_receivables_summary_custom_detail_report layout, and the shorter
 * ones use DataBindingUtil's default component. bind attaches to a view already inflated from that
 * layout and casts the result. The generated subclass implements setM and the nine text views.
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

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ReceivablesSummaryCustomDetailReport;

/**
 * Binding for R.layout.item_receivables_summary_custom_detail_report: one project of a customer,
 * bound through the ReceivablesSummaryCustomDetailReport m.
 */
public abstract class ItemReceivablesSummaryCustomDetailReportBinding extends ViewDataBinding {
  @Bindable
  protected ReceivablesSummaryCustomDetailReport mM;

  protected ItemReceivablesSummaryCustomDetailReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count of observable fields watched by the subclass; the row subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable ReceivablesSummaryCustomDetailReport m);

  @Nullable
  public ReceivablesSummaryCustomDetailReport getM() {
    return mM;
  }

  @NonNull
  public static ItemReceivablesSummaryCustomDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. attachToRoot chooses between adding the row to root and only
    // using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceivablesSummaryCustomDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivablesSummaryCustomDetailReportBinding>inflateInternal(inflater, R.layout.item_receivables_summary_custom_detail_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceivablesSummaryCustomDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceivablesSummaryCustomDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the row to a container.
    return ViewDataBinding.<ItemReceivablesSummaryCustomDetailReportBinding>inflateInternal(inflater, R.layout.item_receivables_summary_custom_detail_report, null, false, component);
  }

  public static ItemReceivablesSummaryCustomDetailReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivablesSummaryCustomDetailReportBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, so the cast matches.
    return (ItemReceivablesSummaryCustomDetailReportBinding)bind(component, view, R.layout.item_receivables_summary_custom_detail_report);
  }
}
