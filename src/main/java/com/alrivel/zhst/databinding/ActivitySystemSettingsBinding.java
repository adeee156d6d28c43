/*
 * Gives typed access to the views of the activity_system_settings layout. These are two
 * MaterialButtonToggleGroup fields and eight Button fields, four per group, whose ids are labelled
 * 30, 45, 60 and 90 seconds. Callers get an instance from inflate, which builds a new view tree,
 * or from bind, which wraps an existing one. Both paths end in a concrete subclass that hands the
 * view references to the protected constructor. Every field is final and set once there, so the
 * references stay fixed for the life of the binding.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;

public abstract class ActivitySystemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDispatchRefreshInterval30s;

  @NonNull
  public final Button btnDispatchRefreshInterval45s;

  @NonNull
  public final Button btnDispatchRefreshInterval60s;

  @NonNull
  public final Button btnDispatchRefreshInterval90s;

  @NonNull
  public final Button btnMapRefreshInterval30s;

  @NonNull
  public final Button btnMapRefreshInterval45s;

  @NonNull
  public final Button btnMapRefreshInterval60s;

  @NonNull
  public final Button btnMapRefreshInterval90s;

  @NonNull
  public final MaterialButtonToggleGroup tgDispatchRefreshInterval;

  @NonNull
  public final MaterialButtonToggleGroup tgMapRefreshInterval;

  /**
   * The Buttons arrive in dispatch-then-map order, each group rising from 30s to 90s, with the two
   * toggle groups last. A subclass must pass views in exactly this order: since most arguments
   * share a type, swapping two still compiles and silently gives a field the wrong view.
   */
  protected ActivitySystemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDispatchRefreshInterval30s, Button btnDispatchRefreshInterval45s,
      Button btnDispatchRefreshInterval60s, Button btnDispatchRefreshInterval90s,
      Button btnMapRefreshInterval30s, Button btnMapRefreshInterval45s,
      Button btnMapRefreshInterval60s, Button btnMapRefreshInterval90s,
      MaterialButtonToggleGroup tgDispatchRefreshInterval,
      MaterialButtonToggleGroup tgMapRefreshInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDispatchRefreshInterval30s = btnDispatchRefreshInterval30s;
    this.btnDispatchRefreshInterval45s = btnDispatchRefreshInterval45s;
    this.btnDispatchRefreshInterval60s = btnDispatchRefreshInterval60s;
    this.btnDispatchRefreshInterval90s = btnDispatchRefreshInterval90s;
    this.btnMapRefreshInterval30s = btnMapRefreshInterval30s;
    this.btnMapRefreshInterval45s = btnMapRefreshInterval45s;
    this.btnMapRefreshInterval60s = btnMapRefreshInterval60s;
    this.btnMapRefreshInterval90s = btnMapRefreshInterval90s;
    this.tgDispatchRefreshInterval = tgDispatchRefreshInterval;
    this.tgMapRefreshInterval = tgMapRefreshInterval;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new tree is added to
   * root; otherwise root, if non-null, only supplies layout parameters.
   */
  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemSettingsBinding>inflateInternal(inflater, R.layout.activity_system_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the new root view gets no layout parameters from
   * any container.
   */
  @Deprecated
  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemSettingsBinding>inflateInternal(inflater, R.layout.activity_system_settings, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating. The view should be the root of an
   * activity_system_settings tree, because the overload below casts the result to this type.
   */
  public static ActivitySystemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemSettingsBinding)bind(component, view, R.layout.activity_system_settings);
  }
}
