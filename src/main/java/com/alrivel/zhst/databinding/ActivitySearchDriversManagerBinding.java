/*
 * Provides final fields for a MaterialButton, an EditText and a RecyclerView taken from one layout
 * resource, together with static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_search_drivers_manager, and the versions
 * without a component use DataBindingUtil's default one. bind attaches to an existing view. The
 * fields are assigned once by a subclass constructor.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alrivel.zhst.R;

public abstract class ActivitySearchDriversManagerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes to the base class. The views are kept in parameter order, so
   * callers must match this order exactly.
   */
  protected ActivitySearchDriversManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, EditText etSearch,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySearchDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only as a reference and the result is not added to
    // it.
    return ViewDataBinding.<ActivitySearchDriversManagerBinding>inflateInternal(inflater, R.layout.activity_search_drivers_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDriversManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag produce a detached tree.
    return ViewDataBinding.<ActivitySearchDriversManagerBinding>inflateInternal(inflater, R.layout.activity_search_drivers_manager, null, false, component);
  }

  public static ActivitySearchDriversManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDriversManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from R.layout.activity_search_drivers_manager.
    return (ActivitySearchDriversManagerBinding)bind(component, view, R.layout.activity_search_drivers_manager);
  }
}
