/*
 * Abstract binding for layout_contract_price_info. It exposes a RecyclerView, a
 * MaterialButtonToggleGroup, a TextView and two LinearLayoutCompat containers, plus the bindable
 * HTDetail m. Nothing shown here sets the content of those views; the public final fields give
 * callers direct access to the list, the toggle group and the two price sections. The
 * component-less factories pass DataBindingUtil's default component to the deprecated overloads,
 * which call inflateInternal or bind with this layout id.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.HTDetail;

public abstract class LayoutContractPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButtonToggleGroup tgRecordType;

  @NonNull
  public final TextView viewBasicPrice;

  @NonNull
  public final LinearLayoutCompat viewBasicPuring;

  @NonNull
  public final LinearLayoutCompat viewSettlementPrice;

  /**
   * Set only through the subclass's setM and read by getM; it is null until a detail is set.
   */
  @Bindable
  protected HTDetail mM;

  /**
   * The subclass supplies the views in this parameter order, so reordering parameters here needs
   * matching changes where it casts them.
   */
  protected LayoutContractPriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, MaterialButtonToggleGroup tgRecordType,
      TextView viewBasicPrice, LinearLayoutCompat viewBasicPuring,
      LinearLayoutCompat viewSettlementPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tgRecordType = tgRecordType;
    this.viewBasicPrice = viewBasicPrice;
    this.viewBasicPuring = viewBasicPuring;
    this.viewSettlementPrice = viewSettlementPrice;
  }

  /**
   * Stores the detail, marks it dirty and requests a rebind, which applies on the next binding
   * pass.
   */
  public abstract void setM(@Nullable HTDetail M);

  @Nullable
  public HTDetail getM() {
    return mM;
  }

  @NonNull
  public static LayoutContractPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; the inflated view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutContractPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContractPriceInfoBinding>inflateInternal(inflater, R.layout.layout_contract_price_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutContractPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<LayoutContractPriceInfoBinding>inflateInternal(inflater, R.layout.layout_contract_price_info, null, false, component);
  }

  public static LayoutContractPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static LayoutContractPriceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from layout_contract_price_info; for any other view the cast
    // does not hold.
    return (LayoutContractPriceInfoBinding)bind(component, view, R.layout.layout_contract_price_info);
  }
}
