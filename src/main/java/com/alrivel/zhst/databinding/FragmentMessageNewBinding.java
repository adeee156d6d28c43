/*
 * Gives typed access to six views of the fragment_message_new layout: an app bar, a toolbar, a
 * search icon, a message text, a refresh layout and a list. The inflate methods create a new tree
 * from that layout and the bind methods wrap an existing one. In both cases ViewDataBinding
 * produces the instance that fills the fields. No bound variable is declared, so all interaction
 * goes through the view fields.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class FragmentMessageNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * The six views are stored once. Each field is final and marked non-null.
   */
  protected FragmentMessageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView ivSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MaterialToolbar toolbar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_message_new. attachToRoot decides whether the tree is also added to root.
    return ViewDataBinding.<FragmentMessageNewBinding>inflateInternal(inflater, R.layout.fragment_message_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned tree has no parent.
    return ViewDataBinding.<FragmentMessageNewBinding>inflateInternal(inflater, R.layout.fragment_message_new, null, false, component);
  }

  @NonNull
  public static FragmentMessageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_message_new, or the cast throws.
    return (FragmentMessageNewBinding)bind(component, view, R.layout.fragment_message_new);
  }
}
