/*
 * Exposes a MaterialButton, an EditText and a RecyclerView from the activity_message_search_car
 * layout as non-null final fields. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. The
 * two-argument and four-argument inflate forms and the one-argument bind form forward to the
 * deprecated overloads, using DataBindingUtil.getDefaultComponent() as the component.
 * ActivityMessageSearchCarBindingImpl is the subclass that finds the views and feeds the
 * constructor.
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

public abstract class ActivityMessageSearchCarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ActivityMessageSearchCarBindingImpl fills these from its bindings array: btnCancel from slot
   * 2, etCarNumber from slot 1 and recyclerView from slot 3.
   */
  protected ActivityMessageSearchCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, EditText etCarNumber,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etCarNumber = etCarNumber;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMessageSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument form, with the default component substituted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSearchCarBinding>inflateInternal(inflater, R.layout.activity_message_search_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSearchCarBinding>inflateInternal(inflater, R.layout.activity_message_search_car, null, false, component);
  }

  public static ActivityMessageSearchCarBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from
    // activity_message_search_car.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSearchCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageSearchCarBinding)bind(component, view, R.layout.activity_message_search_car);
  }
}
