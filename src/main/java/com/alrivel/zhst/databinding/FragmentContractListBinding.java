/*
 * Wraps the contract list layout and adds one bindable string, status, whose value the layout
 * reads. The layout holds a status spinner, a keyword field, and a paging refresh layout around a
 * list. setStatus is abstract: the concrete binding stores the value in mStatus and schedules a
 * refresh of the views, while getStatus just returns the last stored value. The static inflate and
 * bind methods all target R.layout.fragment_contract_list, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.alrivel.zhst.R;

public abstract class FragmentContractListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Spinner spinnerStatus;

  /**
   * This is null until setStatus is first called. The concrete binding writes it only inside
   * setStatus, which also marks the binding dirty so the views are refreshed.
   */
  @Bindable
  protected String mStatus;

  protected FragmentContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, PageRefreshLayout page, RecyclerView rv, Spinner spinnerStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.page = page;
    this.rv = rv;
    this.spinnerStatus = spinnerStatus;
  }

  /**
   * In the concrete binding this stores the value, sets the status-changed dirty bit and requests
   * a rebind, so the status row's visibility is recomputed on the next pass.
   */
  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentContractListBinding>inflateInternal(inflater, R.layout.fragment_contract_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractListBinding>inflateInternal(inflater, R.layout.fragment_contract_list, null, false, component);
  }

  /**
   * The view must come from fragment_contract_list, because the result is cast to this binding
   * type.
   */
  public static FragmentContractListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContractListBinding)bind(component, view, R.layout.fragment_contract_list);
  }
}
