/*
 * Declares the view handles of the company authentication form and the CompanyEditInfo that the
 * form displays. A caller obtains an instance through an inflate or bind overload, each of which
 * passes R.layout.activity_company_authenticate to ViewDataBinding. The caller then hands over the
 * form data through setData. ActivityCompanyAuthenticateBindingImpl implements that setter by
 * storing into mData and scheduling a rebind that fills the fields and enables or disables them.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CompanyEditInfo;

public abstract class ActivityCompanyAuthenticateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddPhoto;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProduct;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompanyType;

  @Bindable
  protected CompanyEditInfo mData;

  /**
   * The views passed in become final fields. _localFieldCount goes to ViewDataBinding, and
   * ActivityCompanyAuthenticateBindingImpl passes 0.
   */
  protected ActivityCompanyAuthenticateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddPhoto, AppCompatButton btnCommit,
      EditText etAddress, EditText etIntroduction, EditText etPhone, EditText etProduct,
      RecyclerView recyclerView, TextView tvCompanyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnCommit = btnCommit;
    this.etAddress = etAddress;
    this.etIntroduction = etIntroduction;
    this.etPhone = etPhone;
    this.etProduct = etProduct;
    this.recyclerView = recyclerView;
    this.tvCompanyType = tvCompanyType;
  }

  /**
   * In ActivityCompanyAuthenticateBindingImpl this stores the value and marks the binding dirty.
   * The views change on the next executeBindings pass, not during this call.
   */
  public abstract void setData(@Nullable CompanyEditInfo Data);

  @Nullable
  public CompanyEditInfo getData() {
    return mData;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot decides whether the new view
   * is added to root.
   */
  @NonNull
  public static ActivityCompanyAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyAuthenticateBinding>inflateInternal(inflater, R.layout.activity_company_authenticate, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityCompanyAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyAuthenticateBinding>inflateInternal(inflater, R.layout.activity_company_authenticate, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of activity_company_authenticate.
   */
  public static ActivityCompanyAuthenticateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyAuthenticateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompanyAuthenticateBinding)bind(component, view, R.layout.activity_company_authenticate);
  }
}
