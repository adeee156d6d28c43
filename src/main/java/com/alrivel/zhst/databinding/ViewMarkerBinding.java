/*
 * Binds the view_marker layout and exposes its icon image and two text views as final fields. The
 * inflate overloads without a component, and bind(View), pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads do the
 * work through ViewDataBinding's inflateInternal or bind.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public abstract class ViewMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnStatus;

  /**
   * Stores the child views handed in by the concrete subclass; because the fields are final, they
   * are never reassigned after construction.
   */
  protected ViewMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvTurnStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvTurnStatus = tvTurnStatus;
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_marker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Root may be null, and then
    // no parent supplies layout params.
    return ViewDataBinding.<ViewMarkerBinding>inflateInternal(inflater, R.layout.view_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_marker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ViewMarkerBinding>inflateInternal(inflater, R.layout.view_marker, null, false, component);
  }

  public static ViewMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_marker layout, because the result is cast to
    // ViewMarkerBinding.
    return (ViewMarkerBinding)bind(component, view, R.layout.view_marker);
  }
}
