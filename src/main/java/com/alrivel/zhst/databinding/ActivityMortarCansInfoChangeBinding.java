/*
 * Declares the typed view references and the SJGBasicInfo variable for the mortar cans info
 * editing layout, and inflates or binds that layout through the data binding runtime. Callers get
 * an instance from an inflate or bind method and then pass the data object to setSjgBasicInfo. The
 * subclass copies that object's fields into the views on the next rebind and writes edits from
 * most of the editable fields back into the same object. getSjgBasicInfo returns the object last
 * set, so the caller and the views share one instance.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.SJGBasicInfo;

public abstract class ActivityMortarCansInfoChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateConstructionSite;

  @NonNull
  public final Button btnCreateMortarType;

  @NonNull
  public final EditText etBuildSetName;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final EditText etMortarNumber;

  @NonNull
  public final TextView tvConstructionSite;

  @NonNull
  public final TextView tvMortarType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTerminalDevice;

  @NonNull
  public final TextView tvType;

  /**
   * Written through setSjgBasicInfo, which also marks the binding dirty and schedules a rebind.
   * Assigning it any other way skips the dirty flag, and the views keep showing the old values.
   */
  @Bindable
  protected SJGBasicInfo mSjgBasicInfo;

  /**
   * Receives views already located by the subclass. Five of the six EditText references (all
   * except etMax) later get watchers that copy user edits back into mSjgBasicInfo.
   */
  protected ActivityMortarCansInfoChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateConstructionSite, Button btnCreateMortarType,
      EditText etBuildSetName, EditText etClientName, EditText etMax, EditText etMobile,
      EditText etModel, EditText etMortarNumber, TextView tvConstructionSite,
      TextView tvMortarType, TextView tvStatus, TextView tvTerminalDevice, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateConstructionSite = btnCreateConstructionSite;
    this.btnCreateMortarType = btnCreateMortarType;
    this.etBuildSetName = etBuildSetName;
    this.etClientName = etClientName;
    this.etMax = etMax;
    this.etMobile = etMobile;
    this.etModel = etModel;
    this.etMortarNumber = etMortarNumber;
    this.tvConstructionSite = tvConstructionSite;
    this.tvMortarType = tvMortarType;
    this.tvStatus = tvStatus;
    this.tvTerminalDevice = tvTerminalDevice;
    this.tvType = tvType;
  }

  /**
   * Implementations store the object, set its dirty bit and request a rebind. Null is accepted; it
   * clears the text fields and shows the capacity as 0.
   */
  public abstract void setSjgBasicInfo(@Nullable SJGBasicInfo SjgBasicInfo);

  @Nullable
  public SJGBasicInfo getSjgBasicInfo() {
    // Null until a value is set. Edits made in the watched fields are already written into the
    // returned object.
    return mSjgBasicInfo;
  }

  @NonNull
  public static ActivityMortarCansInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the current default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMortarCansInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the tree is added to root, and
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMortarCansInfoChangeBinding>inflateInternal(inflater, R.layout.activity_mortar_cans_info_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMortarCansInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMortarCansInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-element layout attributes that need a parent are not applied,
    // and the tree stays detached.
    return ViewDataBinding.<ActivityMortarCansInfoChangeBinding>inflateInternal(inflater, R.layout.activity_mortar_cans_info_change, null, false, component);
  }

  public static ActivityMortarCansInfoChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMortarCansInfoChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_mortar_cans_info_change, because
    // the cast relies on that layout id mapping to this class.
    return (ActivityMortarCansInfoChangeBinding)bind(component, view, R.layout.activity_mortar_cans_info_change);
  }
}
