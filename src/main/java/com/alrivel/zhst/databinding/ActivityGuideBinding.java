/*
 * Wraps the guide layout, whose only exposed view is a Banner from the com.youth.banner library.
 * The static inflate overloads create the layout from activity_guide, bind maps an existing view,
 * and each casts the library's result to this type. The short forms supply DataBindingUtil's
 * default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.youth.banner.Banner;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Holds just one view, so the subclass's constructor passes a single Banner after the usual
   * component, root and field count.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned Banner-rooted tree must be
    // added somewhere by the caller.
    return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide,
        null, false, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide,
        root, attachToRoot, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view given should be the root of an activity_guide tree; here that root is the Banner
    // itself.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
