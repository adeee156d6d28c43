/*
 * Binds one project's monthly receivables record to its screen. Callers get an instance from
 * inflate or bind, pass the record through setM, and read it back with getM. The static factories
 * all end in ViewDataBinding.inflateInternal or bind for this layout, and the concrete subclass
 * fills in the views.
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
import com.alrivel.zhst.bean.ReceivablesSummaryBsDetail;
import com.drake.statelayout.StateLayout;

/**
 * Binding for R.layout.activity_concrete_sale_report_bs_detail: one project's monthly receivables
 * (ReceivablesSummaryBsDetail) in text rows inside a StateLayout.
 */
public abstract class ActivityConcreteSaleReportBsDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout and never reassigned, so a caller can
   * keep this reference for the binding's whole life.
   */
  @NonNull
  public final StateLayout state;

  /**
   * Written only through setM in the subclass, which also flags and schedules a rebind; assigning
   * this field alone would leave the texts unchanged until the next full pass.
   */
  @Bindable
  protected ReceivablesSummaryBsDetail mM;

  protected ActivityConcreteSaleReportBsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
  }

  /**
   * A null record is allowed; the subclass then clears every bound text on the next pass.
   */
  public abstract void setM(@Nullable ReceivablesSummaryBsDetail m);

  @Nullable
  public ReceivablesSummaryBsDetail getM() {
    return mM;
  }

  /**
   * The root supplies layout params; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static ActivityConcreteSaleReportBsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, both going through
   * inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityConcreteSaleReportBsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConcreteSaleReportBsDetailBinding>inflateInternal(inflater, R.layout.activity_concrete_sale_report_bs_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivityConcreteSaleReportBsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcreteSaleReportBsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConcreteSaleReportBsDetailBinding>inflateInternal(inflater, R.layout.activity_concrete_sale_report_bs_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityConcreteSaleReportBsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConcreteSaleReportBsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConcreteSaleReportBsDetailBinding)bind(component, view, R.layout.activity_concrete_sale_report_bs_detail);
  }
}
