/*
 * Exposes the dialog_check_contract layout's views as final fields: btnCancel and btnOk, a remark
 * field, and a pass/return choice made of a RadioGroup plus two RadioButtons. Each static factory
 * calls the data binding runtime with this layout id, either inflating a fresh tree or wrapping
 * one that already exists, and the short overloads pass the default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public abstract class DialogCheckContractBinding extends ViewDataBinding {
  public final AppCompatButton btnCancel;

  public final AppCompatButton btnOk;

  public final EditText etRemark;

  public final RadioButton rbCheckPass;

  public final RadioButton rbCheckReturn;

  public final RadioGroup rgCheckType;

  /**
   * Only stores references; the runtime locates these views before calling in, and the subclass
   * passes how many observable fields it tracks.
   */
  protected DialogCheckContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, EditText etRemark, RadioButton rbCheckPass,
      RadioButton rbCheckReturn, RadioGroup rgCheckType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etRemark = etRemark;
    this.rbCheckPass = rbCheckPass;
    this.rbCheckReturn = rbCheckReturn;
    this.rgCheckType = rgCheckType;
  }

  @NonNull
  public static DialogCheckContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the runtime, which inflates the layout and creates the binding class registered
    // for that layout id.
    return ViewDataBinding.<DialogCheckContractBinding>inflateInternal(inflater, R.layout.dialog_check_contract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view comes back detached, and the caller must attach it.
    return ViewDataBinding.<DialogCheckContractBinding>inflateInternal(inflater, R.layout.dialog_check_contract, null, false, component);
  }

  public static DialogCheckContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating a new one.
    return (DialogCheckContractBinding)bind(component, view, R.layout.dialog_check_contract);
  }
}
