/*
 * Exposes the user info screen's views and one bindable UPersonInfo. The subclass implements
 * setData and shows the bound object. All inflate and bind overloads resolve
 * R.layout.activity_user_info through ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.UPersonInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_user_info: the profile photo, account, job list and logout row, with a
 * bindable UPersonInfo whose name and phone are shown as text.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TableRow trLogout;

  @NonNull
  public final TextView tvAccount;

  @Bindable
  protected UPersonInfo mData;

  /**
   * Receives the five id-only views. The bound text views are not exposed here and stay in the
   * subclass.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPhoto, RecyclerView recyclerView, MaterialToolbar toolbar,
      TableRow trLogout, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.trLogout = trLogout;
    this.tvAccount = tvAccount;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the texts change on the next pass,
   * not when this returns.
   */
  public abstract void setData(@Nullable UPersonInfo data);

  @Nullable
  public UPersonInfo getData() {
    return mData;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated tree as a child or only lends layout
    // parameters.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of a tree inflated from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
