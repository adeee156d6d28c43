/*
 * Holds final references to the nineteen views of the mortar cans remote standardize layout,
 * including six separate Chip fields, a ChipGroup, two EditTexts, three TableRows and several
 * TextViews. Instances come from inflating that layout or binding an already inflated root.
 * Variants without a component argument fetch the default binding component and forward to the
 * variants that take one, which pass the layout id to the data binding runtime. No variables are
 * declared, so the class only exposes the views and writes nothing to them.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.alrivel.zhst.R;

public abstract class ActivityMortarCansRemoteStandardizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSettings;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  @NonNull
  public final Chip chip6;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText etMargin;

  @NonNull
  public final EditText etTankWeight;

  @NonNull
  public final TableRow tlMargin;

  @NonNull
  public final TableRow tlTankWeight;

  @NonNull
  public final TableRow trChange;

  @NonNull
  public final TextView tvAppStatus;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvMortarNumber;

  @NonNull
  public final TextView tvTerminalDevice;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Called only by a subclass with views found in the inflated tree. Several parameters share a
   * type, such as six Chips and six TextViews, so a swap in argument order would still compile but
   * would bind the wrong view to a field.
   */
  protected ActivityMortarCansRemoteStandardizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSettings, Chip chip1, Chip chip2, Chip chip3,
      Chip chip4, Chip chip5, Chip chip6, ChipGroup chipGroup, EditText etMargin,
      EditText etTankWeight, TableRow tlMargin, TableRow tlTankWeight, TableRow trChange,
      TextView tvAppStatus, TextView tvCurrent, TextView tvDeviceStatus, TextView tvMortarNumber,
      TextView tvTerminalDevice, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chipGroup = chipGroup;
    this.etMargin = etMargin;
    this.etTankWeight = etTankWeight;
    this.tlMargin = tlMargin;
    this.tlTankWeight = tlTankWeight;
    this.trChange = trChange;
    this.tvAppStatus = tvAppStatus;
    this.tvCurrent = tvCurrent;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvMortarNumber = tvMortarNumber;
    this.tvTerminalDevice = tvTerminalDevice;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static ActivityMortarCansRemoteStandardizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the current default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMortarCansRemoteStandardizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<ActivityMortarCansRemoteStandardizeBinding>inflateInternal(inflater, R.layout.activity_mortar_cans_remote_standardize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMortarCansRemoteStandardizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent. It uses the default component and leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMortarCansRemoteStandardizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout attributes on the layout's root element that need one are not
    // applied.
    return ViewDataBinding.<ActivityMortarCansRemoteStandardizeBinding>inflateInternal(inflater, R.layout.activity_mortar_cans_remote_standardize, null, false, component);
  }

  public static ActivityMortarCansRemoteStandardizeBinding bind(@NonNull View view) {
    // Use this for a root already inflated from activity_mortar_cans_remote_standardize, for
    // example one set as the activity content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMortarCansRemoteStandardizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to this class. A view from another
    // layout would not yield this binding type.
    return (ActivityMortarCansRemoteStandardizeBinding)bind(component, view, R.layout.activity_mortar_cans_remote_standardize);
  }
}
