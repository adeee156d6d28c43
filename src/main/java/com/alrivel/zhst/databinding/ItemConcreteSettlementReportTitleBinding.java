/*
 * Declares the binding surface for the month title row layout: the root LinearLayoutCompat item,
 * the bindable ContractBillCheckReport mM whose setter is left to a subclass, and static
 * factories. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.item_concrete_settlement_report_title. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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
import com.alrivel.zhst.bean.ContractBillCheckReport;

/**
 * Binding for R.layout.item_concrete_settlement_report_title: the month group row (item) and its
 * ContractBillCheckReport m.
 */
public abstract class ItemConcreteSettlementReportTitleBinding extends ViewDataBinding {
  /**
   * Root view of the row, which the subclass passes in from mapBindings slot 0; it is public, so
   * callers can reach the whole row.
   */
  @NonNull
  public final LinearLayoutCompat item;

  @Bindable
  protected ContractBillCheckReport mM;

  protected ItemConcreteSettlementReportTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the base class does
   * none of this.
   */
  public abstract void setM(@Nullable ContractBillCheckReport m);

  @Nullable
  public ContractBillCheckReport getM() {
    return mM;
  }

  @NonNull
  public static ItemConcreteSettlementReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConcreteSettlementReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemConcreteSettlementReportTitleBinding>inflateInternal(inflater, R.layout.item_concrete_settlement_report_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConcreteSettlementReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConcreteSettlementReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the row gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemConcreteSettlementReportTitleBinding>inflateInternal(inflater, R.layout.item_concrete_settlement_report_title, null, false, component);
  }

  public static ItemConcreteSettlementReportTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcreteSettlementReportTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, and the binding found for it is cast to
    // this type.
    return (ItemConcreteSettlementReportTitleBinding)bind(component, view, R.layout.item_concrete_settlement_report_title);
  }
}
