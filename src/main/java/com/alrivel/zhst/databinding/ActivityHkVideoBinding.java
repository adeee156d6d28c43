/*
 * Gives typed access to three views of the video grid screen: appBar, a GridLayout and a tips
 * TextView. Instances come from inflate, which creates the views from activity_hk_video, or from
 * bind, which maps an existing tree. Each overload ends in a library call with that layout id and
 * casts the result to this class. The shorter overloads pass DataBindingUtil's default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.alrivel.zhst.R;

public abstract class ActivityHkVideoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on appBar unless they cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass supplies appBar, gridLayout and tvTips in this order after the component, root
   * and observed field count.
   */
  protected ActivityHkVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, GridLayout gridLayout, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.gridLayout = gridLayout;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityHkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller gets a detached root to place itself.
    return (ActivityHkVideoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hk_video, null, false, component);
  }

  @NonNull
  public static ActivityHkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: true attaches under root, and false lets root only shape the
    // layout params.
    return (ActivityHkVideoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hk_video, root, attachToRoot, component);
  }

  public static ActivityHkVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHkVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_hk_video tree, because this maps that tree rather than
    // inflating a new one.
    return (ActivityHkVideoBinding)bind(component, view, R.layout.activity_hk_video);
  }
}
