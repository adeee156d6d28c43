/*
 * Holds typed references to the ratio screen's app bar, tabs, toolbar and ViewPager2, plus static
 * factories for layout R.layout.activity_ratio. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which inflate through
 * inflateInternal or cast the result of the shared bind. No bindable variables are declared, so
 * instances carry view references only.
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

public abstract class ActivityRatioBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the four views in this parameter order; each final field is assigned only
   * here.
   */
  protected ActivityRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabs, MaterialToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since there would be nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the null-parent overload below, each keyed by the same
    // layout id.
    return ViewDataBinding.<ActivityRatioBinding>inflateInternal(inflater, R.layout.activity_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses no parent, so the returned hierarchy is detached.
    return ViewDataBinding.<ActivityRatioBinding>inflateInternal(inflater, R.layout.activity_ratio, null, false, component);
  }

  public static ActivityRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the ratio layout.
    return (ActivityRatioBinding)bind(component, view, R.layout.activity_ratio);
  }
}
