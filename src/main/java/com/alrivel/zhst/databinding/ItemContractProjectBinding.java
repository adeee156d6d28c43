/*
 * Declares the binding type for the item_contract_project layout. It holds five named views
 * (start, pause and done buttons plus contact and project text) as final fields, along with a
 * bindable ContractBuildSetModel, and offers static inflate and bind entry points. Every overload
 * funnels into ViewDataBinding.inflateInternal or bind with R.layout.item_contract_project, using
 * the default DataBindingComponent when none is passed. The concrete subclass decides how the
 * model reaches the views.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ContractBuildSetModel;

public abstract class ItemContractProjectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Written only by the subclass's setM; getM returns the last value set, possibly null.
   */
  @Bindable
  protected ContractBuildSetModel mM;

  protected ItemContractProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, Button btnPause, Button btnStart, TextView tvContactName,
      TextView tvProjectName) {
    // _localFieldCount is passed straight to the base class; the view references below are final
    // once assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnPause = btnPause;
    this.btnStart = btnStart;
    this.tvContactName = tvContactName;
    this.tvProjectName = tvProjectName;
  }

  public abstract void setM(@Nullable ContractBuildSetModel M);

  @Nullable
  public ContractBuildSetModel getM() {
    return mM;
  }

  @NonNull
  public static ItemContractProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the two-argument form below
    // passes a null parent and false.
    return ViewDataBinding.<ItemContractProjectBinding>inflateInternal(inflater, R.layout.item_contract_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContractProjectBinding>inflateInternal(inflater, R.layout.item_contract_project, null, false, component);
  }

  public static ItemContractProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemContractProjectBinding)bind(component, view, R.layout.item_contract_project);
  }
}
