/*
 * Gives typed access to the item_concrete_settlement_report layout: every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * overloads without a component pass DataBindingUtil's default one. Callers hand over a
 * ContractBillReportModel through setM and read it back through getM, while the root
 * LinearLayoutCompat is exposed as item for direct access.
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
import com.alrivel.zhst.bean.ContractBillReportModel;

public abstract class ItemConcreteSettlementReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat item;

  /**
   * Holds what setM last received and is null until the first call; getM returns it unchanged.
   */
  @Bindable
  protected ContractBillReportModel mM;

  protected ItemConcreteSettlementReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change later rather than
   * inside this call.
   */
  public abstract void setM(@Nullable ContractBillReportModel m);

  @Nullable
  public ContractBillReportModel getM() {
    return mM;
  }

  @NonNull
  public static ItemConcreteSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcreteSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConcreteSettlementReportBinding>inflateInternal(inflater, R.layout.item_concrete_settlement_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConcreteSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcreteSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemConcreteSettlementReportBinding>inflateInternal(inflater, R.layout.item_concrete_settlement_report, null, false, component);
  }

  public static ItemConcreteSettlementReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcreteSettlementReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_concrete_settlement_report instead of inflating a
    // new one; the cast assumes that layout id yields this binding type.
    return (ItemConcreteSettlementReportBinding)bind(component, view, R.layout.item_concrete_settlement_report);
  }
}
