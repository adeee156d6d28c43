/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout in the fragment_mortar_cans
 * layout. Callers either inflate a new tree or bind an existing one through ViewDataBinding. No
 * bound variable is declared, so only the two view fields are used.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class FragmentMortarCansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views once and never reassigns them.
   */
  protected FragmentMortarCansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMortarCansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortarCansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mortar_cans. With attachToRoot true, the tree is also placed under root.
    return ViewDataBinding.<FragmentMortarCansBinding>inflateInternal(inflater, R.layout.fragment_mortar_cans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMortarCansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortarCansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentMortarCansBinding>inflateInternal(inflater, R.layout.fragment_mortar_cans, null, false, component);
  }

  @NonNull
  public static FragmentMortarCansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortarCansBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws at the cast unless the view roots a fragment_mortar_cans tree.
    return (FragmentMortarCansBinding)bind(component, view, R.layout.fragment_mortar_cans);
  }
}
