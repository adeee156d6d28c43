/*
 * Binds the activity_mortar_cans layout, offering the same four view types as
 * ActivityMonitorCarDetailInfoBinding (AppBarLayout, TabLayout, MaterialToolbar, ViewPager2) under
 * the same field names. Static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_mortar_cans, and bind overloads call ViewDataBinding.bind for an existing
 * view. Any overload that lacks a component argument supplies
 * DataBindingUtil.getDefaultComponent() and defers to its deprecated twin.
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

public abstract class ActivityMortarCansBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass must pass appBar, tabs, toolbar and viewPager in this order; each becomes a final
   * field.
   */
  protected ActivityMortarCansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabs, MaterialToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMortarCansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMortarCansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMortarCansBinding>inflateInternal(inflater, R.layout.activity_mortar_cans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMortarCansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMortarCansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMortarCansBinding>inflateInternal(inflater, R.layout.activity_mortar_cans, null, false, component);
  }

  public static ActivityMortarCansBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from activity_mortar_cans, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMortarCansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_mortar_cans.
    return (ActivityMortarCansBinding)bind(component, view, R.layout.activity_mortar_cans);
  }
}
