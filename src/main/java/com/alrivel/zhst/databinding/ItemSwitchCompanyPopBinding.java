/*
 * Declares the binding for the item_switch_company_pop layout, holding a CompanyInfo item and the
 * photo view. Each non-deprecated factory passes the default DataBindingComponent to its
 * deprecated twin, which inflates or binds using this layout's id. A concrete subclass supplies
 * setItem and the work of copying the item into the views.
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
import com.alrivel.zhst.bean.CompanyInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSwitchCompanyPopBinding extends ViewDataBinding {
  @Bindable
  protected CompanyInfo mItem;

  @NonNull
  public final CircleImageView ivPhoto;

  protected ItemSwitchCompanyPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPhoto) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, or the views keep their
   * old values.
   */
  public abstract void setItem(@Nullable CompanyInfo item);

  @Nullable
  public CompanyInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSwitchCompanyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchCompanyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchCompanyPopBinding>inflateInternal(inflater, R.layout.item_switch_company_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchCompanyPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchCompanyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchCompanyPopBinding>inflateInternal(inflater, R.layout.item_switch_company_pop, null, false, component);
  }

  @NonNull
  public static ItemSwitchCompanyPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchCompanyPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the given view.
    return (ItemSwitchCompanyPopBinding)bind(component, view, R.layout.item_switch_company_pop);
  }
}
