/*
 * Wraps the views of an R.layout.item_contract_management row so a list can create or reattach a
 * row and give it one ContractListBean. All the static inflate and bind factories pass this layout
 * id to ViewDataBinding. The concrete subclass supplies setM and the rebind logic; this class only
 * keeps the public views and the current bean. Callers inflate or bind first, then call setM, and
 * the views change on the next binding pass.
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

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.GetHTListResult.ContractListBean;

/**
 * Binding for R.layout.item_contract_management: one contract card (item) with its status label,
 * bound through the ContractListBean m.
 */
public abstract class ItemContractManagementBinding extends ViewDataBinding {
  /**
   * Root view of the row, slot 0 of the mapped views in the subclass.
   */
  @NonNull
  public final LinearLayoutCompat item;

  /**
   * Status label, slot 2 of the mapped views; the subclass writes the bean's status text into it.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Last bean passed to setM. It may be null, and then the subclass clears every bound text view.
   */
  @Bindable
  protected ContractListBean mM;

  protected ItemContractManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayoutCompat item,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvStatus = tvStatus;
  }

  public abstract void setM(@Nullable ContractListBean m);

  @Nullable
  public ContractListBean getM() {
    return mM;
  }

  @NonNull
  public static ItemContractManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. When root is non-null but attachToRoot is
    // false, root only supplies layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here and returns the binding created for this layout id.
    return ViewDataBinding.<ItemContractManagementBinding>inflateInternal(inflater, R.layout.item_contract_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ItemContractManagementBinding>inflateInternal(inflater, R.layout.item_contract_management, null, false, component);
  }

  public static ItemContractManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_contract_management hierarchy; the result is
    // cast to this type.
    return (ItemContractManagementBinding)bind(component, view, R.layout.item_contract_management);
  }
}
