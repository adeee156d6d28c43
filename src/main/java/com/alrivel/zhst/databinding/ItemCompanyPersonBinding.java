/*
 * Gives typed access to the item_company_person layout: every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, and the overloads without
 * a component pass DataBindingUtil's default one. The returned object exposes the ivPhoto view and
 * carries an EntPersonList that callers set through setItem and read through getItem; the subclass
 * decides how that value reaches the views.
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
import com.alrivel.zhst.bean.EntPersonList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCompanyPersonBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPhoto;

  /**
   * Holds the value last passed to setItem; getItem returns it as is, and it is null until the
   * first call.
   */
  @Bindable
  protected EntPersonList mItem;

  protected ItemCompanyPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  /**
   * Implementations store the value in mItem and schedule a rebind, so the views change later, not
   * inside this call.
   */
  public abstract void setItem(@Nullable EntPersonList item);

  @Nullable
  public EntPersonList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCompanyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never have to pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyPersonBinding>inflateInternal(inflater, R.layout.item_company_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemCompanyPersonBinding>inflateInternal(inflater, R.layout.item_company_person, null, false, component);
  }

  public static ItemCompanyPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_company_person instead of inflating a new one; the
    // cast assumes the layout id yields this binding type.
    return (ItemCompanyPersonBinding)bind(component, view, R.layout.item_company_person);
  }
}
