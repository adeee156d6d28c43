/*
 * Holds the CommonInfo item of one pick-list entry and offers the inflate and bind entry points
 * for R.layout.item_select_company. No view fields are exposed: the concrete subclass keeps the
 * row's view privately and implements setItem and the rebind. getItem returns the last stored
 * item.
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
import com.alrivel.zhst.bean.CommonInfo;

/**
 * Binding for R.layout.item_select_company: one entry of a pick list, bound through the CommonInfo
 * item.
 */
public abstract class ItemSelectCompanyBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setItem; null until a value is set.
   */
  @Bindable
  protected CommonInfo mItem;

  protected ItemSelectCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, the root and the count of observed fields are passed up, because no view
    // is published here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CommonInfo item);

  @Nullable
  public CommonInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCompanyBinding>inflateInternal(inflater, R.layout.item_select_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component; the result is not attached
    // to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCompanyBinding>inflateInternal(inflater, R.layout.item_select_company, null, false, component);
  }

  public static ItemSelectCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type whatever binding ViewDataBinding finds or creates for view with this
    // layout.
    return (ItemSelectCompanyBinding)bind(component, view, R.layout.item_select_company);
  }
}
