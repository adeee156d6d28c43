/*
 * Abstract binding for the driver-application layout. It keeps the approve button, the photo list
 * view and the bindable data value, and offers static inflate and bind helpers that end in
 * ViewDataBinding with this layout's ID. setData is left to the subclass; getData only reads what
 * was stored.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.XDriverInfo;

/**
 * Binding for R.layout.activity_approval_detail_info: one driver application (XDriverInfo) as text
 * rows, its ID card and licence photos, and the approve button.
 */
public abstract class ActivityApprovalDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected XDriverInfo mData;

  protected ActivityApprovalDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck,
      RecyclerView recyclerView) {
    // _localFieldCount is passed on unchanged for the base class to size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the subclass can flag the change and schedule a rebind when storing the
   * value.
   */
  public abstract void setData(@Nullable XDriverInfo data);

  @Nullable
  public XDriverInfo getData() {
    // The last value given to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static ActivityApprovalDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApprovalDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalDetailInfoBinding>inflateInternal(inflater, R.layout.activity_approval_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApprovalDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityApprovalDetailInfoBinding>inflateInternal(inflater, R.layout.activity_approval_detail_info, null, false, component);
  }

  public static ActivityApprovalDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects this layout's binding, which is cast to this type.
    return (ActivityApprovalDetailInfoBinding)bind(component, view, R.layout.activity_approval_detail_info);
  }
}
