/*
 * Gives the dialog_edit_manager layout's two text inputs, etName and etPosition, as typed fields
 * so the dialog can read and prefill them directly. Every factory resolves through the data
 * binding runtime with this layout id, and the short overloads substitute the default binding
 * component.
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

import com.alrivel.zhst.R;

public abstract class DialogEditManagerBinding extends ViewDataBinding {
  public final EditText etName;

  public final EditText etPosition;

  /**
   * Called once both EditTexts have been found in the inflated tree; the fields never change
   * afterwards.
   */
  protected DialogEditManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPosition = etPosition;
  }

  @NonNull
  public static DialogEditManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditManagerBinding>inflateInternal(inflater, R.layout.dialog_edit_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditManagerBinding>inflateInternal(inflater, R.layout.dialog_edit_manager, null, false, component);
  }

  public static DialogEditManagerBinding bind(@NonNull View view) {
    // Works on a view already inflated from dialog_edit_manager, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditManagerBinding)bind(component, view, R.layout.dialog_edit_manager);
  }
}
