/*
 * Gives typed access to the views of the fragment_me layout and holds the UserInfo that layout
 * displays. The static inflate methods build a new view tree from that layout, while bind wraps a
 * tree already inflated from it; both go through ViewDataBinding, which returns the concrete
 * subclass that fills the view fields. Callers read the public view fields and hand a UserInfo to
 * setData, whose subclass body stores it and schedules a text refresh. getData returns whatever
 * setData stored last.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a field keeps pointing at
   * the same view for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnSwitchCompany;

  @NonNull
  public final ImageView ivCompanyPhoto;

  @NonNull
  public final CircleImageView ivPersonPhoto;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView viewAddCompany;

  @NonNull
  public final TableRow viewCompanyInfo;

  @NonNull
  public final TextView viewContactService;

  @NonNull
  public final TextView viewCustomManage;

  @NonNull
  public final TextView viewProjectManage;

  @NonNull
  public final TextView viewRecommend;

  @Bindable
  protected UserInfo mData;

  /**
   * The subclass passes the views it found in the inflated layout. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSwitchCompany, ImageView ivCompanyPhoto, CircleImageView ivPersonPhoto,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvUserName,
      TextView viewAddCompany, TableRow viewCompanyInfo, TextView viewContactService,
      TextView viewCustomManage, TextView viewProjectManage, TextView viewRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchCompany = btnSwitchCompany;
    this.ivCompanyPhoto = ivCompanyPhoto;
    this.ivPersonPhoto = ivPersonPhoto;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
    this.viewAddCompany = viewAddCompany;
    this.viewCompanyInfo = viewCompanyInfo;
    this.viewContactService = viewContactService;
    this.viewCustomManage = viewCustomManage;
    this.viewProjectManage = viewProjectManage;
    this.viewRecommend = viewRecommend;
  }

  /**
   * Accepts null. The subclass then sends null texts to every view bound to the object.
   */
  public abstract void setData(@Nullable UserInfo Data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the new tree is added to root as well
    // as returned.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the tree is neither attached nor given
    // layout params from any parent.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_me, or the cast to this type
    // fails.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
