/*
 * Declares the view handles of the task-order check layout, namely two check buttons, a commit
 * button, a remark field and a toggle group, along with the static ways to obtain a binding for
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_check_task_order, and the data binding library supplies the subclass that
 * fills these final fields. No @Bindable field or variable setter is declared.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;

public abstract class ActivityCheckTaskOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckPass;

  @NonNull
  public final Button btnCheckReturn;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final MaterialButtonToggleGroup tgCheckType;

  /**
   * Each view argument is stored once in a final field, so the handles stay fixed for the life of
   * the binding. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityCheckTaskOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckPass, Button btnCheckReturn, AppCompatButton btnCommit,
      EditText etRemark, MaterialButtonToggleGroup tgCheckType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckPass = btnCheckPass;
    this.btnCheckReturn = btnCheckReturn;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.tgCheckType = tgCheckType;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityCheckTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckTaskOrderBinding>inflateInternal(inflater, R.layout.activity_check_task_order, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated root is detached and receives no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityCheckTaskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckTaskOrderBinding>inflateInternal(inflater, R.layout.activity_check_task_order, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_check_task_order layout.
   */
  public static ActivityCheckTaskOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckTaskOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckTaskOrderBinding)bind(component, view, R.layout.activity_check_task_order);
  }
}
