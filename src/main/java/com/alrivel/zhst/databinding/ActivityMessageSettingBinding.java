/*
 * Holds typed references to the views of the activity_message_setting layout: two Buttons, two
 * SwitchMaterial toggles and a MaterialButtonToggleGroup. The inflate overloads produce a new view
 * tree through ViewDataBinding.inflateInternal with R.layout.activity_message_setting. The bind
 * overloads attach to a tree that already exists. Each overload without a component argument
 * delegates to its deprecated counterpart, passing DataBindingUtil.getDefaultComponent(). A
 * subclass constructor has to supply all five views, which then stay fixed for the life of the
 * binding.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.alrivel.zhst.R;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnList;

  @NonNull
  public final SwitchMaterial switchNotice;

  @NonNull
  public final SwitchMaterial switchOrder;

  @NonNull
  public final MaterialButtonToggleGroup tgAlarmType;

  /**
   * Arguments after _localFieldCount must arrive in this order (btnDetail, btnList, switchNotice,
   * switchOrder, tgAlarmType), because each is assigned to the same-named final field.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDetail, Button btnList, SwitchMaterial switchNotice,
      SwitchMaterial switchOrder, MaterialButtonToggleGroup tgAlarmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnList = btnList;
    this.switchNotice = switchNotice;
    this.switchOrder = switchOrder;
    this.tgAlarmType = tgAlarmType;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    // Uses the default component to obtain the binding for an already inflated
    // activity_message_setting view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_message_setting.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
