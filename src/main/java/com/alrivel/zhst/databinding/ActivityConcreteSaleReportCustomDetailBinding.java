/*
 * Binds a customer's receivables header to its screen and exposes the list and state views for the
 * caller to drive. The caller creates an instance with inflate or bind, passes the header through
 * setM, and fills rv itself. Every static factory resolves to inflateInternal or bind with this
 * layout's id.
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

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ReceivablesSummaryCustomDetail;
import com.drake.statelayout.StateLayout;

/**
 * Binding for R.layout.activity_concrete_sale_report_custom_detail: a customer's receivables
 * header (ReceivablesSummaryCustomDetail) and the list of its projects, inside a StateLayout.
 */
public abstract class ActivityConcreteSaleReportCustomDetailBinding extends ViewDataBinding {
  /**
   * Only exposed here; no binding expression fills it, so the caller owns its adapter and data.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Set once from the inflated layout and never reassigned.
   */
  @NonNull
  public final StateLayout state;

  /**
   * Changed only through the subclass's setM, which flags and schedules a rebind of the three
   * header texts.
   */
  @Bindable
  protected ReceivablesSummaryCustomDetail mM;

  protected ActivityConcreteSaleReportCustomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.state = state;
  }

  /**
   * A null header is allowed and clears the name, manager and phone texts on the next pass.
   */
  public abstract void setM(@Nullable ReceivablesSummaryCustomDetail m);

  @Nullable
  public ReceivablesSummaryCustomDetail getM() {
    return mM;
  }

  /**
   * The root supplies layout params; with attachToRoot true the view is also added to it.
   */
  @NonNull
  public static ActivityConcreteSaleReportCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component overloads are marked deprecated, and the non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @Deprecated
  @NonNull
  public static ActivityConcreteSaleReportCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConcreteSaleReportCustomDetailBinding>inflateInternal(inflater, R.layout.activity_concrete_sale_report_custom_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static ActivityConcreteSaleReportCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcreteSaleReportCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConcreteSaleReportCustomDetailBinding>inflateInternal(inflater, R.layout.activity_concrete_sale_report_custom_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, without inflating again.
   */
  public static ActivityConcreteSaleReportCustomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConcreteSaleReportCustomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConcreteSaleReportCustomDetailBinding)bind(component, view, R.layout.activity_concrete_sale_report_custom_detail);
  }
}
