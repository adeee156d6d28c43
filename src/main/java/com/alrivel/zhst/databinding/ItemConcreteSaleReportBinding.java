/*
 * Gives typed access to the item_concrete_sale_report layout: every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * overloads without a component pass DataBindingUtil's default one. Callers set a
 * ReceivablesSummaryReport through setM and read it back through getM, while the layout's root
 * LinearLayoutCompat is exposed as item.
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
import com.alrivel.zhst.bean.ReceivablesSummaryReport;

public abstract class ItemConcreteSaleReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat item;

  /**
   * Holds what setM last received and is null until then; getM returns it as is.
   */
  @Bindable
  protected ReceivablesSummaryReport mM;

  protected ItemConcreteSaleReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views immediately.
   */
  public abstract void setM(@Nullable ReceivablesSummaryReport m);

  @Nullable
  public ReceivablesSummaryReport getM() {
    return mM;
  }

  @NonNull
  public static ItemConcreteSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcreteSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConcreteSaleReportBinding>inflateInternal(inflater, R.layout.item_concrete_sale_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConcreteSaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcreteSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemConcreteSaleReportBinding>inflateInternal(inflater, R.layout.item_concrete_sale_report, null, false, component);
  }

  public static ItemConcreteSaleReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcreteSaleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_concrete_sale_report instead of inflating a new one;
    // the cast assumes that layout id.
    return (ItemConcreteSaleReportBinding)bind(component, view, R.layout.item_concrete_sale_report);
  }
}
