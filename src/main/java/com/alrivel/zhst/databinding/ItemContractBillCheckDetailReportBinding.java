/*
 * Declares the binding surface for a detail report row layout: the root LinearLayoutCompat item,
 * the bindable ReportItem mM with an abstract setter, and static factories. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.item_contract_bill_check_detail_report. The
 * versions without a component pass DataBindingUtil.getDefaultComponent() and delegate to the ones
 * that take it.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ReportItem;

/**
 * Binding for R.layout.item_contract_bill_check_detail_report: one row (item) and its ReportItem
 * m.
 */
public abstract class ItemContractBillCheckDetailReportBinding extends ViewDataBinding {
  /**
   * Root of the row, which the subclass takes from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayoutCompat item;

  /**
   * Bindable, so the notifyPropertyChanged(BR.m) in setM reaches property listeners; it is null
   * until set.
   */
  @Bindable
  protected ReportItem mM;

  protected ItemContractBillCheckDetailReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * The subclass stores the value and requests a rebind; until that happens the views keep their
   * old text.
   */
  public abstract void setM(@Nullable ReportItem m);

  @Nullable
  public ReportItem getM() {
    return mM;
  }

  @NonNull
  public static ItemContractBillCheckDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractBillCheckDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes its layout parameters
    // from it.
    return ViewDataBinding.<ItemContractBillCheckDetailReportBinding>inflateInternal(inflater, R.layout.item_contract_bill_check_detail_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractBillCheckDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractBillCheckDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the row itself.
    return ViewDataBinding.<ItemContractBillCheckDetailReportBinding>inflateInternal(inflater, R.layout.item_contract_bill_check_detail_report, null, false, component);
  }

  public static ItemContractBillCheckDetailReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractBillCheckDetailReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, and the returned binding is cast to this type.
    return (ItemContractBillCheckDetailReportBinding)bind(component, view, R.layout.item_contract_bill_check_detail_report);
  }
}
