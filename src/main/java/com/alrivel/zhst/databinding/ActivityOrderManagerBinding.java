/*
 * Gives typed access to the app bar, tab strip, toolbar and ViewPager2 of the order management
 * layout. Callers obtain the binding through static factories that either inflate the layout or
 * bind a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component and forward to those that take it. All four view fields are
 * final and assigned once in the constructor.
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

public abstract class ActivityOrderManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * ViewPager2 holding the pages that the tab strip sits above in the layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabs, MaterialToolbar toolbar, ViewPager2 viewPager) {
    // The root and field count go to ViewDataBinding before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need only the inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root provide layout parameters without adding the inflated view to
    // it.
    return ViewDataBinding.<ActivityOrderManagerBinding>inflateInternal(inflater, R.layout.activity_order_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view must be attached by the caller.
    return ViewDataBinding.<ActivityOrderManagerBinding>inflateInternal(inflater, R.layout.activity_order_manager, null, false, component);
  }

  public static ActivityOrderManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding for this layout resource to this type.
    return (ActivityOrderManagerBinding)bind(component, view, R.layout.activity_order_manager);
  }
}
