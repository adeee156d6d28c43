/*
 * Declares typed references to eighteen views of the activity_add_bs_info layout, among them edit
 * texts, a switch, a recycler view and two table rows, together with the static factories that
 * produce the binding. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, optionally into a parent. The bind overloads attach to an
 * existing view tree inflated from it. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate. The public fields are final and set once by
 * the constructor.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.alrivel.zhst.R;

public abstract class ActivityAddBsInfoBinding extends ViewDataBinding {

  @NonNull
  public final Button btnGetAddress;

  @NonNull
  public final EditText etBuildSetName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactTel;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final EditText etReceiverTel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout lltInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SwitchMaterial switchProjectType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClientInfo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TableRow viewCompany;

  @NonNull
  public final TableRow viewSelectCustom;

  /**
   * The concrete subclass passes every view already cast to its declared type, in this fixed
   * parameter order. Swapping two arguments of the same type, such as two EditText values, still
   * compiles but fills the wrong field.
   */
  protected ActivityAddBsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnGetAddress, EditText etBuildSetName, EditText etContactName,
                                     EditText etContactTel, EditText etDistance, EditText etReceiver,
                                     EditText etReceiverTel, EditText etSearch, LinearLayout lltInfo,
                                     RecyclerView recyclerView, RelativeLayout rl, SwitchMaterial switchProjectType,
                                     TextView tvAddress, TextView tvClientInfo, TextView tvCompany, TextView tvFactory,
                                     TableRow viewCompany, TableRow viewSelectCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetAddress = btnGetAddress;
    this.etBuildSetName = etBuildSetName;
    this.etContactName = etContactName;
    this.etContactTel = etContactTel;
    this.etDistance = etDistance;
    this.etReceiver = etReceiver;
    this.etReceiverTel = etReceiverTel;
    this.etSearch = etSearch;
    this.lltInfo = lltInfo;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.switchProjectType = switchProjectType;
    this.tvAddress = tvAddress;
    this.tvClientInfo = tvClientInfo;
    this.tvCompany = tvCompany;
    this.tvFactory = tvFactory;
    this.viewCompany = viewCompany;
    this.viewSelectCustom = viewSelectCustom;
  }

  @NonNull
  public static ActivityAddBsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated binding inflateInternal builds, and the result is
    // returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bs_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and its own XML layout params are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bs_info, null, false, component);
  }

  public static ActivityAddBsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to look up the binding for an existing view. The cast relies on that
    // lookup returning this layout's binding type.
    return (ActivityAddBsInfoBinding)bind(component, view, R.layout.activity_add_bs_info);
  }
}
