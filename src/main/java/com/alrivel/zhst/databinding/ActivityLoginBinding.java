/*
 * Holds the login screen's views for direct use by the caller: account, password and code inputs,
 * the mode checkbox, and the action buttons and links. There are no layout variables, so nothing
 * here sets text or state. The static factories inflate the layout or bind an existing view and
 * return the subclass holding these references.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alrivel.zhst.R;

/**
 * Binding for R.layout.activity_login: account or phone, password or SMS code (switched by
 * cbLoginType), and the login, register, server and test actions. It has no layout variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final MaterialButton btnGetCode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final Button btnServer;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final CheckBox cbLoginType;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * Kept as a TableRow reference so the caller can act on the button row as a whole.
   */
  @NonNull
  public final TableRow viewButtons;

  @NonNull
  public final TextView viewLoginByWechat;

  @NonNull
  public final TextView viewRegister;

  /**
   * Arguments are stored in the same order they are declared, matching the order the subclass
   * passes its slots.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetCode,
      AppCompatButton btnLogin,
      Button btnServer,
      Button btnTest,
      CheckBox cbLoginType,
      TextInputLayout tilCode,
      TextInputLayout tilPassword,
      TextInputLayout tilPhone,
      TableRow viewButtons,
      TextView viewLoginByWechat,
      TextView viewRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnServer = btnServer;
    this.btnTest = btnTest;
    this.cbLoginType = cbLoginType;
    this.tilCode = tilCode;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.viewButtons = viewButtons;
    this.viewLoginByWechat = viewLoginByWechat;
    this.viewRegister = viewRegister;
  }

  /**
   * The root supplies layout params; with attachToRoot true the view is also attached to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end in inflateInternal with this layout id, either here or in the
    // parentless variant.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() to its window, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
