/*
 * Holds typed references to the twelve id'd views of the dialog_check_approval layout: btnCancel
 * and btnOk, car-number and remark inputs, a RadioGroup with rbCheckPass and rbCheckReturn, and
 * text views for brand, check type, driver name, driver phone and company. Callers work with this
 * abstract type, while DialogCheckApprovalBindingImpl passes these views to the protected
 * constructor below. Static inflate and bind overloads all target this layout id, and the
 * non-deprecated ones fill in the default binding component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public abstract class DialogCheckApprovalBinding extends ViewDataBinding {
  public final AppCompatButton btnCancel;

  public final AppCompatButton btnOk;

  public final EditText etCarNumber;

  public final EditText etRemark;

  /**
   * DialogCheckApprovalBindingImpl also watches the checked state of this button and of
   * rbCheckReturn, and shows or hides rows of the dialog from it.
   */
  public final RadioButton rbCheckPass;

  public final RadioButton rbCheckReturn;

  public final RadioGroup rgCheckType;

  public final TextView tvCarBrand;

  public final TextView tvCheckType;

  public final TextView tvDriverName;

  public final TextView tvDriverPhone;

  public final TextView tvSelectCompany;

  /**
   * DialogCheckApprovalBindingImpl passes 0 for _localFieldCount because it tracks no observable
   * fields.
   */
  protected DialogCheckApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, EditText etCarNumber, EditText etRemark,
      RadioButton rbCheckPass, RadioButton rbCheckReturn, RadioGroup rgCheckType,
      TextView tvCarBrand, TextView tvCheckType, TextView tvDriverName, TextView tvDriverPhone,
      TextView tvSelectCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etCarNumber = etCarNumber;
    this.etRemark = etRemark;
    this.rbCheckPass = rbCheckPass;
    this.rbCheckReturn = rbCheckReturn;
    this.rgCheckType = rgCheckType;
    this.tvCarBrand = tvCarBrand;
    this.tvCheckType = tvCheckType;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvSelectCompany = tvSelectCompany;
  }

  @NonNull
  public static DialogCheckApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog's view tree is added to root at once; otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<DialogCheckApprovalBinding>inflateInternal(inflater, R.layout.dialog_check_approval, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCheckApprovalBinding>inflateInternal(inflater, R.layout.dialog_check_approval, null, false, component);
  }

  public static DialogCheckApprovalBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_check_approval view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCheckApprovalBinding)bind(component, view, R.layout.dialog_check_approval);
  }
}
