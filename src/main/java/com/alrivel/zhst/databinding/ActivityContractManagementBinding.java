/*
 * Exposes the four views of the contract management screen (app bar, tab strip, toolbar and
 * ViewPager2 pager) as typed fields, and offers static factories that either inflate the
 * activity_contract_management layout or bind an already inflated root of it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which does the real work through ViewDataBinding with this layout's id. Both
 * paths end in a concrete subclass whose constructor assigns these final fields once, so they
 * never change afterwards.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.alrivel.zhst.R;

public abstract class ActivityContractManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields it should track.
   */
  protected ActivityContractManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TabLayout tabs, MaterialToolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityContractManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component is set globally on DataBindingUtil, possibly
    // null, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_contract_management,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContractManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractManagementBinding>inflateInternal(inflater, R.layout.activity_contract_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and attachToRoot false, so the returned root is detached
    // and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_contract_management,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContractManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractManagementBinding>inflateInternal(inflater, R.layout.activity_contract_management, null, false, component);
  }

  public static ActivityContractManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityContractManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_contract_management, because the
    // lookup is keyed on that layout id and the result is cast to this type.
    return (ActivityContractManagementBinding)bind(component, view, R.layout.activity_contract_management);
  }
}
