/*
 * Declares the binding surface for the day title row layout: the root LinearLayoutCompat item, the
 * bindable Report mM with an abstract setter, and static factories. All inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.item_contract_bill_check_detail_report_title. The
 * forms without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take one.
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
import com.alrivel.zhst.bean.Report;

/**
 * Binding for R.layout.item_contract_bill_check_detail_report_title: the day group row (item) and
 * its Report m.
 */
public abstract class ItemContractBillCheckDetailReportTitleBinding extends ViewDataBinding {
  /**
   * Row root from bindings slot 0; it is public, so callers can reach the whole row.
   */
  @NonNull
  public final LinearLayoutCompat item;

  /**
   * Bindable, so the property notification in setM reaches listeners. getM returns it, or null
   * before the first setM.
   */
  @Bindable
  protected Report mM;

  protected ItemContractBillCheckDetailReportTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Only the subclass stores the value and schedules the rebind that updates the views.
   */
  public abstract void setM(@Nullable Report m);

  @Nullable
  public Report getM() {
    return mM;
  }

  @NonNull
  public static ItemContractBillCheckDetailReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractBillCheckDetailReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemContractBillCheckDetailReportTitleBinding>inflateInternal(inflater, R.layout.item_contract_bill_check_detail_report_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractBillCheckDetailReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractBillCheckDetailReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the row itself.
    return ViewDataBinding.<ItemContractBillCheckDetailReportTitleBinding>inflateInternal(inflater, R.layout.item_contract_bill_check_detail_report_title, null, false, component);
  }

  public static ItemContractBillCheckDetailReportTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractBillCheckDetailReportTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of this layout, and the result is cast to this type.
    return (ItemContractBillCheckDetailReportTitleBinding)bind(component, view, R.layout.item_contract_bill_check_detail_report_title);
  }
}
