/*
 * Abstract binding for layout_contract_basic_info, whose one bindable variable is the HTDetail m.
 * It exposes no view fields, so callers work through setM and getRoot. The component-less static
 * factories pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or bind with this layout id and return the concrete subclass.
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
import com.alrivel.zhst.bean.HTDetail;

public abstract class LayoutContractBasicInfoBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setM and read by getM; it is null until a detail is set.
   */
  @Bindable
  protected HTDetail mM;

  protected LayoutContractBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the detail, flags it dirty and requests a rebind; the text views update on the next
   * pass.
   */
  public abstract void setM(@Nullable HTDetail M);

  @Nullable
  public HTDetail getM() {
    return mM;
  }

  @NonNull
  public static LayoutContractBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutContractBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<LayoutContractBasicInfoBinding>inflateInternal(inflater, R.layout.layout_contract_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutContractBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutContractBasicInfoBinding>inflateInternal(inflater, R.layout.layout_contract_basic_info, null, false, component);
  }

  public static LayoutContractBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static LayoutContractBasicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_contract_basic_info.
    return (LayoutContractBasicInfoBinding)bind(component, view, R.layout.layout_contract_basic_info);
  }
}
