/*
 * Declares the typed view holder for R.layout.activity_match_basic_info: five EditText and three
 * TextView references, plus two bindable inputs, a line-detail record and an edit flag. Callers
 * obtain an instance through inflate or bind, which hand the layout id to ViewDataBinding. The
 * concrete subclass ActivityMatchBasicInfoBindingImpl receives the located views, and its setData
 * and setIsEdit store the inputs and schedule a rebind that writes them into these views. The
 * getters only return what the last setter stored, possibly null.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY;

public abstract class ActivityMatchBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etApparentDensity;

  @NonNull
  public final EditText etBendingLevel;

  @NonNull
  public final EditText etMixTime;

  @NonNull
  public final EditText etSandAdmix;

  @NonNull
  public final EditText etWaterBinder;

  @NonNull
  public final TextView tvBallastGrain;

  @NonNull
  public final TextView tvImperviousLevel;

  @NonNull
  public final TextView tvSedimentGrain;

  /**
   * Record whose fields fill the eight text views; when it is null the subclass leaves every
   * numeric field at zero, so those four edit texts show empty.
   */
  @Bindable
  protected ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail mData;

  /**
   * Edit flag; the subclass unboxes a null value to false, which disables the edit texts and hides
   * the icons.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * Only the subclass calls this, passing the views it located in the inflated layout;
   * _localFieldCount is the number of observable fields the parent tracks, zero in the subclass.
   */
  protected ActivityMatchBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etApparentDensity, EditText etBendingLevel, EditText etMixTime,
      EditText etSandAdmix, EditText etWaterBinder, TextView tvBallastGrain,
      TextView tvImperviousLevel, TextView tvSedimentGrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etApparentDensity = etApparentDensity;
    this.etBendingLevel = etBendingLevel;
    this.etMixTime = etMixTime;
    this.etSandAdmix = etSandAdmix;
    this.etWaterBinder = etWaterBinder;
    this.tvBallastGrain = tvBallastGrain;
    this.tvImperviousLevel = tvImperviousLevel;
    this.tvSedimentGrain = tvSedimentGrain;
  }

  public abstract void setData(@Nullable ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail Data);

  @Nullable
  public ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail getData() {
    return mData;
  }

  public abstract void setIsEdit(@Nullable Boolean IsEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ActivityMatchBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the four-argument overload is the one path
    // into inflateInternal for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBasicInfoBinding>inflateInternal(inflater, R.layout.activity_match_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityMatchBasicInfoBinding>inflateInternal(inflater, R.layout.activity_match_basic_info, null, false, component);
  }

  public static ActivityMatchBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the given root view against the activity_match_basic_info layout id, and the
    // result is cast to this type.
    return (ActivityMatchBasicInfoBinding)bind(component, view, R.layout.activity_match_basic_info);
  }
}
