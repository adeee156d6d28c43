/*
 * Holds the views of one R.layout.item_contract_price table row together with the
 * ContractDetailModel shown in it. Callers get an instance from the inflate or bind factories,
 * which all pass this layout id to ViewDataBinding, and then give setM a model. The concrete
 * subclass implements setM and decides when the model reaches the views. The row and its three
 * price cells are public final fields, set once by the constructor, so callers can also reach them
 * directly.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ContractDetailModel;

/**
 * Binding for R.layout.item_contract_price: one price row (item) and its three price cells, bound
 * through the ContractDetailModel m.
 */
public abstract class ItemContractPriceBinding extends ViewDataBinding {
  @NonNull
  public final TableRow item;

  @NonNull
  public final TextView tvBasicPrice;

  @NonNull
  public final TextView tvBasicPuring;

  @NonNull
  public final TextView tvSettlementPrice;

  /**
   * Model last passed to setM. getM returns it as stored, and it may be null.
   */
  @Bindable
  protected ContractDetailModel mM;

  protected ItemContractPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TableRow item,
      TextView tvBasicPrice,
      TextView tvBasicPuring,
      TextView tvSettlementPrice) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvBasicPrice = tvBasicPrice;
    this.tvBasicPuring = tvBasicPuring;
    this.tvSettlementPrice = tvSettlementPrice;
  }

  public abstract void setM(@Nullable ContractDetailModel m);

  @Nullable
  public ContractDetailModel getM() {
    return mM;
  }

  @NonNull
  public static ItemContractPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the inflater takes layout parameters from root
    // without adding the row to it.
    return ViewDataBinding.<ItemContractPriceBinding>inflateInternal(inflater, R.layout.item_contract_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ItemContractPriceBinding>inflateInternal(inflater, R.layout.item_contract_price, null, false, component);
  }

  public static ItemContractPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_contract_price hierarchy; the result is cast to this
    // type.
    return (ItemContractPriceBinding)bind(component, view, R.layout.item_contract_price);
  }
}
