/*
 * Binds the activity_monitor_car_detail_info layout, exposing its AppBarLayout, TabLayout,
 * MaterialToolbar and ViewPager2 as final fields. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_monitor_car_detail_info. Binding an
 * existing view goes through ViewDataBinding.bind with the same layout id. Each short overload
 * forwards to a deprecated one, filling in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass has to provide all four views when it is constructed, and they cannot be replaced
 * afterwards.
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

public abstract class ActivityMonitorCarDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the four views in parameter order to their same-named fields after the base
   * constructor has stored the component, root and local field count.
   */
  protected ActivityMonitorCarDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TabLayout tabs, MaterialToolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMonitorCarDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorCarDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorCarDetailInfoBinding>inflateInternal(inflater, R.layout.activity_monitor_car_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorCarDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so getRoot() is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorCarDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorCarDetailInfoBinding>inflateInternal(inflater, R.layout.activity_monitor_car_detail_info, null, false, component);
  }

  public static ActivityMonitorCarDetailInfoBinding bind(@NonNull View view) {
    // Applies the default component when fetching the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorCarDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_monitor_car_detail_info.
    return (ActivityMonitorCarDetailInfoBinding)bind(component, view, R.layout.activity_monitor_car_detail_info);
  }
}
