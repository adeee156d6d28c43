/*
 * Holds the edit dialog's input field and its TextInputLayout wrapper, with no variables to bind.
 * The inflate overloads inflate R.layout.dialog_edit through ViewDataBinding, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrivel.zhst.R;

/**
 * Binding for dialog_edit: a text field under the framework id text1 in a TextInputLayout; the
 * dialogs that set this layout read it back with findViewById(android.R.id.text1).
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  /**
   * This is the same view that findViewById(android.R.id.text1) returns on the inflated tree, so
   * both routes read the same text.
   */
  @NonNull
  public final TextInputEditText text1;

  /**
   * The TextInputLayout around text1. Hint and error text belong on this view rather than on the
   * field.
   */
  @NonNull
  public final TextInputLayout til;

  /**
   * Both views come from the layout's own bindings, so neither is null for a binding built from
   * dialog_edit.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText text1, TextInputLayout til) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.til = til;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, component);
  }

  public static DialogEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of dialog_edit.
    return (DialogEditBinding)bind(component, view, R.layout.dialog_edit);
  }
}
