/*
 * Declares the abstract binding for the settlement report detail layout. It exposes the list view
 * rv and the StateLayout state from that layout, and holds one bindable report object, mM, that a
 * subclass pushes into the layout's text views. The inflate overloads inflate the layout resource
 * through ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated.
 * Each short overload passes DataBindingUtil.getDefaultComponent() to a deprecated overload, so
 * every path ends in one of two library calls. setM is abstract, so the subclass decides how a new
 * report is marked dirty and rebound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ContractBillCheckDetailReport;

public abstract class ActivityConcreteSettlementReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  @Bindable
  protected ContractBillCheckDetailReport mM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. rv and
   * state are stored exactly as the subclass's view lookup hands them in.
   */
  protected ActivityConcreteSettlementReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.state = state;
  }

  /**
   * This is abstract because the subclass must both store the value and schedule a rebind. getM
   * only reads the field, so it returns the last value set, or null before any call.
   */
  public abstract void setM(@Nullable ContractBillCheckDetailReport m);

  @Nullable
  public ContractBillCheckDetailReport getM() {
    return mM;
  }

  @NonNull
  public static ActivityConcreteSettlementReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static ActivityConcreteSettlementReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityConcreteSettlementReportDetailBinding>inflateInternal(inflater, R.layout.activity_concrete_settlement_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConcreteSettlementReportDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static ActivityConcreteSettlementReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityConcreteSettlementReportDetailBinding>inflateInternal(inflater, R.layout.activity_concrete_settlement_report_detail, null, false, component);
  }

  @NonNull
  public static ActivityConcreteSettlementReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static ActivityConcreteSettlementReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view instead of inflating one. The layout id tells the library which
    // binding to build, and the result is cast to this type.
    return (ActivityConcreteSettlementReportDetailBinding)bind(component, view, R.layout.activity_concrete_settlement_report_detail);
  }
}
