/*
 * Publishes the switch button and the round photo of one company card together with its
 * CompanyInfo item, and supplies the inflate and bind entry points for
 * R.layout.item_switch_company. Because the button and photo are public, a caller can attach click
 * handling and load an image into them directly. setItem is left to the concrete subclass.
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
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_switch_company: one company card with its switch button and photo,
 * bound through the CompanyInfo item.
 */
public abstract class ItemSwitchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSwitchCompany;

  @NonNull
  public final CircleImageView ivPhoto;

  /**
   * Null until setItem is called on the subclass.
   */
  @Bindable
  protected CompanyInfo mItem;

  protected ItemSwitchCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton btnSwitchCompany,
      CircleImageView ivPhoto) {
    // The subclass supplies the views after it maps the inflated layout; this class only keeps
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchCompany = btnSwitchCompany;
    this.ivPhoto = ivPhoto;
  }

  public abstract void setItem(@Nullable CompanyInfo item);

  @Nullable
  public CompanyInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag are passed on unchanged; the component is the DataBindingUtil
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchCompanyBinding>inflateInternal(inflater, R.layout.item_switch_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root for the caller to add.
    return ViewDataBinding.<ItemSwitchCompanyBinding>inflateInternal(inflater, R.layout.item_switch_company, null, false, component);
  }

  public static ItemSwitchCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for view, which must be the root of this layout.
    return (ItemSwitchCompanyBinding)bind(component, view, R.layout.item_switch_company);
  }
}
