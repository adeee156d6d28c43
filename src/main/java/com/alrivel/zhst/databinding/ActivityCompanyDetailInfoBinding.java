/*
 * Declares the two view handles of the company detail layout, a photo ImageView and a TextView
 * banner, along with the CompanyListInfo that the layout shows. Instances come from the inflate
 * and bind overloads, each of which passes R.layout.activity_company_detail_info to
 * ViewDataBinding. The subclass that implements setData decides how mData reaches those views.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CompanyListInfo;

public abstract class ActivityCompanyDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyPhoto;

  @NonNull
  public final TextView viewUpdateBanner;

  /**
   * Holds the last value passed to setData, which getData returns unchanged; it is null until a
   * value is set.
   */
  @Bindable
  protected CompanyListInfo mData;

  protected ActivityCompanyDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCompanyPhoto, TextView viewUpdateBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyPhoto = ivCompanyPhoto;
    this.viewUpdateBanner = viewUpdateBanner;
  }

  /**
   * A subclass stores the value in mData and updates the views, and this abstract type lets
   * callers use the setter without naming that subclass.
   */
  public abstract void setData(@Nullable CompanyListInfo Data);

  @Nullable
  public CompanyListInfo getData() {
    return mData;
  }

  /**
   * Resolves the default component and then reuses the four-argument overload.
   */
  @NonNull
  public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailInfoBinding>inflateInternal(inflater, R.layout.activity_company_detail_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailInfoBinding>inflateInternal(inflater, R.layout.activity_company_detail_info, null, false, component);
  }

  /**
   * view must already be the root of an inflated activity_company_detail_info layout.
   */
  public static ActivityCompanyDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompanyDetailInfoBinding)bind(component, view, R.layout.activity_company_detail_info);
  }
}
