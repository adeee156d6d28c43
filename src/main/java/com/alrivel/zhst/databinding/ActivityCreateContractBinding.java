package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.alrivel.zhst.R;

/**
 * Typed holder for activity_create_contract that exposes the state layout and the pager. The
 * layout declares no binding variables.
 */
public abstract class ActivityCreateContractBinding extends ViewDataBinding {
  @NonNull
  public final StateLayout state;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The subclass finds state and vp by id and passes them in. Both fields are final and cannot be
   * replaced after construction.
   */
  protected ActivityCreateContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateLayout state, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCreateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_contract, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityCreateContractBinding>inflateInternal(inflater, R.layout.activity_create_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_contract, null,
   *                   false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateContractBinding>inflateInternal(inflater, R.layout.activity_create_contract, null, false, component);
  }

  public static ActivityCreateContractBinding bind(@NonNull View view) {
    // Binds an existing view, for example one set by setContentView, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateContractBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from activity_create_contract. Any other layout id
    // yields another class or none.
    return (ActivityCreateContractBinding)bind(component, view, R.layout.activity_create_contract);
  }
}
