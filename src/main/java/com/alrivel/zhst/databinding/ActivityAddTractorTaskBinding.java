/*
 * Abstract binding for the add-tractor-task layout. It holds final references to the layout's
 * views and three bindable variables, each with a getter and an abstract setter. The inflate
 * overloads build the layout R.layout.activity_add_tractor_task through
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from that layout. A
 * subclass supplies the views to the constructor and implements the setters that move the
 * variables into the views.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTask_Info;

public abstract class ActivityAddTractorTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ChipGroup cgCars;

  @NonNull
  public final EditText etCurrentCube;

  @NonNull
  public final EditText etDefaultDispCube;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTechParam;

  @NonNull
  public final EditText etTotalCargo;

  @NonNull
  public final RadioButton rbConcrete;

  @NonNull
  public final RadioButton rbPrefabricatedPart;

  @NonNull
  public final RadioGroup rgTaskType;

  @NonNull
  public final TextView tvBuildPlace;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoodsSpecification;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvPouringMethod;

  @NonNull
  public final TextView tvProjectContactName;

  @NonNull
  public final TextView tvProjectContactPhone;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSelectCars;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewAddBuildPlace;

  @NonNull
  public final LinearLayout viewProjectInfo;

  @NonNull
  public final LinearLayout viewSelectProject;

  /**
   * A boxed Boolean, so null is possible and is distinct from false.
   */
  @Bindable
  protected Boolean mIsModify;

  /**
   * The task bean, readable through getData. Only a subclass setter assigns it.
   */
  @Bindable
  protected ProduceTask_Info mData;

  /**
   * The unit name string, also assigned only by a subclass setter.
   */
  @Bindable
  protected String mUnitName;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityAddTractorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, ChipGroup cgCars, EditText etCurrentCube, EditText etDefaultDispCube,
      EditText etRemark, EditText etTechParam, EditText etTotalCargo, RadioButton rbConcrete,
      RadioButton rbPrefabricatedPart, RadioGroup rgTaskType, TextView tvBuildPlace,
      TextView tvCarType, TextView tvCompany, TextView tvCustomName, TextView tvDistance,
      TextView tvGoodsSpecification, TextView tvGoodsType, TextView tvPouringMethod,
      TextView tvProjectContactName, TextView tvProjectContactPhone, TextView tvProjectName,
      TextView tvSelectCars, TextView tvTime, ImageView viewAddBuildPlace,
      LinearLayout viewProjectInfo, LinearLayout viewSelectProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cgCars = cgCars;
    this.etCurrentCube = etCurrentCube;
    this.etDefaultDispCube = etDefaultDispCube;
    this.etRemark = etRemark;
    this.etTechParam = etTechParam;
    this.etTotalCargo = etTotalCargo;
    this.rbConcrete = rbConcrete;
    this.rbPrefabricatedPart = rbPrefabricatedPart;
    this.rgTaskType = rgTaskType;
    this.tvBuildPlace = tvBuildPlace;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvCustomName = tvCustomName;
    this.tvDistance = tvDistance;
    this.tvGoodsSpecification = tvGoodsSpecification;
    this.tvGoodsType = tvGoodsType;
    this.tvPouringMethod = tvPouringMethod;
    this.tvProjectContactName = tvProjectContactName;
    this.tvProjectContactPhone = tvProjectContactPhone;
    this.tvProjectName = tvProjectName;
    this.tvSelectCars = tvSelectCars;
    this.tvTime = tvTime;
    this.viewAddBuildPlace = viewAddBuildPlace;
    this.viewProjectInfo = viewProjectInfo;
    this.viewSelectProject = viewSelectProject;
  }

  /**
   * Implementations decide how the value reaches the views. getIsModify returns only what they
   * stored in mIsModify.
   */
  public abstract void setIsModify(@Nullable Boolean isModify);

  @Nullable
  public Boolean getIsModify() {
    return mIsModify;
  }

  public abstract void setData(@Nullable ProduceTask_Info data);

  @Nullable
  public ProduceTask_Info getData() {
    return mData;
  }

  public abstract void setUnitName(@Nullable String unitName);

  @Nullable
  public String getUnitName() {
    return mUnitName;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityAddTractorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTractorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTractorTaskBinding>inflateInternal(inflater, R.layout.activity_add_tractor_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  public static ActivityAddTractorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTractorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTractorTaskBinding>inflateInternal(inflater, R.layout.activity_add_tractor_task, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_add_tractor_task layout. The result is
   * cast to this type.
   */
  public static ActivityAddTractorTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTractorTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTractorTaskBinding)bind(component, view, R.layout.activity_add_tractor_task);
  }
}
